/*
 * Wires a guess screen's views into a GuessActivity by looking up five views in the given root and
 * storing them on the target's fields. It then attaches debounced click listeners to three
 * buttons, and each listener forwards to the same target.onClick, which must tell them apart by
 * view id. The constructor fails fast if a required id is missing from the layout.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

import tai.mengzhu.circle.view.StrokeTextView;

public class GuessActivity_ViewBinding implements Unbinder {
    @UiThread
    public GuessActivity_ViewBinding(final GuessActivity target, View source) {
        // Each lookup throws if the id is absent or the view is not of the stated class, and the
        // quoted text names the field in that error.
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", StrokeTextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // The hint, previous and next buttons are not kept as fields, so only their listeners
        // refer to the target.
        Utils.findRequiredView(source, R.id.hint, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.pre, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.next, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears nothing, so the target's fields and the listeners stay as set after this is called.
     */
    @Override
    public void unbind() {
    }
}
