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
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.c;
import com.yjbbdxu.tvggd.cwycqt.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.m;
import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.TabsAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;

public class BookBoxActivity extends AdActivity {


    @BindView
    RecyclerView list;
    @BindView
    QMUIAlphaImageButton qib_add;
    @BindView
    QMUIAlphaImageButton qib_back;
    private TabsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_box;
    }

    private int pendingAction = -1;
    private BookModel selectedBook;

    private void setupViews() {
        qib_back.setOnClickListener(this::onBackClick);
        qib_add.setOnClickListener(this::onAddClick);

        adapter = new TabsAdapter(null);
        list.setLayoutManager(new GridLayoutManager(mHost, 2));
        list.addItemDecoration(new GridSpaceItemDecoration(2, e_2.a(mActivity, 25), e_2.a(mHost, 60)));
        list.setAdapter(adapter);

        adapter.U(this::onItemClick);
        adapter.W(new com.chad.library.adapter.base.d.e_2() {
            @Override
            public boolean a(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                QMUIDialog.a builder = new QMUIDialog.a(mHost);
                builder.v("提示:").C("确定要删除吗？").c("取消", new b.b_2() {
                    @Override
                    public void a(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).b(0, "删除", 2, new b.b_2() {
                    @Override
                    public void a(QMUIDialog dialog, int index) {
                        BookModel tabsModel = (BookModel) BookBoxActivity.this.adapter.getItem(position);
                        LitePal.delete(BookModel.class, tabsModel.getId());
                        loadBooks();
                        Toast.makeText(mHost, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }).w();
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
        selectedBook = this.adapter.getItem(position);
        showAd();
    }

    private void loadBooks() {
        List<BookModel> books = LitePal.order("id desc").find(BookModel.class);
        adapter.Q(books);
        adapter.N(R.layout.empty_layout);
    }

    @Override
    protected void initView() {
        setupViews();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        list.post(new Runnable() {
            @Override
            public void run() {
                if (selectedBook != null) {
                    TurnBookActivity.start(mActivity, selectedBook.getTitle(), selectedBook.getPath(), selectedBook.getId());
                } else if (pendingAction == 1) {
                    startActivity(new Intent(mHost, InputActivity.class));
                }
                pendingAction = -1;
                selectedBook = null;
            }
        });
    }

    @m(threadMode = ThreadMode.MAIN)
    public void upDate(AddBookSuccessEvent successEvent) {
        if (successEvent != null && successEvent.isSuccess()) {
            loadBooks();
        }
    }
}
