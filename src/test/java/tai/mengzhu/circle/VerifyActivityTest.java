/*
 * Robolectric tests of the slide-verify screen and the launcher. The first test searches the seek
 * bar's range for progress values that put the slide image within a 0.1 tolerance. It then drags
 * to the far end of the bar, expecting a reset, and then to the middle of the fitting range,
 * expecting success and the launcher. The second test clicks each launcher entry in order and
 * records the activity and mType extra that each click started.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yjbbdxu.tvggd.cwycqt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.activty.LauncherActivity;
import tai.mengzhu.circle.activty.VerifyActivity;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.view.SlideImageView;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {
    @Test
    public void dragToTheCutOutOpensTheHomeScreenAndElsewhereResets() {
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        SlideImageView image = activity.findViewById(R.id.slideimga);
        image.draw(new Canvas(Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888)));
        SeekBar seekBar = activity.findViewById(R.id.seekBar1);
        int low = 0;
        // Coarse scan: raises progress in steps of 100 until the slide first lands within
        // tolerance, leaving low at that first fitting step.
        while (!image.isWithinTolerance(0.1)) {
            seekBar.setProgress(low += 100);
        }
        int high = low;
        // Fine scan: raises progress from low in steps of 10 until the slide leaves tolerance or
        // reaches 10000, so high ends just past the fitting range.
        while (high < 10000 && image.isWithinTolerance(0.1)) {
            seekBar.setProgress(high += 10);
        }
        // The middle of the fitting range: for example, low 3000 and high 3600 give a fit of 3300,
        // clear of both edges.
        int fit = (low + high) / 2;

        // Drags to the end of the bar farther from the fit, 10000 when the fit is below 5000 and 0
        // otherwise, so the release misses the cut-out.
        drag(seekBar, fit < 5000 ? 10000 : 0);
        // Runs the work the release posted before checking that no screen was started and that the
        // bar went back to 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, seekBar.getProgress());
        assertFalse(image.isWithinTolerance(0.1));

        drag(seekBar, fit);
        // Only the prefix is compared, because the elapsed time follows it in the text.
        assertTrue(((TextView) activity.findViewById(R.id.resultText)).getText().toString().startsWith("验证成功,耗时:"));
        assertTrue(AdActivity.verified);
        assertEquals(LauncherActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeScreenOpensEveryJob() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        android.view.ViewGroup entries = activity.findViewById(R.id.entries);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).performClick();
            android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
            // Keeps the class name after its last dot and appends the mType extra, -1 when the
            // extra is absent; for example, "GuessActivity0".
            opened.add(intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + intent.getIntExtra("mType", -1));
        }
        assertEquals(Arrays.asList("BookBoxActivity-1", "GuessActivity0", "GuessActivity1", "TomatoActivity-1",
                "Authentication-1", "CheckIdCardActivity-1", "PortActivity-1"), opened);
    }

    private static void drag(SeekBar seekBar, int progress) {
        float y = seekBar.getHeight() / 2f;
        // Maps progress out of 10000 onto the track between the paddings. For example, width 500,
        // paddings 10 and 10 and progress 2500 give x = 10 + 480 × 0.25 = 130.
        float x = seekBar.getPaddingLeft() + (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) * progress / 10000f;
        long time = SystemClock.uptimeMillis();
        // The touch goes down at the track's left end, moves to x 500 ms later and lifts there at
        // 600 ms, all sharing one down time.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, seekBar.getPaddingLeft(), y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_MOVE, x, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_UP, x, y, 0));
    }
}
