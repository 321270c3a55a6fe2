/*
 * Binds the import screen's views into an InputActivity, filling the topbar, banner, cover image,
 * name and book-button fields. Clicks on the cover, the book button and the save button are all
 * routed to the target's single onClick. The constructor runs against the inflated root and throws
 * if any required id is missing or has the wrong view type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

public class InputActivity_ViewBinding implements Unbinder {
    @UiThread
    public InputActivity_ViewBinding(final InputActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // The cover view is both a field and a click source, so it is looked up once and cast to
        // ImageView for the field. The same instance then gets the listener.
        View view = Utils.findRequiredView(source, R.id.iv_fenmian, "field 'iv_fenmian' and method 'onClick'");
        target.iv_fenmian = Utils.castView(view, R.id.iv_fenmian, "field 'iv_fenmian'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The book button follows the same single lookup, so the field and the listener share one
        // Button.
        View view2 = Utils.findRequiredView(source, R.id.btn_book, "field 'btn_book' and method 'onClick'");
        target.btn_book = Utils.castView(view2, R.id.btn_book, "field 'btn_book'", Button.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Save is only a click source and has no field on the target.
        Utils.findRequiredView(source, R.id.save, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Leaves the fields and listeners as they were set.
     */
    @Override
    public void unbind() {
    }
}
