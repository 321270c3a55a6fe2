package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

public class CheckFileActivity_ViewBinding implements Unbinder {
    @UiThread
    public CheckFileActivity_ViewBinding(CheckFileActivity target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

}
