/*
 * Fills the bookshelf list: each BookModel becomes one item_tabs row showing its title and a cover
 * that Glide loads from the model's img string.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yjbbdxu.tvggd.cwycqt.R;

import java.util.List;

import tai.mengzhu.circle.entity.BookModel;

/** 书架: 书名和封面 */
public class TabsAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {
    public TabsAdapter(List<BookModel> data) {
        super(R.layout.item_tabs, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookModel item) {
        holder.setText(R.id.title, item.getTitle());
        // Glide loads the cover asynchronously into the row's ImageView and replaces any earlier
        // request on that view.
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.getView(R.id.img));
    }
}
