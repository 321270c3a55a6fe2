/*
 * Drives the Authentication screen. A valid name and ID number show a verifying dialog, then a
 * success toast, then open CheckIdCardActivity, which displays them. A second test checks when the
 * submit button is enabled.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.yjbbdxu.tvggd.cwycqt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.Authentication;
import tai.mengzhu.circle.activty.CheckIdCardActivity;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
    @Test
    public void validNameAndIdAreStoredAndShownAsMyRealName() {
        Authentication activity = Robolectric.buildActivity(Authentication.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_id)).setText("440304199001011233");
        Ui.click(activity.findViewById(R.id.qtv_sure));
        assertTrue(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("身份实名认证中"));
        Ui.wait(10);
        // By the end of the wait the verifying dialog must be closed and the success toast shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        // CheckIdCardActivity is built from the intent Authentication actually started, the same
        // way real navigation would open it.
        CheckIdCardActivity card = Robolectric.buildActivity(CheckIdCardActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Expects the title, the back label, the name and the ID in that order.
        assertTrue(Ui.text(card.getWindow().getDecorView()).contains("我的实名|返回|张三|440304199001011233|"));
    }

    @Test
    public void submitIsOnOnlyForAChineseNameAndARightCheckCode() {
        Authentication activity = Robolectric.buildActivity(Authentication.class).setup().get();
        // Each row holds a name, an ID and whether submit should be enabled. Rows one and four
        // share the first 17 digits. The standard mod-11 check gives a weighted sum of 167, and
        // 167 mod 11 = 2 maps to X, so an ending of 1 is refused while a lowercase x passes. A
        // name must be Chinese with more than one character, and a 15-digit ID is accepted.
        String[][] cases = {{"张三", "110105194912310021", "false"}, {"Zhang", "11010519491231002X", "false"},
                {"张", "11010519491231002X", "false"}, {"张三", "11010519491231002x", "true"}, {"张三", "110105491231002", "true"}};
        View submit = activity.findViewById(R.id.qtv_sure);
        for (String[] c : cases) {
            ((EditText) activity.findViewById(R.id.et_name)).setText(c[0]);
            ((EditText) activity.findViewById(R.id.et_id)).setText(c[1]);
            assertEquals(c[0] + " " + c[1], Boolean.parseBoolean(c[2]), submit.isSelected() && submit.isClickable());
            // Selected and clickable must always change together.
            assertEquals(submit.isSelected(), submit.isClickable());
        }
    }
}
