/*
 * Base for the app's screens: onCreate inflates the layout from getLayoutId, binds ButterKnife
 * fields, then calls initView, so subclasses can use bound views in initView. It also shows QMUI
 * tip dialogs. The loading dialog stays up until hideLoading, while info and failure tips close
 * themselves after 1.5 seconds.
 */
package tai.mengzhu.circle.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {
    protected final BaseActivity mActivity = this;
    protected final Context mContext = this;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView because the views are looked up in the inflated
        // content, and initView runs last so bound fields are already set.
        ButterKnife.bind(this);
        initView();
    }

    protected void showLoading(String msg) {
        loadingDialog = tipDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, msg);
        loadingDialog.show();
    }

    /**
     * Does nothing if showLoading was never called, and it acts only on the dialog from the latest
     * showLoading.
     */
    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    protected void showErrorTip(View view, String msg) {
        showTip(view, msg, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    private void showTip(View view, String msg, int iconType) {
        QMUITipDialog tipDialog = tipDialog(iconType, msg);
        tipDialog.show();
        // Dismissal is queued on the given view's message queue, so the tip disappears 1500 ms
        // after it is shown.
        view.postDelayed(tipDialog::dismiss, 1500);
    }

    private QMUITipDialog tipDialog(int iconType, String msg) {
        return new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(msg).create();
    }
}
