/*
 * Checks, with baseX 100 and tolerance 0.1, that slide offsets 91, 100 and 109 count as within
 * tolerance while 90 and 111 do not.
 */
package tai.mengzhu.circle.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlideImageViewTest {
    @Test
    public void toleranceExcludesItsEdges() {
        SlideImageView view = new SlideImageView(RuntimeEnvironment.getApplication());
        view.baseX = 100;
        int[] offsets = {90, 91, 100, 109, 111};
        boolean[] within = {false, true, true, true, false};
        for (int i = 0; i < offsets.length; i++) {
            view.slideOffset = offsets[i];
            // The message names the offset, so a failure shows which case broke.
            assertEquals("offset " + offsets[i], within[i], view.isWithinTolerance(0.1));
        }
    }
}
