/*
 * Wires the Authentication screen's views into the target's fields by looking each id up in the
 * inflated source view and casting it, then routes taps on the confirm text to target.onClick().
 * Every lookup is required, so a missing id or a view of another type throws instead of leaving a
 * field null.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

public class Authentication_ViewBinding implements Unbinder {
    @UiThread
    public Authentication_ViewBinding(final Authentication target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
        // The view is fetched untyped first so that the same instance can be cast into qtv_sure
        // and also receive the click listener.
        View view = Utils.findRequiredView(source, R.id.qtv_sure, "field 'qtv_sure' and method 'onClick'");
        target.qtv_sure = Utils.castView(view,
                R.id.qtv_sure, "field 'qtv_sure'", QMUIAlphaTextView.class);
        // The debouncing listener drops a tap that arrives while an earlier click is still being
        // handled, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
