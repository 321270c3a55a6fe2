/*
 * Looks up VerifyActivity's six views by id in the given root view and assigns them to its fields;
 * a missing id throws at construction, and unbind releases nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yjbbdxu.tvggd.cwycqt.R;

import tai.mengzhu.circle.view.SlideImageView;

public class VerifyActivity_ViewBinding implements Unbinder {
    @UiThread
    public VerifyActivity_ViewBinding(VerifyActivity target, View sources) {
        target.mSplashContainer = Utils.findRequiredViewAsType(sources, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
        // Field names and ids differ here and on the next line (seekBar1, slideimga); the quoted
        // text keeps the field name for the error.
        target.seekBar = Utils.findRequiredViewAsType(sources, R.id.seekBar1, "field 'seekBar'", SeekBar.class);
        target.slideImageView = Utils.findRequiredViewAsType(sources, R.id.slideimga, "field 'slideImageView'", SlideImageView.class);
        target.resultText = Utils.findRequiredViewAsType(sources, R.id.resultText, "field 'resultText'", TextView.class);
        // Fetched without a type check, so flash_view may be any View subclass.
        target.flashView =Utils.findRequiredView(sources,R.id.flash_view, "field 'flashView'");
        target.beian_numb = Utils.findRequiredViewAsType(sources, R.id.beian_numb, "field 'beian_numb'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
