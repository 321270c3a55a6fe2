package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.yjbbdxu.tvggd.cwycqt.R;

public class BookBoxActivity_ViewBinding implements Unbinder {
    @UiThread
    public BookBoxActivity_ViewBinding(BookBoxActivity target, View source) {
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
        target.qib_add = c.c(source, R.id.qib_add, "field 'qib_add'", QMUIAlphaImageButton.class);
        target.qib_back = c.c(source, R.id.qib_back, "field 'qib_back'", QMUIAlphaImageButton.class);
    }

}
