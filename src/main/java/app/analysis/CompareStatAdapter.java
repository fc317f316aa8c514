/*
 * Binds averaged basketball stat rows: the home and away strings are shown as text, then parsed to
 * floats so that each bar shows its side's percentage share of their sum.
 */
package app.analysis;

import android.widget.ProgressBar;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.AvgBasketBallCompareBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/**
 * One averaged-stat bar row: the home value, the stat name and the away value, with each bar
 * filled by that side's share of the two values.
 */
public class CompareStatAdapter extends BaseQuickAdapter<AvgBasketBallCompareBean.AvgBasketBaseBean, BaseViewHolder> {

    public CompareStatAdapter() {
        super(R.layout.item_live_lq_fx_item_cjdb);
    }

    @Override
    public void convert(BaseViewHolder helper, AvgBasketBallCompareBean.AvgBasketBaseBean item) {
        helper.setText(R.id.tv_home, item.getHome());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_away, item.getAway());
        float home = parse(item.getHome());
        float away = parse(item.getAway());
        // Example: home 60 and away 40 give a sum of 100, so the left bar gets 60 and the right
        // bar 40. A sum of zero or less sets both bars to 0 and avoids dividing by zero.
        float sum = home + away;
        ((ProgressBar) helper.getView(R.id.pb_shoot_left)).setProgress(sum <= 0 ? 0 : Math.round(home * 100 / sum));
        ((ProgressBar) helper.getView(R.id.pb_shoot_right)).setProgress(sum <= 0 ? 0 : Math.round(away * 100 / sum));
    }

    /**
     * Any parse failure, including null or non-numeric text, counts as 0.
     */
    private static float parse(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
