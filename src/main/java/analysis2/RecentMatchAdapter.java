/*
 * Binds recent-match records under section headers that carry a title, a league line and a
 * pipe-separated summary. Type 1 items are match rows and type 2 items are summary rows. For each
 * match row, bindSection first finds the nearest header and, from MatchInfoHolder, sets the home
 * flag and the string that team ids are tested against. Stripes are counted from the data list,
 * skipping any item whose type is not 1. A summary uses the same 16-field layout whether it sits
 * in a type 2 row or in a header.
 */
package analysis2;

import app.comment.ui2.MatchInfoHolder;

import android.text.TextUtils;
import android.widget.LinearLayout;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

import net.ybsm.yqds.R;

import app.util.DateUtils;
import app.analysis.TextViewHolderHelper;
import app.adapter3.TextAppender;
import androidx.core.text.HtmlCompat;
import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;

/**
 * 近期战绩
 */
public class RecentMatchAdapter extends BaseSectionQuickAdapter {
    /**
     * Static and shared by all instances; it is incremented each time a header with a complete
     * summary is bound. summaryCount is per instance and counts binds of complete type 2 rows.
     */
    public static int headerCount;
    public int summaryCount = 0;
    /**
     * Both are written by bindSection before each match row's colors are read, and by
     * convertHeader. While the string is empty, every non-empty id gets the default color.
     */
    public String currentTeam = "";
    public boolean isHome = false;

    public RecentMatchAdapter(int layoutResId) {
        super(layoutResId);
        // Type 1 is a single match row and type 2 is the summary row.
        addItemType(1, R.layout.live_zq_fx_jqzj_item);
        addItemType(2, R.layout.live_zq_fx_bottom);
    }

    private int countNonRowsBefore(int position) {
        int count = 0;
        // Counts the items in getData, from index 0 up to position minus one, whose type is not 1.
        // The size bound keeps a position past the end from going out of range. Example: [summary,
        // row, row] with position 2 gives 1.
        for (int i = 0; i < position && i < getData().size(); i++) {
            if (((ListItem) getData().get(i)).getItemType() != 1) count++;
        }
        return count;
    }

    // Takes the team state from the row's own section header, as convertHeader sets it.
    private void bindSection(int position) {
        // The walk starts at position, clamped to the last index, and stops at the first header it
        // meets. If there is no such header, isHome and currentTeam keep their previous values.
        // Home sections are tested against leagueGroups and away sections against allLeagues.
        for (int i = Math.min(position, getData().size() - 1); i >= 0; i--) {
            ListItem it = (ListItem) getData().get(i);
            if (!it.isHeader()) continue;
            isHome = ((String) it.data).contains(MatchInfoHolder.getInstance().homeMarker);
            currentTeam = isHome ? MatchInfoHolder.getInstance().leagueGroups : MatchInfoHolder.getInstance().allLeagues;
            return;
        }
    }

