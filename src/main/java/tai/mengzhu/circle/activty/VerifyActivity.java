/*
 * Gates entry behind a slide puzzle. A SeekBar scaled 0 to 10000 moves the piece in a
 * SlideImageView, and releasing the finger checks its position with a tolerance of 0.1. Success
 * flashes a sweep, shows the drag time, clears AdActivity's ad start and end times, sets its
 * verified flag and opens LauncherActivity. Failure shows a message and resets the slider. The
 * window is made full screen with no title before the base onCreate runs.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yjbbdxu.tvggd.cwycqt.R;

import tai.mengzhu.circle.quotes.ImageResUtils;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.ad.AdConfig;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.view.SlideImageView;

public class VerifyActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.seekBar1)
    SeekBar seekBar;
    @BindView(R.id.slideimga)
    SlideImageView slideImageView;
    @BindView(R.id.resultText)
    TextView resultText;
    @BindView(R.id.flash_view)
    View flashView;
    @BindView(R.id.beian_numb)
    TextView beian_numb;

    private long  startTime=0L;

    private float elapsedSeconds;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    protected void initView() {
    // Umeng analytics is initialised before any slider use, with the AdConfig app key and the
    // channel string resource.
    initSdk();
        // 设置图片
        slideImageView.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), ImageResUtils.getImageRes()));
        // A large max gives fine steps, with each unit moving the piece by 0.0001 of its range.
        // For example, progress 2500 gives 0.25.
        seekBar.setMax(10000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                double moveDistance = progress * 0.0001; // 将进度映射到0~1之间
                slideImageView.setMove(moveDistance);



            }

            // startTime marks the start of the drag, and the release handler measures from it.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 记录开始拖动的时间
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 拖动结束时判断是否在位
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger release is judged. Returning false leaves the seek bar handling
                // every event itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // Converts milliseconds since the drag began to seconds, so 1500 ms gives 1.5.
                    elapsedSeconds = (System.currentTimeMillis()- startTime) / 1000.0f;

                    if (slideImageView.isWithinTolerance(0.1)) {
                       playFlashAnimation();
                        showResult("验证成功,耗时:"+elapsedSeconds+"秒");
                        // These are static fields on AdActivity, so every ad screen opened
                        // afterwards sees the cleared times and the verified flag.
                        AdActivity.adStartTime = 0;
                        AdActivity.adEndTime = 0;
                        AdActivity.verified=true;
                        startActivity(new Intent(mActivity, LauncherActivity.class));
                        // Finishing removes this screen, so going back from the launcher does not
                        // return here.
                        finish();
                    } else {

                        showResult("验证失败");
                        // Posting the reset makes it run after this touch event has been
                        // dispatched, not inside it.
                        v.post(VerifyActivity.this::resetSlider);
                    }
                }
                return false;
            }
        });
    }
    private void playFlashAnimation() {
        // Moves the flash view from one of its own widths to the right to one width to the left
        // over 800 ms, then hides it when the animation ends.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(800); // 动画时长
        flashView.setVisibility(View.VISIBLE);
        flashView.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                flashView.setVisibility(View.INVISIBLE); // 闪光动画结束后隐藏闪光效果
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    private void initSdk() {

        // 初始化友盟统计
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Returns the puzzle piece, progress, message and flash view to their starting state for
     * another try.
     */
    private void resetSlider() {
        // 拖拽失败时重置图片和 SeekBar
        slideImageView.reset();
        seekBar.setProgress(0);
        resultText.setText("");
        flashView.setVisibility(View.INVISIBLE);
    }

    /**
     * runOnUiThread lets this be called from any thread; on the UI thread it runs at once.
     */
    private void showResult(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resultText.setText(result);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so these lines run ahead
        // of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);


    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 turns off the exit transition animation.
        overridePendingTransition(0, 0);
    }
}
