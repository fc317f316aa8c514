package app.adapter;

import app.odds.OddsGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

/**
 * One company's row of the European odds: its name, opening home/draw/away (win, lose, handicap
 * fields) and current home/draw/away (draw, win rate, draw rate fields).
 */
public class OddsIndexAdapter extends BaseQuickAdapter<OddsGroup.OddsRecord, BaseViewHolder> {

    public OddsIndexAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, OddsGroup.OddsRecord item) {
        helper.setText(R.id.tv_company, item.company_name);
        helper.setText(R.id.utv_1_1, item.winOdds);
        helper.setText(R.id.utv_1_2, item.drawOdds);
        helper.setText(R.id.utv_1_3, item.loseOdds);
        helper.setText(R.id.utv_1_4, item.handicapOdds);
        helper.setText(R.id.utv_1_5, item.winRate);
        helper.setText(R.id.utv_1_6, item.drawRate);
    }
}
