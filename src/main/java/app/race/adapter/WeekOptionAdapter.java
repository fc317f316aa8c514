package app.race.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import net.ybsm.yqds.R;

/**
 * Choice chips of the trend filter dialogs: shows each option's name, selected when chosen.
 */
public class WeekOptionAdapter extends BaseQuickAdapter<RaceWeekBean, BaseViewHolder> {

    public WeekOptionAdapter() {
        super(R.layout.item_race_week_option);
    }

    @Override
    protected void convert(BaseViewHolder holder, RaceWeekBean item) {
        holder.setText(R.id.tv_week_name, item.getWeekName());
        holder.getView(R.id.tv_week_name).setSelected(item.isSelect());
    }
}
