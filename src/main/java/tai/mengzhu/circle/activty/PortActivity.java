/*
 * Shows a report form with a content field and a phone field. Submitting checks only that the
 * content is filled in, then shows a confirmation toast and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yjbbdxu.tvggd.cwycqt.R;

import tai.mengzhu.circle.ad.AdActivity;

/**举报 */
public class PortActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etphone)
    EditText etphone;
    @BindView(R.id.btnSubmit)
    QMUIAlphaImageButton btnSubmit;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_port;
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        topbar.setTitle("举报");
        // The back icon and the text button labelled 返回 (back) share one handler, which finishes
        // the activity.
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        topbar.addLeftTextButton("返回", View.generateViewId()).setOnClickListener(this::onBackClick);
        btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // Only the content is required. The phone field is not checked here, so an empty phone
        // still passes.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            showTip(topbar, "请填写举报内容");
            return;
        }
        Toast.makeText(mContext, "举报内容已提交", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }
}
