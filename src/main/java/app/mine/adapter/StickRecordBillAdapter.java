/*
 * Section list adapter with a header layout and two row layouts keyed by item type; only type-1
 * rows receive data, taken from a PlanBean held in each ListItem.
 */
package app.mine.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import entity.ListItem;
import cn.belrotec.score.module.mine.model.bean.UserStickRecordBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class StickRecordBillAdapter extends BaseSectionQuickAdapter {
    public StickRecordBillAdapter() {
        super(R.layout.item_user_stick_record_bill_head);
        // Type 1 is the row bound in convert; type 2 rows show their layout as inflated, with
        // nothing bound.
        addItemType(1, R.layout.item_user_stick_record_bill_item);
        addItemType(2, R.layout.item_user_stick_record_rank_head);
    }

    @Override
    public void convert(BaseViewHolder holder, Object object) {
        ListItem item = (ListItem)object;

        if(item.getItemType() == 1){
            // Rows of type 1 must carry a PlanBean in data, or this cast throws
            // ClassCastException; type, week and month go to their three text views.
            UserStickRecordBean.PlanBean data = (UserStickRecordBean.PlanBean) item.data;

            holder.setText(R.id.tv_type, data.getType());
            holder.setText(R.id.tv_week, data.getWeek());
            holder.setText(R.id.tv_month, data.getMonth());
        }
    }

    @Override
    public void convertHeader(BaseViewHolder holder, SectionEntity item) {
        ListItem listItem = (ListItem)item;
    }
}
