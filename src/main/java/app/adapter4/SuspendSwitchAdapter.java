/*
 * Adapter for a strip of SupenedBean tabs in which one tracked position counts as selected.
 * selectPosition moves the selected flag from one item to another and redraws both. convert shows
 * the flag through the label's enabled state and a checked or unchecked background.
 */
package app.adapter4;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class SuspendSwitchAdapter extends BaseQuickAdapter<SupenedBean, BaseViewHolder> {

    public int selectedIndex = 0;

    public SuspendSwitchAdapter() {
        super(R.layout.item_view_suspend_switch);
    }

    /**
     * Needs an attached RecyclerView and both indices inside getData(). The old item is found only
     * through selectedIndex, so the item at that index must be the selected one. Passing the
     * current index does nothing, not even a scroll.
     */
    public void selectPosition(int index) {
        if (selectedIndex != index) {
            getRecyclerView().smoothScrollToPosition(index);
            getData().get(selectedIndex).setSelected(false);
            notifyItemChanged(selectedIndex);
            selectedIndex = index;
            getData().get(selectedIndex).setSelected(true);
            notifyItemChanged(selectedIndex);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, SupenedBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setEnabled(R.id.tv_name, item.isSelected());
        helper.setBackgroundResource(R.id.ll_root, item.isSelected() ? R.drawable.suspend_switch_checked_on : R.drawable.suspend_switch_checked_un);
    }
}
