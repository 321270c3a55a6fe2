/*
 * Displays the name and ID number that Authentication stored after its confirm flow, read from the
 * "status" store under the keys "name" and "id".
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

import tai.mengzhu.circle.quotes.KeyValueStore;
import tai.mengzhu.circle.ad.AdActivity;

public class CheckIdCardActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check;
    }

    private void onBackClick(View view) {
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {

        topbar.setTitle("我的实名");
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        topbar.addLeftTextButton("返回", View.generateViewId()).setOnClickListener(this::onBackClick);
        // Each value falls back to an empty string when nothing was stored, so both text views
        // show blank before any authentication.
        KeyValueStore keyValueStore = new KeyValueStore(mContext, "status");
        String name = keyValueStore.getString("name", "");
        String id = keyValueStore.getString("id", "");
        tvName.setText(name);
        tvId.setText(id);
    }

}
