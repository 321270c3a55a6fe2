/*
 * Renders each string of the given list into its own item_guess_answer cell, one cell per entry,
 * in list order.
 */
package tai.mengzhu.circle.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yjbbdxu.tvggd.cwycqt.R;

import java.util.List;

/** 答案格子 */
public class GuessAnswerAdater extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The list the caller passes in is the adapter's data from the start.
     */
    public GuessAnswerAdater(List<String> data) {
        super(R.layout.item_guess_answer, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.text, item);
    }
}
