package app.race.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import net.ybsm.yqds.R;

/**
 * Choice chips of the trend filter dialogs: shows each option's name, selected when chosen. By the
 * option's show type: 2 a chip, 0 a plain label beside a row of chips, 1 a blank that keeps a row's place.
 */
public class WeekOptionAdapter extends BaseQuickAdapter<RaceWeekBean, BaseViewHolder> {

    public WeekOptionAdapter() {
        super(R.layout.item_race_week_option);
    }

    @Override
    protected void convert(BaseViewHolder holder, RaceWeekBean item) {
        holder.setText(R.id.tv_week_name, item.getWeekName());
        View name = holder.getView(R.id.tv_week_name);
        name.setSelected(item.isSelect());
        name.setBackgroundResource(item.getShowType() == 2 ? R.drawable.bg_option_chip : 0);
        name.setVisibility(item.getShowType() == 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
