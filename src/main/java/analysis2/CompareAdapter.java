package analysis2;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.DataComparisonBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/**
 * One team's row of the data comparison: matches, win, draw and loss rates, goals scored and
 * conceded in total and per game.
 */
public class CompareAdapter extends BaseQuickAdapter<DataComparisonBean.BaseBean, BaseViewHolder> {

    public CompareAdapter() {
        super(R.layout.live_zq_fx_sjdb_item);
    }

    @Override
    public void convert(BaseViewHolder helper, DataComparisonBean.BaseBean item) {
        helper.setText(R.id.tv_ty_1, item.getName());
        helper.setText(R.id.tv_ty_2, item.getMatch());
        helper.setText(R.id.tv_ty_3, item.getPer_win());
        helper.setText(R.id.tv_ty_4, item.getPer_draw());
        helper.setText(R.id.tv_ty_5, item.getPer_lose());
        helper.setText(R.id.tv_ty_6, item.getIn_total());
        helper.setText(R.id.tv_ty_7, item.getLose_total());
        helper.setText(R.id.tv_ty_8, item.getIn_avg());
        helper.setText(R.id.tv_ty_9, item.getLose_avg());
    }
}
