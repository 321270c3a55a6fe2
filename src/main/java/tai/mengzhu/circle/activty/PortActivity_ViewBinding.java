package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

public class PortActivity_ViewBinding implements Unbinder {


    @UiThread
    public PortActivity_ViewBinding(PortActivity target, View sources) {
        target.topbar = c.c(sources, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.etContent = c.c(sources, R.id.etContent, "field 'etContent'", EditText.class);
        target.etphone = c.c(sources, R.id.etphone, "field 'etphone'", EditText.class);
        target.btnSubmit = c.c(sources, R.id.btnSubmit, "field 'btnSubmit'", QMUIAlphaImageButton.class);
    }

}
