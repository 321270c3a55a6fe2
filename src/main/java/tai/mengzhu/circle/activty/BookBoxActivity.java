/*
 * Shows saved books in a two-column grid, newest id first, and lets a long press delete one after
 * confirmation. A tap on a book or on the add button only records intent in selectedBook or
 * pendingAction and calls showAd; onAdClosed then opens the reader or InputActivity and clears
 * both fields. The list reloads from LitePal after each delete and whenever an AddBookSuccessEvent
 * reports success.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.yjbbdxu.tvggd.cwycqt.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.TabsAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;

public class BookBoxActivity extends AdActivity {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qib_add;
    @BindView(R.id.qib_back)
    QMUIAlphaImageButton qib_back;
    private TabsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_box;
    }

    /**
     * 1 means the add button started the ad; -1 means nothing is pending.
     */
    private int pendingAction = -1;
    private BookModel selectedBook;

    private void setupViews() {
        qib_back.setOnClickListener(this::onBackClick);
        qib_add.setOnClickListener(this::onAddClick);

        adapter = new TabsAdapter(null);
        list.setLayoutManager(new GridLayoutManager(mActivity, 2));
        list.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mActivity, 25), QMUIDisplayHelper.dp2px(mActivity, 60)));
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(new com.chad.library.adapter.base.listener.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mActivity);
                builder.setMessage("提示:").setTitle("确定要删除吗？").addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // position is the one captured when the long press happened. The row is
                        // deleted by its database id, and the whole list is reloaded rather than
                        // one item being removed.
                        BookModel tabsModel = BookBoxActivity.this.adapter.getItem(position);
                        LitePal.delete(BookModel.class, tabsModel.getId());
                        loadBooks();
                        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }).show();
                return true;
            }
        });

        loadBooks();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        pendingAction = 1;
        showAd();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is the field; the parameter of the same name is the listener's argument.
        selectedBook = this.adapter.getItem(position);
        showAd();
    }

    private void loadBooks() {
        // Reads every BookModel sorted by id descending. The empty layout is set after the list
        // and shows when no rows exist.
        List<BookModel> books = LitePal.order("id desc").find(BookModel.class);
        adapter.setList(books);
        adapter.setEmptyView(R.layout.empty_layout);
    }

    @Override
    protected void initView() {
        setupViews();
        // Registered here and unregistered in onDestroy, so upDate receives events only while this
        // screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // A selected book takes precedence over a pending add. Both fields are cleared afterwards
        // so that a later ad closing does not repeat the navigation.
        list.post(new Runnable() {
            @Override
            public void run() {
                if (selectedBook != null) {
                    TurnBookActivity.start(mActivity, selectedBook.getTitle(), selectedBook.getPath(), selectedBook.getId());
                } else if (pendingAction == 1) {
                    startActivity(new Intent(mActivity, InputActivity.class));
                }
                pendingAction = -1;
                selectedBook = null;
            }
        });
    }

    /**
     * Delivered on the main thread, so loadBooks can touch the adapter; null events and
     * unsuccessful ones are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(AddBookSuccessEvent successEvent) {
        if (successEvent != null && successEvent.isSuccess()) {
            loadBooks();
        }
    }
}
