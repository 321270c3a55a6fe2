/*
 * Binds TomatoActivity's text view and two image buttons by id from the given root view, assigning
 * them straight into its fields; unbind leaves them set.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.yjbbdxu.tvggd.cwycqt.R;

public class TomatoActivity_ViewBinding implements Unbinder {

    @UiThread
    public TomatoActivity_ViewBinding(TomatoActivity t, View source) {
        t.tomatoView = Utils.findRequiredViewAsType(source, R.id.tomatoView, "field 'tomatoView'", TextView.class);
        // The id here is cancel, not btnCancel; the quoted string only names the field in the
        // lookup's error.
        t.btnCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'btnCancel'", QMUIAlphaImageButton.class);
        t.qib_back = Utils.findRequiredViewAsType(source, R.id.qib_back, "field 'qib_back'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
