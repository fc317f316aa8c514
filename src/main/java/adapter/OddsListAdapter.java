package adapter;

import app.odds.OddsEntry;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import entity.ListItem;

import net.ybsm.yqds.R;

/**
 * The over/under odds list: the column-title header, then one row per company entry with its
 * opening and current over odds, line and under odds.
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
        // the row of the shared item layout: opening up odds, line, down odds, then the current ones
        helper.setText(R.id.tv_fenxi_zq_yapei_first1, item.winOdds);
        helper.setText(R.id.tv_fenxi_zq_yapei_first2, item.loseOdds);
        helper.setText(R.id.tv_fenxi_zq_yapei_first3, item.handicapOdds);
        helper.setText(R.id.tv_fenxi_zq_yapei_now1, item.drawOdds);
        helper.setText(R.id.tv_fenxi_zq_yapei_now2, item.winRate);
        helper.setText(R.id.tv_fenxi_zq_yapei_now3, item.drawRate);
    }
}
