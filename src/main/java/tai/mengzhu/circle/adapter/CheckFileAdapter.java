/*
 * Binds DocumentModel rows to item_check_file, showing each file's name and path in two TextViews.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yjbbdxu.tvggd.cwycqt.R;

import tai.mengzhu.circle.entity.DocumentModel;

/** 文件列表: 文件名和路径 */
public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {
    /**
     * Starts with no items, so rows appear only after data is given to the adapter.
     */
    public CheckFileAdapter() {
        super(R.layout.item_check_file);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DocumentModel item) {
        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.path, item.getPath());
    }
}
