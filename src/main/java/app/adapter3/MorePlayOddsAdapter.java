/*
 * Binds MorePlayOddsBean.LstBean items as odds cells, each showing its title above its odds as
 * HTML coloured by the bSelect flag. A cell is disabled once bSuccess is set. Otherwise its
 * checked or selected state follows bSelect, and the sign of match_state decides which of the two
 * is used.
 */
package app.adapter3;

import android.text.Html;

import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class MorePlayOddsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public MorePlayOddsAdapter() {
        super(R.layout.item_soccer_more_single_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MorePlayOddsBean.LstBean bean = (MorePlayOddsBean.LstBean) item;

        CheckableTextView tvOdds = helper.getView(R.id.tv_odds);

        String type = bean.getTit();

        String odds = bean.getOdds();
        boolean isbSelect = bean.isbSelect();
        String content_odds;
        // Selected cells render title and odds in white; unselected cells keep the default title
        // color and show the odds in grey.
        if (isbSelect) {
            content_odds = String.format(" <font color=\"#FFFFFF\">%s<br>%s</br>", type, odds);
        } else {
            content_odds = String.format("%s<br><font color=\"#ADACAC\">%s</font></br>", type, odds);
        }
        tvOdds.setText(Html.fromHtml(content_odds));

        if (bean.isbSuccess()) {//投注成功,不可点
            helper.setEnabled(R.id.tv_odds, false);
        } else {
            // Re-enabling is needed because a recycled cell may have been disabled for an earlier
            // bean.
            helper.setEnabled(R.id.tv_odds, true);
            int state = 0;
            // A null or non-numeric match_state leaves state at 0, so the cell uses setChecked;
            // "-1" parses to a negative value and takes setSelected.
            try {
                state = Integer.parseInt(bean.getMatch_state());
            } catch (NumberFormatException e) {
            }
            if (state < 0) {// 状态为负数时用 selected 而非 checked
                tvOdds.setSelected(bean.isbSelect());
            } else {
                tvOdds.setChecked(bean.isbSelect());
            }
        }

    }



}
