/*
 * Tests the book shelf. Books saved through LitePal are listed newest first. Tapping a book opens
 * the reader with its title, path and id, and the add button opens InputActivity. A long press
 * offers delete or cancel. An AddBookSuccessEvent reloads an open shelf, and destroying the screen
 * unregisters it from EventBus.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.yjbbdxu.tvggd.cwycqt.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.BookBoxActivity;
import tai.mengzhu.circle.activty.InputActivity;
import tai.mengzhu.circle.activty.TurnBookActivity;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;

@RunWith(RobolectricTestRunner.class)
public class BookBoxActivityTest {
    /**
     * Stores a row only; no file is written at the path.
     */
    private static BookModel save(String title) {
        BookModel book = new BookModel();
        book.setTitle(title);
        book.setPath("/sdcard/" + title + ".txt");
        book.save();
        return book;
    }

    private static String shelf(BookBoxActivity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        Ui.layout(list);
        return Ui.text(list);
    }

    private static void longPressFirst(BookBoxActivity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // shelf must run first, as it does at the call sites.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
    }

    @Test
    public void booksAreListedNewestFirstOpenedAndDeleted() {
        save("旧书");
        BookModel newest = save("新书");
        BookBoxActivity activity = Robolectric.buildActivity(BookBoxActivity.class).setup().get();
        // The expected text lists the titles in order with a bar after each. The later save comes
        // first.
        assertEquals("新书|旧书|", shelf(activity));

        Ui.click(((RecyclerView) activity.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView);
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(TurnBookActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("新书", read.getStringExtra("title"));
        assertEquals(newest.getPath(), read.getStringExtra("path"));
        // A missing extra would read as the default 0 and not match the saved row's id.
        assertEquals(newest.getId(), read.getLongExtra("id", 0));
        Ui.click(activity.findViewById(R.id.qib_add));
        assertEquals(InputActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        longPressFirst(activity);
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("旧书|", shelf(activity));
        // The delete must reach the database as well as the list.
        assertEquals(1, LitePal.order("id").find(BookModel.class).size());
        assertEquals("旧书", LitePal.order("id").find(BookModel.class).get(0).getTitle());
    }

    @Test
    public void cancelKeepsTheBookAndASavedBookReachesAnOpenShelf() {
        save("旧书");
        ActivityController<BookBoxActivity> controller = Robolectric.buildActivity(BookBoxActivity.class).setup();
        BookBoxActivity activity = controller.get();
        shelf(activity);
        longPressFirst(activity);
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals("旧书|", shelf(activity));

        save("新书");
        // The new book is already in the database, so posting the event is what makes the open
        // shelf reload and show it.
        EventBus.getDefault().post(new AddBookSuccessEvent(true));
        Ui.wait(0);
        assertEquals("新书|旧书|", shelf(activity));
        controller.destroy();
        // After destroy the activity must no longer receive events from the default bus.
        assertEquals(false, EventBus.getDefault().isRegistered(activity));
    }
}