    public final int getTeamColor(String name) {
        if (TextUtils.isEmpty(name)) return R.color.common_text_color1;

        // This is a plain substring test on the id, so id 2 also matches a string holding 12.
        boolean isMyTeam = currentTeam.contains(name);
        if(isMyTeam){
            return isHome?R.color.zb_zq_fx_home_color:R.color.zb_zq_fx_away_color;
        }

        return R.color.common_text_color1;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ListItem entity = (ListItem) item;
        switch (entity.getItemType()) {
            case 1:
                // Type 1 rows must carry a RecentMatchBean.ItemBean in data, or this cast throws.
                RecentMatchBean.ItemBean bean = (RecentMatchBean.ItemBean) entity.data;
                try {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_time1, DateUtils.formatTimestamp(bean.getMatch_time(), "yy-MM-dd"));
                } catch (ParseException e) {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_time1, "");
                    e.printStackTrace();
                }
                holder.setText(R.id.tv_fenxi_zq_jqzj_time2, bean.getLeague());
                // This must run before the two getTeamColor calls, or they would read the team
                // state left by whichever header or row was bound last. The argument is the row's
                // index in getData.
                bindSection(holder.getLayoutPosition() - getHeaderLayoutCount());
                holder.setText(R.id.tv_fenxi_zq_jqzj_home, bean.getHome_name());
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home, getTeamColor(bean.getHome_id()));
                holder.setText(R.id.tv_fenxi_zq_jqzj_socre, String.format("%s-%s", bean.getHome_score(), bean.getAway_score()));
                holder.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, String.format("(%s-%s)", bean.getHome_score_half(), bean.getAway_score_half()));
                holder.setText(R.id.tv_fenxi_zq_jqzj_guest, bean.getAway_name());
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest, getTeamColor(bean.getAway_id()));
                holder.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, bean.getLetgoal_goal());

                //让球
                String panlu = "";
                String daxiao = "";
                int panluColor = R.color.common_text_color1;
                int daxiaoColor = R.color.common_text_color1;
                int letgoalIswin = bean.getLetgoal_iswin();
                if (letgoalIswin == 1) {//赢
                    panlu = "赢";
                    panluColor = R.color.zb_zq_jqzj_win;
                } else if (letgoalIswin == 2) {//走
                    panlu = "走";
                    panluColor = R.color.zb_zq_jqzj_zou;
                } else if (letgoalIswin == 3) {//输
                    panlu = "输";
                    panluColor = R.color.zb_zq_jqzj_lose;
                }
                holder.setText(R.id.tv_fenxi_zq_jqzj_panlu, panlu);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, panluColor);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, panluColor);

                //大小
                holder.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, bean.getTotalscore_goal());
                int totalscoreIswin = bean.getTotalscore_iswin();
                if (totalscoreIswin == 1) {//大
                    daxiao = "大";
                    daxiaoColor = R.color.zb_zq_jqzj_win;
                } else if (totalscoreIswin == 2) {//走
                    daxiao = "走";
                    daxiaoColor = R.color.zb_zq_jqzj_zou;
                } else if (totalscoreIswin == 3) {//小
                    daxiao = "小";
                    daxiaoColor = R.color.zb_zq_jqzj_lose;
                }
                holder.setText(R.id.tv_fenxi_zq_jqzj_daxiao, daxiao);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, daxiaoColor);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, daxiaoColor);

                //胜负
                String sf = "";
                int sfColor = R.color.common_text_color1;
                // This code starts at 0: 0, 1 and 2 give 胜, 平 and 负.
                int resulType = bean.getResulType();
                if (resulType == 0) {//胜
                    sf = "胜";
                    sfColor = R.color.zb_zq_jqzj_win;
                } else if (resulType == 1) {//平
                    sf = "平";
                    sfColor = R.color.zb_zq_jqzj_zou;
                } else if (resulType == 2) {//负
                    sf = "负";
                    sfColor = R.color.zb_zq_jqzj_lose;
                }
                holder.setText(R.id.tv_fenxi_zq_jqzj_sf_value, sf);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, sfColor);
                int layoutPosition = holder.getLayoutPosition();
                // Stripe index excludes headers and summaries; an odd result takes the tab
                // background. They are counted from the data before this row.
                int realPos = layoutPosition - countNonRowsBefore(layoutPosition - getHeaderLayoutCount());
                if (realPos % 2 == 1) {
                    holder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    holder.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }

                break;

            case 2:
                String info = (String) entity.data;
                // Trailing empty fields are dropped by split, so a string ending in "|" has too
                // few parts and the row is left unbound.
                String[] fields = info.split("\\|");
                if(fields.length >= 16) {
                    // Field 0 is the count before 场. Fields 1, 4, 8 and 12 are shown in red after
                    // their labels. Fields 2 and 3 fill the 进/失 line, and the triples 5 to 7, 9 to
                    // 11 and 13 to 15 fill the three breakdown lines.
                    TextAppender.appendAndSetText(new StringBuilder(), fields[0], "场", holder, R.id.tv_count);
                    TextViewHolderHelper.setFormattedText("进失<font color=\"#d93030\">%s</font>", new Object[]{fields[1]}, HtmlCompat.FROM_HTML_MODE_LEGACY, holder, R.id.tv_num);
                    holder.setText(R.id.tv_num_con, String.format("进%s失%s", fields[2], fields[3]));
                    TextViewHolderHelper.setFormattedText("胜率<font color=\"#d93030\">%s</font>", new Object[]{fields[4]}, HtmlCompat.FROM_HTML_MODE_LEGACY, holder, R.id.tv_per1);
                    holder.setText(R.id.tv_per_con1, String.format("%s胜%s平%s负", fields[5], fields[6], fields[7]));
                    TextViewHolderHelper.setFormattedText("赢率<font color=\"#d93030\">%s</font>", new Object[]{fields[8]}, HtmlCompat.FROM_HTML_MODE_LEGACY, holder, R.id.tv_per2);
                    holder.setText(R.id.tv_per_con2, String.format("%s赢%s平%s输", fields[9], fields[10], fields[11]));
                    TextViewHolderHelper.setFormattedText("大率<font color=\"#d93030\">%s</font>", new Object[]{fields[12]}, HtmlCompat.FROM_HTML_MODE_LEGACY, holder, R.id.tv_per3);
                    holder.setText(R.id.tv_per_con3, String.format("%s大%s走%s小", fields[13], fields[14], fields[15]));
                    summaryCount++;
                }
                break;
        }

    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        ListItem entity = (ListItem) item;
        String info = (String) entity.data;

        String[] parts = info.split("##", -1);
        // Header format is title##league##summary. Fewer than 3 parts leaves the whole header
        // unbound; a trailing empty summary is kept as an empty part.
        if(parts.length >= 3) {
            helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(parts[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(parts[1], HtmlCompat.FROM_HTML_MODE_LEGACY));
            // An empty summary hides the bottom block.
            helper.setGone(R.id.in_bottom, parts[2].isEmpty());
            // An empty summary splits into one empty part, so the length check below fails and
            // nothing more is bound. Any parts after the third are ignored.
            String[] splitInfo = parts[2].split("\\|");

            // Team state and headerCount change here only when the summary is complete; convert
            // takes the team state from each row's own header.
            if(splitInfo.length >= 16) {

                // These use the same field layout as type 2 rows, written into the header's own
                // bottom block.
                TextAppender.appendAndSetText(new StringBuilder(), splitInfo[0], "场", helper, R.id.tv_count);
                TextViewHolderHelper.setFormattedText("进失<font color=\"#d93030\">%s</font>", new Object[]{splitInfo[1]}, HtmlCompat.FROM_HTML_MODE_LEGACY, helper, R.id.tv_num);
                helper.setText(R.id.tv_num_con, String.format("进%s失%s", splitInfo[2], splitInfo[3]));
                TextViewHolderHelper.setFormattedText("胜率<font color=\"#d93030\">%s</font>", new Object[]{splitInfo[4]}, HtmlCompat.FROM_HTML_MODE_LEGACY, helper, R.id.tv_per1);
                helper.setText(R.id.tv_per_con1, String.format("%s胜%s平%s负", splitInfo[5], splitInfo[6], splitInfo[7]));
                TextViewHolderHelper.setFormattedText("赢率<font color=\"#d93030\">%s</font>", new Object[]{splitInfo[8]}, HtmlCompat.FROM_HTML_MODE_LEGACY, helper, R.id.tv_per2);
                helper.setText(R.id.tv_per_con2, String.format("%s赢%s平%s输", splitInfo[9], splitInfo[10], splitInfo[11]));
                TextViewHolderHelper.setFormattedText("大率<font color=\"#d93030\">%s</font>", new Object[]{splitInfo[12]}, HtmlCompat.FROM_HTML_MODE_LEGACY, helper, R.id.tv_per3);
                helper.setText(R.id.tv_per_con3, String.format("%s大%s走%s小", splitInfo[13], splitInfo[14], splitInfo[15]));

                int layoutPosition = helper.getLayoutPosition();
                int headerLayoutCount = getHeaderLayoutCount();
                // The cast needs ll_title to carry LinearLayout layout params; its top margin is
                // zeroed only when params are present.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.ll_title).getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.topMargin = 0;
                }

                // The home test runs on the whole header string, summary included, not only the
                // title.
                isHome = info.contains(MatchInfoHolder.getInstance().homeMarker);
                currentTeam = isHome ? MatchInfoHolder.getInstance().leagueGroups : MatchInfoHolder.getInstance().allLeagues;

                headerCount++;
            }
        }
    }
}
