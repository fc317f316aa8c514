/*
 * Sectioned list for handicap trend data. Headers carry a "title##subLeague" string, type-1 items
 * are MatchBean statistic rows, and type-2 items are a NearSixBean footer. convert dispatches on
 * ListItem.getItemType: it copies MatchBean counts into the row, and it passes the footer's result
 * strings through highlightResults and Html.fromHtml so each result word is coloured. Both bind
 * paths increase static counters that every instance shares.
 */
package analysis2;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.LinearLayout;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.HandicapTrendBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.entity.SectionEntity;

import androidx.core.text.HtmlCompat;

import entity.ListItem;
import net.ybsm.yqds.R;

public class HandicapTrendAdapter extends BaseSectionQuickAdapter {
    /**
     * Static, so every instance adds to the same counter. Nothing here resets it, and it grows on
     * each header bind, including each rebind of a recycled holder, rather than once per distinct
     * header.
     */
    public static int headerCount;
    /**
     * Incremented on each footer (type 2) bind, and shared across instances in the same way as
     * headerCount.
     */
    public static int nearSixCount;
    /**
     * The argument reaches the superclass as the section header layout. Types 1 and 2 are then
     * mapped to the row and footer layouts, so each non-header ListItem must report one of these
     * two types.
     */
    public HandicapTrendAdapter(int headCount) {
        super(headCount);
        addItemType(1,R.layout.live_zq_fx_plzs_item);
        addItemType(2,R.layout.live_zq_fx_plzs_bottom);
    }

    /**
     * Splits on runs of whitespace and keeps only recognised words, each wrapped in a font tag
     * with two trailing spaces: 赢 and 大 are red, 输 and 小 are green, and 走 is blue. For "赢 走 x 输"
     * the result holds three spans and x is dropped; null or empty input gives an empty string.
     */
    public final String highlightResults(String originResult){
        if(TextUtils.isEmpty(originResult)){
            return "";
        }
        String[] t=originResult.split("\\s+");
        StringBuffer sb=new StringBuffer();
        for (int i = 0; i < t.length; i++) {
            String w=t[i];
            if("赢".equals(w)||"大".equals(w)){
                sb.append(String.format("<font color=\"#F34B4A\">%s  </font>",w));
            }else if("输".equals(w)||"小".equals(w)){
                sb.append(String.format("<font color=\"#6FC382\">%s  </font>",w));
            }else if("走".equals(w)){
                sb.append(String.format("<font color=\"#007AFF\">%s  </font>",w));
            }
        }
        return sb.toString();
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        ListItem listItem=(ListItem)o;
        int itemType=listItem.getItemType();
        // Item types other than 1 and 2 bind nothing.
        switch (itemType){
            case 1:
                HandicapTrendBean.BaseBean.MatchBean item=(HandicapTrendBean.BaseBean.MatchBean)listItem.data;
                helper.setText(R.id.tv_fenxi_zq_plzs_type,item.getName());
                helper.setText(R.id.tv_fenxi_zq_plzs_count,item.getMatch_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_wincount,item.getWin_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_pingcount,item.getDraw_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_losecount,item.getLoss_let_goal_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_getscore,item.getWin_let_goal_per());
                helper.setText(R.id.tv_fenxi_zq_plzs_losescore,item.getUp_odds_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_score,item.getDown_odds_num());
                helper.setText(R.id.tv_fenxi_zq_plzs_rank,item.getUp_odds_per());

                // Odd offsets from the header layout count get bottom_main_tab_bg, the same parity as
                // SameHistoryAdapter.
                if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_zq_plzs_item, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_zq_plzs_item, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2:
                HandicapTrendBean.BaseBean.NearSixBean bottomData= (HandicapTrendBean.BaseBean.NearSixBean)listItem.data;
                // The subtitle is 近 followed by getNear_six_num, for example 近6 for a value of 6.
                helper.setText(R.id.tv_subtitle, String.format("近%s",bottomData.getNear_six_num()));
                helper.setText(R.id.tv_near_six_let_goal,Html.fromHtml(highlightResults(bottomData.getNear_six_let_goal())));
                helper.setText(R.id.tv_near_six_total_score,Html.fromHtml(highlightResults(bottomData.getNear_six_total_score())));
                nearSixCount++;
                break;
        }

    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        String title= (String)((ListItem)item).data;
        String[]titles=title.split("##");
        helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(titles[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
        if(titles.length>1){
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(titles[1], HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        int pos=helper.getLayoutPosition();
        int hc=getHeaderLayoutCount();
        // The cast assumes ll_title sits inside a LinearLayout. Its top margin is forced to 0 on
        // every header bind.
        LinearLayout.LayoutParams ll=(LinearLayout.LayoutParams)helper.getView(R.id.ll_title).getLayoutParams();
        if(ll!=null)ll.topMargin=0;
        // Counts header binds.
        headerCount++;
    }
}
