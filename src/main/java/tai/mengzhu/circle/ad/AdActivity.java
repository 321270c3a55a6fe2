package tai.mengzhu.circle.ad;

import android.view.ViewGroup;

import tai.mengzhu.circle.base.BaseActivity;

/**
 * 广告占位: the app names no ad network, so no ad is shown here. The banner containers stay empty and
 * showAd() goes straight on to what follows the ad (onAdClosed()).
 */
public abstract class AdActivity extends BaseActivity {
    public static long adStartTime;
    public static long adEndTime;
    public static boolean verified;

    /**
     * No ad is loaded here, so onAdClosed() runs at once, inside this same call.
     */
    protected void showAd() {
        onAdClosed();
    }

    /** 广告关闭后执行 */
    protected void onAdClosed() {
    }

    protected void showBanner(ViewGroup bannerView, ViewGroup bannerView2) {
    }
}
