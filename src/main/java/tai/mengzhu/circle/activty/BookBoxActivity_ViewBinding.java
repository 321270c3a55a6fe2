/*
 * Fills BookBoxActivity's list, add button and back button fields from the inflated source view.
 * Each lookup is required and type-checked, so a bad layout fails at bind time. No click listeners
 * are attached to the buttons here.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.yjbbdxu.tvggd.cwycqt.R;

public class BookBoxActivity_ViewBinding implements Unbinder {
    @UiThread
    public BookBoxActivity_ViewBinding(BookBoxActivity target, View source) {
        // The string argument only names the field in the error thrown when the lookup or the cast
        // fails.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.qib_add = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qib_add'", QMUIAlphaImageButton.class);
        target.qib_back = Utils.findRequiredViewAsType(source, R.id.qib_back, "field 'qib_back'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
