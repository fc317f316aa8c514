/*
 * Renders rows of an odds-change list from AvgOddsChgBean items. Each row shows the average or the
 * discrete home, draw and away values with their colours, plus the time, and is shaded by its
 * parity. BaseQuickAdapter calls convert for each bound row, and LoadMoreModule supports appending
 * further pages.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean.AvgOddsChgBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/**
 * 平均值变化率
 */

public class AvgOddsChgAdapter extends BaseQuickAdapter<AvgOddsChgBean, BaseViewHolder> implements LoadMoreModule{
    /**
     * Every row inflates this one layout, and convert expects it to contain tv_1 to tv_4 and
     * ll_container.
     */
    public AvgOddsChgAdapter() {
        super(R.layout.item_match_index_detail_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AvgOddsChgBean item) {
        // Type 0 picks the average strings and any other type picks the discrete ones. The draw
        // column (tv_2) is tinted with goalColor.
        if (item.getType() == 0){
            helper.setText(R.id.tv_1,item.getHomeWinAvg())
                    .setTextColorRes(R.id.tv_1,item.getHomeColor())
                    .setText(R.id.tv_2,item.getDrawAvg())
                    .setTextColorRes(R.id.tv_2,item.getGoalColor())
                    .setText(R.id.tv_3,item.getAwayWinAvg())
                    .setTextColorRes(R.id.tv_3,item.getAwayColor())
                    .setText(R.id.tv_4,item.getOpTime());
        }else{
            helper.setText(R.id.tv_1,item.getHomeWinDiscrete())
                    .setTextColorRes(R.id.tv_1,item.getHomeColor())
                    .setText(R.id.tv_2,item.getDrawDiscrete())
                    .setTextColorRes(R.id.tv_2,item.getGoalColor())
                    .setText(R.id.tv_3,item.getAwayWinDiscrete())
                    .setTextColorRes(R.id.tv_3,item.getAwayColor())
                    .setText(R.id.tv_4,item.getOpTime());
        }

        // Header views are subtracted so the first data row counts as even. With one header,
        // position 1 gives 0 and gets bottom_main_tab_bg, while position 2 gives 1 and gets the
        // other colour.
        if ((helper.getLayoutPosition() - getHeaderLayoutCount())%2 == 0){
            helper.setBackgroundResource(R.id.ll_container,R.color.bottom_main_tab_bg);
        }else{
            helper.setBackgroundResource(R.id.ll_container,R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
