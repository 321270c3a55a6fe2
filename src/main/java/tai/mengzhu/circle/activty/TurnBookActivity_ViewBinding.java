/*
 * Fills TurnBookActivity's top bar, reader view and banner fields from views found by id in the
 * given root; unbind does nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nurmemet.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

public class TurnBookActivity_ViewBinding implements Unbinder {


    @UiThread
    public TurnBookActivity_ViewBinding(TurnBookActivity target, View sources) {
        target.topbar = Utils.findRequiredViewAsType(sources, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.nurReaderView = Utils.findRequiredViewAsType(sources, R.id.nurReaderView, "field 'nurReaderView'", NurReaderView.class);
        // Typed only as ViewGroup, so whatever layout the bannerView id holds is accepted as long
        // as it is a ViewGroup.
        target.bannerView = Utils.findRequiredViewAsType(sources,R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
