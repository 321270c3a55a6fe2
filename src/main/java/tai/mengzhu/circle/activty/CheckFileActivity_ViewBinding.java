/*
 * Binds CheckFileActivity's top bar, list and banner container from the source view, with every
 * lookup required and type-checked.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

public class CheckFileActivity_ViewBinding implements Unbinder {
    @UiThread
    public CheckFileActivity_ViewBinding(CheckFileActivity target, View source) {
        // The field topBar is bound from the same R.id.topbar id that the other screens bind into
        // their topbar fields.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // bannerView is only checked as a ViewGroup, so any layout container under R.id.bannerView
        // passes the cast.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
