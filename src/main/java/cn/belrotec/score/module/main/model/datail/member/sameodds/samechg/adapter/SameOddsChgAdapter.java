/*
 * Fills one row of item_same_odds_chg_item for each SameOddsChgBean in a list that also takes the
 * load-more module. convert writes the home, draw and away values and their percentages, and
 * colours each of them with colour resources taken from the bean. It then shows the change time
 * and alternates the row backgrounds.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.bean.SameOddsChgBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class SameOddsChgAdapter extends BaseQuickAdapter<SameOddsChgBean, BaseViewHolder> implements LoadMoreModule {

    public SameOddsChgAdapter() {
        super(R.layout.item_same_odds_chg_item);
    }

    @Override
    public void convert(BaseViewHolder helper, SameOddsChgBean item) {
        //1、即时赔率
        helper.setText(R.id.tv_homeWin, item.getHomeWin());
        helper.setTextColorRes(R.id.tv_homeWin, item.getHomeColor());
        helper.setText(R.id.tv_draw, item.getDraw());
        // The draw value and its percentage both take goalColor, while the home and away cells
        // each use their own colour for both cells.
        helper.setTextColorRes(R.id.tv_draw, item.getGoalColor());
        helper.setText(R.id.tv_awayWin, item.getAwayWin());
        helper.setTextColorRes(R.id.tv_awayWin, item.getAwayColor());
        //2.变化时间
        helper.setText(R.id.tv_time, item.getOpTime());
        helper.setText(R.id.tv_homeWinPer, item.getHomeWinPer());
        helper.setTextColorRes(R.id.tv_homeWinPer, item.getHomeColor());
        helper.setText(R.id.tv_drawPer, item.getDrawPer());
        helper.setTextColorRes(R.id.tv_drawPer, item.getGoalColor());
        helper.setText(R.id.tv_awayWinPer, item.getAwayWinPer());
        helper.setTextColorRes(R.id.tv_awayWinPer, item.getAwayColor());
        // Alternate row backgrounds, ignoring header rows
        if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
            helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
