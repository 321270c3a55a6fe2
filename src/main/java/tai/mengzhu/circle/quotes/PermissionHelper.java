/*
 * Gates an action behind runtime permissions. request checks each permission and runs the callback
 * at once when all are granted. Otherwise it shows a QMUI dialog with the given reason, and on
 * confirm it launches the system request through a one-shot launcher.
 */
package tai.mengzhu.circle.quotes;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public class PermissionHelper {
    public interface PermissionCallback {
        void onGranted();
    }

    /** Goes on at once when all permissions are granted; else explains why, asks the system, and goes on with the grant only. */
    public static void request(ComponentActivity activity, String reason, PermissionCallback callback, String... permissions) {
        // The &= evaluates every check without short-circuiting; with no permissions passed,
        // granted stays true and the callback runs at once.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("提示")
                .setMessage(reason)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    // The one-element array lets the result lambda reach the launcher it is being
                    // assigned to, so that it can unregister itself.
                    @SuppressWarnings("unchecked")
                    ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                    // Registering on the registry directly works at any lifecycle point; the
                    // unregister in the callback frees the fixed key "permission" again.
                    launcher[0] = activity.getActivityResultRegistry().register("permission",
                            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                                launcher[0].unregister();
                                // An empty result map or any denied entry leaves the callback
                                // uncalled.
                                if (!result.isEmpty() && !result.containsValue(false)) {
                                    callback.onGranted();
                                }
                            });
                    launcher[0].launch(permissions);
                })
                .show();
    }
}
