/*
 * Tests the report screen. Non-empty content shows a confirmation toast and closes the screen.
 * Empty content shows a tip dialog and the screen stays until the top bar's back is tapped.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.yjbbdxu.tvggd.cwycqt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.PortActivity;

@RunWith(RobolectricTestRunner.class)
public class PortActivityTest {
    @Test
    public void reportWithContentIsSubmittedAndCloses() {
        PortActivity activity = Robolectric.buildActivity(PortActivity.class).setup().get();
        assertTrue(Ui.text(activity.findViewById(R.id.topbar)).contains("举报"));
        ((EditText) activity.findViewById(R.id.etContent)).setText("有不良内容");
        Ui.click(activity.findViewById(R.id.btnSubmit));
        assertEquals("举报内容已提交", ShadowToast.getTextOfLatestToast());
        // Submitting successfully finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyReportShowsTheTipAndStaysUntilBack() {
        PortActivity activity = Robolectric.buildActivity(PortActivity.class).setup().get();
        Ui.click(activity.findViewById(R.id.btnSubmit));
        assertTrue(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请填写举报内容"));
        assertFalse(activity.isFinishing());
        // Back is found in the top bar by its label.
        Ui.tap(activity.findViewById(R.id.topbar), "返回");
        assertTrue(activity.isFinishing());
    }
}
