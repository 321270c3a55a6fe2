package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

public class Authentication_ViewBinding implements Unbinder {
    @UiThread
    public Authentication_ViewBinding(final Authentication target, View source) {
        target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.etName = c.c(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etId = c.c(source, R.id.et_id, "field 'etId'", EditText.class);
        View view = c.b(source, R.id.qtv_sure, "field 'qtv_sure' and method 'onClick'");
        target.qtv_sure = c.a(view,
                R.id.qtv_sure, "field 'qtv_sure'", QMUIAlphaTextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick();
            }
        });
    }

}
