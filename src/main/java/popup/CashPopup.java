/*
 * Builds a full-width popup window whose content is a vertical RecyclerView of plain text rows,
 * one row per item. The activity's decor view is kept as the anchor for showing it, and the
 * adapter and dataList are public for callers to fill.
 */
package popup;

import android.view.ViewGroup;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashActivity;

/**
 * The withdrawal-method list that slides up at the bottom of the withdrawal screen.
 */
public class CashPopup extends PopupWindow {
    public final View anchorView;
    public List<Object> dataList;
    public final BaseQuickAdapter<Object, BaseViewHolder> adapter;

    public CashPopup(UserDiamoCashActivity activity) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        anchorView = activity.getWindow().getDecorView();
        adapter = new BaseQuickAdapter<Object, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                // String.valueOf shows a null item as the text "null" rather than throwing.
                holder.setText(android.R.id.text1, String.valueOf(item));
            }
        };
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        setContentView(list);
        // Outside touches and focus let a tap elsewhere or the back key dismiss the popup.
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
