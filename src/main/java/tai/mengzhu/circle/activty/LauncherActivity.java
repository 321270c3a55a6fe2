/*
 * Builds the home screen at run time: each entry becomes a Button appended to the entries
 * LinearLayout, in the order initView adds them. The buttons appear in this order: bookshelf, one
 * button per Tab2Model category, focus timer, then the three verification and report screens.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.yjbbdxu.tvggd.cwycqt.R;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.Tab2Model;

/** 首页: 每个功能一个入口 */
public class LauncherActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        addEntry("书架", v -> startActivity(new Intent(mContext, BookBoxActivity.class)));
        List<Tab2Model> tabs = Tab2Model.getTab2();
        for (int i = 0; i < tabs.size(); i++) {
            // Copying i into a per-iteration local gives the lambda an effectively final value, so
            // the first category passes type 0 and the second passes 1.
            int type = i;
            addEntry(tabs.get(i).title, v -> GuessActivity.start(mContext, type));
        }
        addEntry("番茄专注", v -> TomatoActivity.start(mContext, 0));
        addEntry("实名认证", v -> startActivity(new Intent(mContext, Authentication.class)));
        addEntry("我的实名", v -> startActivity(new Intent(mContext, CheckIdCardActivity.class)));
        addEntry("举报", v -> startActivity(new Intent(mContext, PortActivity.class)));
    }

    private void addEntry(String name, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(name);
        button.setOnClickListener(listener);
        ((LinearLayout) findViewById(R.id.entries)).addView(button);
    }
}
