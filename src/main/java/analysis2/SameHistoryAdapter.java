/*
 * Sectioned list of past matches under "title##subLeague" headers. Each row shows the league, the
 * month, both teams, the opening handicap, the score and a result word. Team names are coloured by
 * getTeamColorRes, which reads currentTitle and titleHasTeam. convertHeader sets those two fields,
 * and convert sets them again through bindSectionTitle from the nearest header above the row,
 * because a row can be bound without its own header having been bound just before it.
 */
package analysis2;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import android.text.TextUtils;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.SameHisHandicapBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.util.DateUtils;

import com.chad.library.adapter.base.entity.SectionEntity;

import androidx.core.text.HtmlCompat;

import java.text.ParseException;

import app.comment.ui2.MatchInfoHolder;

import entity.ListItem;
import net.ybsm.yqds.R;

public class SameHistoryAdapter extends BaseSectionQuickAdapter {

    /**
     * Set by convertHeader and read by getTeamColorRes. convert also sets them from the row's own
     * section header before colouring.
     */
    public String currentTitle="";
    /**
     * True when the section title contains MatchInfoHolder's teamName; getTeamColorRes uses it to
     * choose between the home colour and the away colour.
     */
    public boolean titleHasTeam =false;

    public SameHistoryAdapter(int normalLayout,int headerLayout ) {
        super(headerLayout);
        setNormalLayout(normalLayout);
    }

    /**
     * Matching is by substring of currentTitle. With the title "Alpha recent" and titleHasTeam
     * true, team "Alpha" gets zb_zq_fx_home_color while "Beta" gets common_text_color1. An empty
     * or null team also gets common_text_color1.
     */
    public final int getTeamColorRes(String team){
        if(TextUtils.isEmpty(team)){
            return R.color.common_text_color1;
        } else if(currentTitle.contains(team)){
            return titleHasTeam?R.color.zb_zq_fx_home_color:R.color.zb_zq_fx_away_color;
        }else {
            return R.color.common_text_color1;
        }

    }

    /**
     * Walks back from the given data index, including that index itself, to the first header entry
     * it meets. If none is found, the two fields keep their earlier values. The index must be
     * below getData().size().
     */
    private void bindSectionTitle(int position) {
        for (int i = position; i >= 0; i--) {
            SectionEntity entity = (SectionEntity) getData().get(i);
            if (entity.isHeader()) {
                String[] titles = ((String) ((ListItem) entity).data).split("##");
                currentTitle = titles[0];
                titleHasTeam = titles[0].contains(MatchInfoHolder.getInstance().teamName);
                return;
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object listItem) {
        SameHisHandicapBean.DataBean item=(SameHisHandicapBean.DataBean)((ListItem)listItem).data;
        helper.setText(R.id.tv_name,item.getLeague());
        // On a ParseException tv_time is cleared; the trace is printed and the rest of the row
        // still binds.
        try {
            helper.setText(R.id.tv_time, DateUtils.formatTimestamp(item.getMatch_time(),"yy-MM"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_time, "");
            e.printStackTrace();
        }
        // Layout position minus the header views gives the row's index in getData().
        bindSectionTitle(helper.getLayoutPosition() - getHeaderLayoutCount());
        helper.setText(R.id.tv_home,item.getHome_name());
        helper.setTextColorRes(R.id.tv_home,getTeamColorRes(item.getHome_name()));
        helper.setText(R.id.tv_chupan,item.getLetgoal());
        helper.setText(R.id.tv_away,item.getAway_name());
        helper.setTextColorRes(R.id.tv_away,getTeamColorRes(item.getAway_name()));
        helper.setText(R.id.tv_score,String.format("%s-%s",item.getHome_score(),item.getAway_score()));
        int result=item.getResult();
        String t=null;
        int color=0;
        // 1 maps to 赢 and 2 maps to 走. Every other value, 0 included, shows 输 with the lose
        // colour.
        switch (result) {
            case 1:
                t="赢";
                color= R.color.zb_zq_jqzj_win;
                break;
            case 2:
                t="走";
                color= R.color.zb_zq_jqzj_zou;
                break;
            default:
                t="输";
                color= R.color.zb_zq_jqzj_lose;
        }
        helper.setText(R.id.tv_rangqiu,t);
        helper.setTextColorRes(R.id.tv_rangqiu,color);
        // The offset here counts section headers as well as rows, so the stripe pattern runs over
        // the whole data list.
        if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 1) {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.bottom_main_tab_bg);
        } else {
            helper.setBackgroundResource(R.id.line_zq_jfpm_item, R.color.fragment_data_league_common_item_bg_color);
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
        currentTitle=titles[0];
        titleHasTeam =titles[0].contains(MatchInfoHolder.getInstance().teamName);
    }
}
