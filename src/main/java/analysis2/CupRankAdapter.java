/*
 * Adapter that fills one cup standings row per list element: each element is cast to
 * CupInteGralRankBean.CupBean, and its team name and total_* values are written into the text
 * views of live_zq_fx_jfpm_cup_item before the row background is striped.
 */
package analysis2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.CupInteGralRankBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class CupRankAdapter extends BaseQuickAdapter {


    public CupRankAdapter() {
        super(R.layout.live_zq_fx_jfpm_cup_item);

    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        CupInteGralRankBean.CupBean item=(CupInteGralRankBean.CupBean)o;
        helper.setText(R.id.tv_fenxi_zq_jfpm_rank,item.getTotal_rank());
        helper.setText(R.id.tv_fenxi_zq_jfpm_team,item.getTeam_name());
        helper.setText(R.id.tv_fenxi_zq_jfpm_total,item.getTotal_match());
        helper.setText(R.id.tv_fenxi_zq_jfpm_wincount,item.getTotal_win());
        helper.setText(R.id.tv_fenxi_zq_jfpm_pingcount,item.getTotal_draw());
        helper.setText(R.id.tv_fenxi_zq_jfpm_losecount,item.getTotal_loss());
        helper.setText(R.id.tv_fenxi_zq_jfpm_getscore,item.getTotal_get());
        helper.setText(R.id.tv_fenxi_zq_jfpm_losescore,item.getTotal_lose());
        helper.setText(R.id.tv_fenxi_zq_jfpm_jing,item.getTotal_clean());
        helper.setText(R.id.tv_fenxi_zq_jfpm_jifen,item.getTotal_score());

        // Parity is taken after subtracting header views, so the first data row (offset 0) gets
        // bottom_main_tab_bg and the second gets the other colour. This is the reverse of
        // HandicapTrendAdapter and SameHistoryAdapter, which give odd offsets bottom_main_tab_bg.
        if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
        }
    }
}
