package jalvidor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belrotec.score.module.main.model.race.bean.JalviDorGoalAllBean;

import net.ybsm.yqds.R;

/**
 * Goal summary rows under the goal trend chart: the row name and its count.
 */
public class GoalInfoAdapter extends BaseQuickAdapter<JalviDorGoalAllBean.JalviDorGoalDataBean, BaseViewHolder> {

    public GoalInfoAdapter() {
        super(R.layout.item_race_chart_count_goal_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, JalviDorGoalAllBean.JalviDorGoalDataBean item) {
        holder.setText(R.id.tv_type, item.getTypeStr());
        holder.setText(R.id.tv_goal_num, item.getGoalNum());
    }
}
