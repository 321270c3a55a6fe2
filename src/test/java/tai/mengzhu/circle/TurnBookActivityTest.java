/*
 * Writes a 300-line UTF-8 text file and opens it in the reader through TurnBookActivity.start with
 * a title, the path and id 7. The test reads the page text from the reader view's content
 * description. A tap on the right part turns forward, and a left-to-right swipe turns back.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.yjbbdxu.tvggd.cwycqt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import tai.mengzhu.circle.activty.TurnBookActivity;

@RunWith(RobolectricTestRunner.class)
public class TurnBookActivityTest {
    /**
     * Sends a DOWN at fromX and an UP 100 ms later at toX, both at y = 100. Equal x values make a
     * tap and different ones make a swipe.
     */
    private static void touch(View view, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void aLongBookOpensOnItsFirstPageAndTurns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder text = new StringBuilder();
        for (int i = 1; i <= 300; i++) {
            text.append("第").append(i).append("行\n");
        }
        File file = new File(app.getFilesDir(), "long.txt");
        Files.write(file.toPath(), text.toString().getBytes("UTF-8"));
        TurnBookActivity reader = Robolectric.buildActivity(TurnBookActivity.class, Ui.started(home -> TurnBookActivity.start(home, "长书", file.getPath(), 7))).setup().get();
        assertTrue(Ui.text(reader.findViewById(R.id.topbar)).contains("长书"));

        View page = reader.findViewById(R.id.nurReaderView);
        String first = page.getContentDescription().toString();
        assertTrue(first, first.startsWith("第1行\n第2行\n"));
        // If the first page holds 20 lines, the next page must start with "第21行".
        int lines = first.split("\n").length;
        // Taps at three quarters of the width.
        touch(page, page.getWidth() * 0.75f, page.getWidth() * 0.75f);
        assertTrue(page.getContentDescription().toString().startsWith("第" + (lines + 1) + "行\n"));
        // The first message logged under tag "8899" must read "onChange: 1".
        assertEquals("onChange: 1", ShadowLog.getLogsForTag("8899").get(0).msg);
        // A swipe from the left edge to the right edge must bring back exactly the first page.
        touch(page, 10, page.getWidth() - 10);
        assertEquals(first, page.getContentDescription().toString());
    }
}
