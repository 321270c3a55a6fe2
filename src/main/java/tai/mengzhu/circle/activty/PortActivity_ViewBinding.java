/*
 * Finds PortActivity's four views by id in the given root view and writes each into the activity's
 * field of the same name, so those fields must be accessible from this package; unbind clears
 * nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

public class PortActivity_ViewBinding implements Unbinder {


    @UiThread
    public PortActivity_ViewBinding(PortActivity target, View sources) {
        // A missing id or a wrong view type makes the lookup throw; the quoted text only labels
        // the field in that error.
        target.topbar = Utils.findRequiredViewAsType(sources, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(sources, R.id.etContent, "field 'etContent'", EditText.class);
        target.etphone = Utils.findRequiredViewAsType(sources, R.id.etphone, "field 'etphone'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(sources, R.id.btnSubmit, "field 'btnSubmit'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
