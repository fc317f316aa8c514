/*
 * Binds each BasketCommonRoundBean to one row, showing the round name and, for each team, the
 * home, away and full score cells. A missing team bean leaves its three cells blank.
 */
package app.analysis;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.BasketCommonRoundBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/**
 * One basketball analysis table row: the home team's home, away and total cells, the row name,
 * then the away team's three cells.
 */
public class RoundScoreAdapter extends BaseQuickAdapter<BasketCommonRoundBean, BaseViewHolder> {

    public RoundScoreAdapter() {
        super(R.layout.item_live_lq_fx_item_pjds);
    }

    @Override
    public void convert(BaseViewHolder helper, BasketCommonRoundBean item) {
        BasketCommonRoundBean.HomeBean home = item.getHome();
        BasketCommonRoundBean.HomeBean away = item.getAway();
        helper.setText(R.id.tv_name, item.getRoundName());
        // A null home bean blanks all three home cells instead of throwing, and the away cells
        // below follow the same rule.
        helper.setText(R.id.tv_home1, home == null ? "" : home.getScore_home());
        helper.setText(R.id.tv_home2, home == null ? "" : home.getScore_away());
        helper.setText(R.id.tv_home3, home == null ? "" : home.getScore_full());
        helper.setText(R.id.tv_away1, away == null ? "" : away.getScore_home());
        helper.setText(R.id.tv_away2, away == null ? "" : away.getScore_away());
        helper.setText(R.id.tv_away3, away == null ? "" : away.getScore_full());
    }
}
