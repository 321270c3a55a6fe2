/*
 * Robolectric test that finds the app's launcher activity from the manifest, checks that it is
 * VerifyActivity, and builds it with that same intent. It then checks that five views exist and
 * prints every visible view as an indented tree, showing the class, resource id and text.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yjbbdxu.tvggd.cwycqt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.VerifyActivity;

/** Starts the app from the launcher intent of its manifest and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentOpensTheSliderCheck() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, and the next line would
        // then fail.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(VerifyActivity.class.getName(), launch.getComponent().getClassName());
        // The class is loaded by the name the manifest gives, so this starts whatever the manifest
        // launches. setup() takes the activity through to resumed and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        for (int id : new int[]{R.id.slideimga, R.id.seekBar1, R.id.resultText, R.id.flash_view, R.id.splash_container}) {
            assertNotNull(activity.findViewById(id));
        }
        System.out.println("First screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), activity.getResources(), "");
    }

    private static void print(View view, Resources res, String indent) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id report View.NO_ID (-1), which has no resource entry name, so those
        // are printed without one.
        String id = view.getId() > 0 ? " #" + res.getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), res, indent + "  ");
            }
        }
    }
}
