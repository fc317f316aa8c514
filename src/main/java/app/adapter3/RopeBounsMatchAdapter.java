/*
 * Binds each RopeBounsPlanBean as one HTML line of home team name, choice and odds, styled
 * according to single_right.
 */
package app.adapter3;

import android.text.Html;

import cn.belrotec.score.module.expert.bean.RopeBounsPlanBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import net.ybsm.yqds.R;

public class RopeBounsMatchAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public RopeBounsMatchAdapter() {
        super(R.layout.item_expert_rope_bouns_match_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object  item) {
        RopeBounsPlanBean bean = (RopeBounsPlanBean) item;

        String name = bean.getHome_name();
        String chose = bean.getChose();
        String odds = bean.getOdds();

        String content;
        // When single_right is 0, the name and choice keep the default color and the bracketed
        // odds turn grey. Any other value draws the whole line, brackets included, in red.
        if(bean.getSingle_right()==0){
            content=String.format("%s %s<font color=\"#ADACAC\">(%s)</font>", name, chose, odds);

        }else {
            content=String.format("<font color=\"#E65353\">%s&nbsp;%s(%s)</font>", name, chose, odds);
        }

        helper.setText(R.id.tv_match_info, Html.fromHtml(content));
    }

}
