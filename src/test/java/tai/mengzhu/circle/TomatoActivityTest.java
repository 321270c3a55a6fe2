/*
 * Tests the 30-minute focus timer started with type 3. Ending early, leaving the screen and
 * running the full time must each save one ZzModel row. The row's timeall holds the seconds
 * focused and its timetype holds the type. Rows are read straight from LitePal's SQLite file.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import android.database.Cursor;
import android.widget.TextView;

import com.yjbbdxu.tvggd.cwycqt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.TomatoActivity;

@RunWith(RobolectricTestRunner.class)
public class TomatoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private TomatoActivity open() {
        // open() clicks cancel once before any timing, and later clicks on the same button in
        // ask() bring up the end-or-continue dialog.
        TomatoActivity activity = Robolectric.buildActivity(TomatoActivity.class, Ui.started(home -> TomatoActivity.start(home, 3))).setup().get();
        Ui.click(activity.findViewById(R.id.cancel));
        return activity;
    }

    private static String shown(TomatoActivity activity) {
        return ((TextView) activity.findViewById(R.id.tomatoView)).getText().toString();
    }

    /** Seconds of the 30-minute run already focused, from the time left on screen. */
    private static int focused(TomatoActivity activity) {
        String left = shown(activity);
        // Expects "MM:SS", for example "28:55" gives 1800 - 28 * 60 - 55 = 65 seconds focused.
        return 30 * 60 - Integer.parseInt(left.substring(0, 2)) * 60 - Integer.parseInt(left.substring(3));
    }

    private void ask(TomatoActivity activity, String answer) {
        Ui.click(activity.findViewById(R.id.cancel));
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer);
    }

    /** timeall and timetype of the saved ZzModel rows. */
    private String saved() {
        StringBuilder rows = new StringBuilder();
        // Mode 0 is MODE_PRIVATE. Each row is written as "timeall/timetype " with a trailing
        // space, in table order.
        try (Cursor cursor = app.openOrCreateDatabase("litepal.db", 0, null).rawQuery("select timeall, timetype from zzmodel", null)) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getInt(0)).append('/').append(cursor.getInt(1)).append(' ');
            }
        }
        return rows.toString();
    }

    @Test
    public void endingEarlySavesTheSecondsFocused() {
        TomatoActivity activity = open();
        Ui.wait(65);
        int focused = focused(activity);
        // One second of slack either side of the 65 waited.
        assertTrue(shown(activity), focused >= 64 && focused <= 66);
        ask(activity, "结束");
        // Exactly one row is saved, and the display resets to 00:00.
        assertEquals(focused + "/3 ", saved());
        assertEquals("00:00", shown(activity));
    }

    @Test
    public void leavingTheScreenKeepsTheRunCounting() {
        ActivityController<TomatoActivity> screen = Robolectric.buildActivity(TomatoActivity.class, Ui.started(home -> TomatoActivity.start(home, 3))).setup();
        Ui.click(screen.get().findViewById(R.id.cancel));
        Ui.wait(30);
        // The screen is stopped for the second 30 seconds, yet the total must still be about 60.
        // Time keeps counting while the screen is not visible.
        screen.pause().stop();
        Ui.wait(30);
        screen.restart().start().resume();
        int focused = focused(screen.get());
        assertTrue(shown(screen.get()), focused >= 59 && focused <= 61);
        ask(screen.get(), "结束");
        assertEquals(focused + "/3 ", saved());
    }

    @Test
    public void goingOnKeepsCountingAndTheFullRunSaves1800() {
        TomatoActivity activity = open();
        Ui.wait(10);
        String before = shown(activity);
        ask(activity, "继续计时");
        Ui.wait(5);
        // Both strings are zero-padded "MM:SS", so string order matches time order, and a smaller
        // value means the count went on after choosing to continue.
        assertTrue(before + " then " + shown(activity), shown(activity).compareTo(before) < 0);
        Ui.wait(30 * 60);
        // After the full half hour the finish dialog is confirmed, and the row holds the whole
        // 1800 seconds.
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals("1800/3 ", saved());
    }
}
