/*
 * Binds a multi-type list for the basketball suspend filter. Two item types show a title row and a
 * third shows a checkable condition cell, and every item wraps a BasketBallSuspendItemBean.
 */
package app.basketball.callbacks;

import entity.ListItem;

import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendItemBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class BasketBallSuspendFilterAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter {

    /**
     * Types 300 and 301 are title rows and 302 is a condition cell. These numbers must match the
     * values getItemType returns for the items placed in this list.
     */
    public BasketBallSuspendFilterAdapter() {
        addItemType(300, R.layout.item_basket_suspend_filter_postion);
        addItemType(301, R.layout.item_basket_suspend_filter_area);
        addItemType(302, R.layout.item_match_filter_condition);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Each item must be a ListItem whose data is a BasketBallSuspendItemBean, otherwise these
        // casts throw ClassCastException.
        ListItem listItem = (ListItem) item;
        final int postionType = listItem.getItemType();
        if (postionType == 300 || postionType == 301) {
            BasketBallSuspendItemBean title = (BasketBallSuspendItemBean) listItem.data;
            helper.setText(R.id.tv_name, title.getName());
        } else {
            BasketBallSuspendItemBean value = (BasketBallSuspendItemBean) listItem.data;
            // Any type other than 300 or 301 is bound as a condition cell. Visibility is forced on
            // and the checked state is reset from isSelect on every bind, so a recycled cell does
            // not keep an old check mark.
            helper.setVisible(R.id.tv_content, true);
            CheckableTextView tvContent = helper.getView(R.id.tv_content);
            tvContent.setText(value.getName());
            tvContent.setChecked(value.isSelect());
        }
    }

}
