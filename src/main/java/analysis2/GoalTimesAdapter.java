package analysis2;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.GoalTimesBean;
import entity.ListItem;
import net.ybsm.yqds.R;

/**
 * Rows of the goal-time distribution section (AnalysisFragment): per time span the goals scored
 * and conceded by the home team and by the away team; the header row is the layout's column titles.
 */
public class GoalTimesAdapter extends BaseSectionQuickAdapter {
    public GoalTimesAdapter(int normalLayout, int headerLayout) {
        super(headerLayout);
        setNormalLayout(normalLayout);
    }

    @Override
    public void convert(BaseViewHolder helper, Object listItem) {
        GoalTimesBean.BaseBean item = (GoalTimesBean.BaseBean) ((ListItem) listItem).data;
        if (item == null) return;
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_1, item.getHome_goal());
        helper.setText(R.id.tv_2, item.getHome_lost());
        helper.setText(R.id.tv_3, item.getAway_goal());
        helper.setText(R.id.tv_4, item.getAway_lost());
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
    }
}
