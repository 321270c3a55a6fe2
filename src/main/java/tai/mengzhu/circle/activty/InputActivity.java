/*
 * Imports a book from a name, an optional cover image and a text file, and stores it as a
 * BookModel. The cover comes back through the picker launcher into onImagePicked, and the file
 * comes back from CheckFileActivity through onActivityResult under request code 100. Both of these
 * only set fields; nothing is written until the save click runs saveBook. saveBook checks the name
 * and path, saves the model, posts an AddBookSuccessEvent on the default EventBus and closes the
 * screen. Both pickers sit behind a storage permission request.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaItem;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaOption;
import com.quexin.pickmedialib.PickerMediaResult;
import com.yjbbdxu.tvggd.cwycqt.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import tai.mengzhu.circle.quotes.PermissionHelper;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;

public class InputActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.iv_fenmian)
    ImageView iv_fenmian;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_book)
    Button btn_book;
    /**
     * Stays null until an image is picked; saveBook stores it as it is, so a book may be saved
     * with no cover.
     */
    private String coverPath;
    private ActivityResultLauncher<PickerMediaOption> pickImageLauncher;

    /**
     * Set only by a successful file result, and saveBook refuses to save while it is null or
     * empty.
     */
    private String bookPath = null;
    private String bookName = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    protected void initView() {
        topbar.setTitle("导入书籍");
        topbar.addLeftBackImageButton().setOnClickListener(InputActivity.this::onBackClick);

        showBanner(bannerView, findViewById(R.id.bannerView2));

        // AndroidX requires this registration before the activity is started, which is why it
        // happens during view setup and not on the cover click.
        pickImageLauncher = registerForActivityResult(new PickerMediaContract(), this::onImagePicked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 pairs this branch with the file chooser launched from the btn_book click; other
        // results are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            bookPath = data.getStringExtra("path");
            String pathName = bookPath;
            // Shows only the file name on the button: for "/storage/books/novel.txt", lastIndexOf
            // gives 14 and the substring from 15 is "novel.txt". A path with no slash is shown
            // whole.
            if (bookPath.contains("/")) {
                pathName = bookPath.substring(bookPath.lastIndexOf("/") + 1);
            }
            btn_book.setText(pathName);
        }
    }

    @OnClick({R.id.iv_fenmian, R.id.btn_book, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fenmian:
                // The picker opens only from the helper's granted callback, and it is limited to a
                // single image.
                PermissionHelper.request(mActivity, "是否授权存储权限，用于图片选择", new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        //创建Option选项配置
                        PickerMediaOption option = new PickerMediaOption();
                        option.pickImages();
                        //设置选择的上限
                        option.setMaxCount(1);
                        //调用显示图片
                        pickImageLauncher.launch(option);
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
            case R.id.btn_book:
                PermissionHelper.request(mActivity, "是否授权存储权限，用于文件选择", new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The result of this launch is handled in onActivityResult, which takes
                        // the file path from the "path" extra.
                        Intent it = new Intent(mActivity, CheckFileActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "文本");
                        bundle.putString("kind", "txt");
                        bundle.putInt("type", 3);
                        bundle.putInt("way", 1);
                        it.putExtras(bundle);
                        startActivityForResult(it, 100);
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
            case R.id.save:
                saveBook();
                break;
        }
    }

    private void onImagePicked(PickerMediaResult result) {
        // With the maximum count set to one, the first item is the whole selection; a cancelled
        // pick leaves the previous cover in place.
        if (result.isPicked()) {
            List<MediaItem> medias = result.getMediaList();
            coverPath = medias.get(0).getPath();
            Glide.with(mActivity).load(coverPath).into(iv_fenmian);
        }
    }

    private void saveBook() {
        bookName = tv_name.getText().toString();
        // The name is checked before the path, so with both missing only the name prompt appears.
        if (TextUtils.isEmpty(bookName)) {
            Toast.makeText(mActivity, "请输入书名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bookPath)) {
            Toast.makeText(mActivity, "请添加书籍", Toast.LENGTH_SHORT).show();
            return;
        }
        BookModel model = new BookModel();
        model.setTitle(bookName);
        model.setImg(coverPath);
        model.setPath(bookPath);
        model.save();
        // The event carries true and goes to whatever is subscribed on the default bus, after
        // which the screen closes.
        EventBus.getDefault().post(new AddBookSuccessEvent(true));
        Toast.makeText(mActivity, "添加" + bookName + "成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }
}
