package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.yjbbdxu.tvggd.cwycqt.R;

import tai.mengzhu.circle.view.SlideImageView;

public class VerifyActivity_ViewBinding implements Unbinder {
    @UiThread
    public VerifyActivity_ViewBinding(VerifyActivity target, View sources) {
        target.mSplashContainer = c.c(sources, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
        target.seekBar = c.c(sources, R.id.seekBar1, "field 'seekBar'", SeekBar.class);
        target.slideImageView = c.c(sources, R.id.slideimga, "field 'slideImageView'", SlideImageView.class);
        target.resultText = c.c(sources, R.id.resultText, "field 'resultText'", TextView.class);
        target.flashView =c.b(sources,R.id.flash_view, "field 'flashView'");
        target.beian_numb = c.c(sources, R.id.beian_numb, "field 'beian_numb'", TextView.class);
    }

}
