/*
 * Plays the first category of levels from Tab2Model. Each level shows a hint, a row of answer
 * slots (list1) and a grid of 20 choices (list2), and tapping choices fills the slots. These tests
 * cover a right answer moving to the next level, a wrong answer clearing the slots, slots not
 * carrying over between levels, and the limits of the previous and next buttons. One more test
 * checks the Chinese numerals used in the level labels.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yjbbdxu.tvggd.cwycqt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.GuessActivity;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.Tab2Model;
import tai.mengzhu.circle.quotes.ChineseNumbers;

@RunWith(RobolectricTestRunner.class)
public class GuessActivityTest {
    /**
     * Each DataModel's title is the answer and its content is the hint shown on screen.
     */
    private final List<DataModel> levels = Tab2Model.getTab2().get(0).mModels;

    private GuessActivity open() {
        // The intent is the one GuessActivity.start builds for category 0, so the screen gets the
        // same extras as a real launch.
        return Robolectric.buildActivity(GuessActivity.class, Ui.started(home -> GuessActivity.start(home, 0))).setup().get();
    }

    private static void type(GuessActivity activity, String chars) {
        RecyclerView choices = activity.findViewById(R.id.list2);
        Ui.layout(choices);
        // split("") gives one string per char, for example "一二" becomes "一" and "二", and each is
        // tapped in the grid by its text.
        for (String c : chars.split("")) {
            Ui.tap(choices, c);
        }
    }

    private static String slots(GuessActivity activity) {
        RecyclerView answer = activity.findViewById(R.id.list1);
        Ui.layout(answer);
        return Ui.text(answer);
    }

    private static String screen(GuessActivity activity) {
        return ((TextView) activity.findViewById(R.id.level)).getText() + " " + ((TextView) activity.findViewById(R.id.content)).getText();
    }

    @Test
    public void theRightAnswerLeadsToTheNextLevel() {
        GuessActivity activity = open();
        assertTrue(Ui.text(activity.findViewById(R.id.topbar)).contains(Tab2Model.getTab2().get(0).title));
        assertEquals("第一关 " + levels.get(0).content, screen(activity));
        String answer = levels.get(0).title;
        // Empty slots show one bar per answer character, for example "||" for a two-character
        // answer.
        assertEquals("|".repeat(answer.length()), slots(activity));
        assertEquals(20, ((RecyclerView) activity.findViewById(R.id.list2)).getAdapter().getItemCount());

        type(activity, answer);
        // Filled slots read like "一|二|" for the answer "一二".
        assertEquals(String.join("|", answer.split("")) + "|", slots(activity));
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "回答正确,是否进入下一关？");
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("第二关 " + levels.get(1).content, screen(activity));
    }

    @Test
    public void slotsFilledBeforeChangingLevelDoNotCarryOver() {
        GuessActivity activity = open();
        // Two slots of level one are filled before moving on. Level two's whole answer must still
        // fill its slots from the start and be judged right.
        type(activity, levels.get(0).title.substring(0, 2));
        Ui.click(activity.findViewById(R.id.next));
        String answer = levels.get(1).title;
        type(activity, answer);
        assertEquals(String.join("|", answer.split("")) + "|", slots(activity));
        assertTrue(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("回答正确,是否进入下一关？"));
    }

    @Test
    public void aWrongAnswerClearsTheSlots() {
        GuessActivity activity = open();
        String answer = levels.get(0).title;
        List<String> wrong = new ArrayList<>();
        for (String c : ((com.chad.library.adapter.base.BaseQuickAdapter<String, ?>) ((RecyclerView) activity.findViewById(R.id.list2)).getAdapter()).getData()) {
            // Takes up to answer.length() choices that appear nowhere in the answer, so the filled
            // slots can only be wrong. This relies on the 20 choices containing that many.
            if (!answer.contains(c) && wrong.size() < answer.length()) {
                wrong.add(c);
            }
        }
        type(activity, String.join("", wrong));
        assertTrue(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("回答错误"));
        // After the wrong-answer dialog, every slot is empty again.
        assertEquals("|".repeat(answer.length()), slots(activity));
    }

    @Test
    public void preAndNextStopAtTheEnds() {
        GuessActivity activity = open();
        Ui.click(activity.findViewById(R.id.pre));
        // Going back from the first level stays there and shows a toast.
        assertEquals("现在是第一关", ShadowToast.getTextOfLatestToast());
        // levels.size() - 1 presses reach the last level. The check below expects the third, so
        // the category has three levels.
        for (int i = 1; i < levels.size(); i++) {
            Ui.click(activity.findViewById(R.id.next));
        }
        assertEquals("第三关 " + levels.get(2).content, screen(activity));
        Ui.click(activity.findViewById(R.id.next));
        assertEquals("已经是最后一关了", ShadowToast.getTextOfLatestToast());
        Ui.click(activity.findViewById(R.id.pre));
        assertEquals("第二关 " + levels.get(1).content, screen(activity));
    }

    @Test
    public void chineseNumbers() {
        // 10 is written "十" and not "一十", and numbers from 11 to 19 start with "十".
        int[] numbers = {1, 10, 11, 20, 21};
        String[] chinese = {"一", "十", "十一", "二十", "二十一"};
        for (int i = 0; i < numbers.length; i++) {
            assertEquals(chinese[i], ChineseNumbers.toChinese(numbers[i]));
        }
    }
}
