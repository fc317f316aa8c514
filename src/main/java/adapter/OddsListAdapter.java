package adapter;

import app.odds.OddsEntry;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import net.ybsm.yqds.R;

/**
 * The over/under odds list: the column-title header, then one row per company entry with win,
 * draw and lose odds, the handicap and the two rates.
 */
public class OddsListAdapter extends BaseSectionQuickAdapter<ListItem, BaseViewHolder> {

    public OddsListAdapter(int itemLayout, int headerLayout) {
        super(headerLayout, itemLayout, null);
    }

    @Override
    public void convertHeader(BaseViewHolder helper, ListItem item) {
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem listItem) {
        OddsEntry item = (OddsEntry) listItem.data;
        helper.setText(R.id.tv_company, item.company_name);
        helper.setText(R.id.utv_1_1, item.winOdds);
        helper.setText(R.id.utv_1_2, item.drawOdds);
        helper.setText(R.id.utv_1_3, item.loseOdds);
        helper.setText(R.id.utv_1_4, item.handicapOdds);
        helper.setText(R.id.utv_1_5, item.winRate);
        helper.setText(R.id.utv_1_6, item.drawRate);
    }
}
