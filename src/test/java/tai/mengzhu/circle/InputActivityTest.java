/*
 * Tests adding a book. Files are written to external storage and the all-files permission is
 * granted. The cover comes from an ACTION_GET_CONTENT image pick, and the book file is chosen in
 * CheckFileActivity, which is started for result with request code 100. Saving stores a BookModel
 * through LitePal. Other tests check that the "all" category lists every file, that saving needs a
 * name and a book, and that without the permission a reason dialog comes first and only a granted
 * request opens the picker.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yjbbdxu.tvggd.cwycqt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tai.mengzhu.circle.activty.CheckFileActivity;
import tai.mengzhu.circle.activty.InputActivity;
import tai.mengzhu.circle.entity.BookModel;

@RunWith(RobolectricTestRunner.class)
public class InputActivityTest {
    /**
     * Used both to grant the permission and to check which permission the app requests.
     */
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    /**
     * Creates any missing parent folders and writes a short UTF-8 text. The returned File gives
     * the full path that the assertions compare against.
     */
    private static File write(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "从前有座山".getBytes("UTF-8"));
        return file;
    }

    @Test
    public void aTxtFromASubFolderIsImportedWithItsNameAndCover() throws Exception {
        // Only this file should be listed. The .pdf has another extension, "story.txt.bak" does
        // not end in .txt, and the .png is an image. Finding a file two folders deep shows that
        // the scan goes into subfolders.
        File book = write("books/novels/story.txt");
        write("books/notes.pdf");
        write("story.txt.bak");
        File cover = write("DCIM/cover.png");
        // Granting before the activity exists lets btn_book go straight to the picker without the
        // reason dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        InputActivity input = Robolectric.buildActivity(InputActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.tv_name)).setText("故事");

        Ui.click(input.findViewById(R.id.iv_fenmian));
        Intent pick = shadowOf(input).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The cover comes back as a file: Uri, but the saved img is expected to be the plain path.
        shadowOf(input).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));

        Ui.click(input.findViewById(R.id.btn_book));
        ShadowActivity.IntentForResult chooseFile = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(100, chooseFile.requestCode);
        // The picker is built from the exact intent InputActivity started, so it sees the extras
        // InputActivity set.
        CheckFileActivity picker = Robolectric.buildActivity(CheckFileActivity.class, chooseFile.intent).setup().get();
        RecyclerView list = scanned(picker);
        // A row shows the file name, then its full path.
        assertEquals("story.txt|" + book.getPath() + "|", Ui.text(list));
        Ui.click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities built separately, so the picker's
        // result code and intent are handed back to InputActivity by hand.
        shadowOf(input).receiveResult(chooseFile.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // After the pick, the button shows the chosen file's name.
        assertEquals("story.txt", ((TextView) input.findViewById(R.id.btn_book)).getText().toString());

        Ui.click(input.findViewById(R.id.save));
        // The toast is "添加", then the entered name, then "成功".
        assertEquals("添加故事成功", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isFinishing());
        BookModel saved = LitePal.order("id").find(BookModel.class).get(0);
        assertEquals("故事", saved.getTitle());
        assertEquals(book.getPath(), saved.getPath());
        assertEquals(cover.getPath(), saved.getImg());
    }

    /** The file list once the scan's loading dialog is gone. */
    private static RecyclerView scanned(CheckFileActivity picker) throws InterruptedException {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(Ui.text(loading.getWindow().getDecorView()).contains("加载中,请稍后..."));
        for (int i = 0; i < 250 && loading.isShowing(); i++) {
            Thread.sleep(20);
            Ui.wait(0);
        }
        RecyclerView list = picker.findViewById(R.id.list);
        Ui.layout(list);
        return list;
    }

    @Test
    public void theAllCategoryListsEveryFile() throws Exception {
        File book = write("books/story.txt");
        File notes = write("notes.pdf");
        Intent all = new Intent(RuntimeEnvironment.getApplication(), CheckFileActivity.class).putExtra("title", "全部").putExtra("kind", "all");
        String listed = Ui.text(scanned(Robolectric.buildActivity(CheckFileActivity.class, all).setup().get()));
        // The listed text is passed as the failure message so a failing run shows what was found.
        assertTrue(listed, listed.contains("story.txt|" + book.getPath() + "|") && listed.contains("notes.pdf|" + notes.getPath() + "|"));
    }

    @Test
    public void saveNeedsANameAndABook() {
        InputActivity input = Robolectric.buildActivity(InputActivity.class).setup().get();
        // With both fields empty, the name check is reported first.
        Ui.click(input.findViewById(R.id.save));
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.tv_name)).setText("故事");
        Ui.click(input.findViewById(R.id.save));
        assertEquals("请添加书籍", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
    }

    @Test
    public void withoutTheGrantTheReasonIsShownAndOnlyAGrantGoesOn() {
        // Each round taps the reason dialog, confirms, checks that exactly MANAGE_EXTERNAL_STORAGE
        // was requested, and feeds back a denied result, then a granted one.
        InputActivity input = Robolectric.buildActivity(InputActivity.class).setup().get();
        for (int grant : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            Ui.click(input.findViewById(R.id.btn_book));
            Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否授权存储权限，用于文件选择");
            Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            Intent request = shadowOf(input).getNextStartedActivity();
            assertArrayEquals(new String[]{STORAGE}, request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
            shadowOf(input).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{STORAGE})
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grant}));
        }
        List<String> opened = new ArrayList<>();
        // Drains every started intent. Intents without a component are skipped, so only explicit
        // activity launches are counted.
        for (Intent started; (started = shadowOf(input).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null) {
                opened.add(started.getComponent().getClassName());
            }
        }
        // Exactly one picker launch is expected: the granted round opens it and the denied round
        // opens nothing.
        assertEquals(Collections.singletonList(CheckFileActivity.class.getName()), opened);
    }
}
