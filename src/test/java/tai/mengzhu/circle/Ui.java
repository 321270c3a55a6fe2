/*
 * Test helpers, run under Robolectric, that read a screen's text, click views and move the main
 * looper's clock forward. text() and find() both walk a view tree depth first, in child order.
 * click(), tap() and wait() then run the main looper, so work that a click posted is done before
 * the caller checks the result. started() builds the launcher screen, hands it to the caller and
 * returns the next intent that activity started, which is null if it started none.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.Consumer;

import tai.mengzhu.circle.activty.LauncherActivity;

/** What a user sees and does on a screen: its texts, a tap on a text, time passing. */
public class Ui {
    /**
     * Joins the tree's texts into one string, each TextView or QMUIQQFaceView text followed by
     * "|", in depth-first order; a leaf of any other type adds nothing. For example, a row holding
     * TextViews "A" and "B" gives "A|B|".
     */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        if (view instanceof QMUIQQFaceView) {
            return ((QMUIQQFaceView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** Starts a screen the way the app does, from its home screen, and gives the intent it sent. */
    public static Intent started(Consumer<Activity> start) {
        Activity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        start.accept(home);
        return shadowOf(home).getNextStartedActivity();
    }

    public static void click(View view) {
        view.performClick();
        // Idling for zero seconds runs the main-looper tasks already due, such as those the click
        // posted, without moving the clock.
        wait(0);
    }

    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            // The message carries the whole screen's text, so a failed tap shows what could have
            // been tapped.
            throw new AssertionError("no \"" + text + "\" in " + text(root));
        }
        view.performClick();
        wait(0);
    }

    private static View find(View view, String text) {
        // Only a TextView whose whole text equals the given text matches. With duplicate texts,
        // the first one in depth-first order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void wait(int seconds) {
        // Runs the main looper's tasks that fall due within the given seconds and advances its
        // clock, so delayed callbacks fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static void layout(View view) {
        // Forces an exact 480 by 2000 pixel size and places the view at the origin, so that the
        // view and its children get nonzero sizes.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }
}
