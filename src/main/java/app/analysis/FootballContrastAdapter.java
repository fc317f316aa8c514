/*
 * Binds a sectioned list of football match records and their summaries, with each data item a
 * ListItem holding either a ContrastRecordBean.ItemBean or a summary string. Type 1 rows show the
 * date, league, teams, scores, handicap, over/under and result. Numeric outcome codes are turned
 * into labels and colors, and team names are colored by looking up their id in MatchInfoHolder's
 * home and away id strings. Type 2 rows split a "|"-separated summary into rates and counts.
 * Headers hide their title. Static counters rise on each header and each complete summary bind,
 * and are shared across instances.
 */
package app.analysis;

import app.adapter3.TextAppender;

import app.comment.ui2.MatchInfoHolder;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.regex.Pattern;

import net.ybsm.yqds.R;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import app.util.DateUtils;
import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;

public class FootballContrastAdapter extends BaseSectionQuickAdapter {
    /**
     * header Item个数
     */
    public static int headerCount = 0;
    /**
     * 脚标 Item个数
     */
    public static int bottomItemCount = 0;

    /**
     * 加入两个Item
     */
    public FootballContrastAdapter(int layoutResId) {
        super(layoutResId);
        addItemType(1, R.layout.live_zq_fx_jqzj_item);
        addItemType(2, R.layout.live_zq_fx_bottom);

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ListItem li = (ListItem) item;
        switch (li.getItemType()) {

            case 1:
                ContrastRecordBean.ItemBean tabTitleBean = (ContrastRecordBean.ItemBean) li.data;
                // If the timestamp fails to parse, the time view is cleared.
                try {
                    // The match time is formatted as year-month-day with two-digit parts, for
                    // example "24-03-15".
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, DateUtils.formatTimestamp(tabTitleBean.getMatch_time(), "yy-MM-dd"));
                } catch (ParseException e) {
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, "");
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_time2, tabTitleBean.getLeague());
                helper.setText(R.id.tv_fenxi_zq_jqzj_home, tabTitleBean.getHome_name());
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home, getTeamColor(tabTitleBean.getHome_id()));
                // Scores are joined with a hyphen, for example 2 and 1 give "2-1", and the
                // half-time line "(1-0)".
                helper.setText(R.id.tv_fenxi_zq_jqzj_socre, String.format("%s-%s", tabTitleBean.getHome_score(), tabTitleBean.getAway_score()));
                helper.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, String.format("(%s-%s)", tabTitleBean.getHome_score_half(), tabTitleBean.getAway_score_half()));
                helper.setText(R.id.tv_fenxi_zq_jqzj_guest, tabTitleBean.getAway_name());
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest, getTeamColor(tabTitleBean.getAway_id()));
                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, tabTitleBean.getLetgoal_goal());
                String panluText = "";
                int panluColor = R.color.common_text_color1;
                // Handicap codes are 1 win, 2 push and 3 loss. Any other code leaves the label
                // empty in the default color, which also clears recycled text.
                if (tabTitleBean.getLetgoal_iswin() == 1) {
                    panluText = "赢";
                    panluColor = R.color.zb_zq_jqzj_win;
                } else if (tabTitleBean.getLetgoal_iswin() == 2) {
                    panluText = "走";
                    panluColor = R.color.zb_zq_jqzj_zou;
                } else if (tabTitleBean.getLetgoal_iswin() == 3) {
                    panluText = "输";
                    panluColor = R.color.zb_zq_jqzj_lose;
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu, panluText);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, panluColor);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, panluColor);
                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, tabTitleBean.getTotalscore_goal());
                String daxiaoText = "";
                int daxiaoColor = R.color.common_text_color1;
                // Over/under codes follow the same 1, 2, 3 scheme, with over, push and under
                // labels.
                if (tabTitleBean.getTotalscore_iswin() == 1) {
                    daxiaoText = "大";
                    daxiaoColor = R.color.zb_zq_jqzj_win;
                } else if (tabTitleBean.getTotalscore_iswin() == 2) {
                    daxiaoText = "走";
                    daxiaoColor = R.color.zb_zq_jqzj_zou;
                } else if (tabTitleBean.getTotalscore_iswin() == 3) {
                    daxiaoText = "小";
                    daxiaoColor = R.color.zb_zq_jqzj_lose;
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao, daxiaoText);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, daxiaoColor);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, daxiaoColor);

                String resultText = "";
                int resultColor = R.color.common_text_color1;
                // Result codes are 0 win, 1 draw and 2 loss, which differs from the 1-based codes
                // above.
                if (tabTitleBean.getResulType() == 0) {
                    resultText = "胜";
                    resultColor = R.color.zb_zq_jqzj_win;
                } else if (tabTitleBean.getResulType() == 1) {
                    resultText = "平";
                    resultColor = R.color.zb_zq_jqzj_zou;
                } else if (tabTitleBean.getResulType() == 2) {
                    resultText = "负";
                    resultColor = R.color.zb_zq_jqzj_lose;
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_sf_value, resultText);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, resultColor);

                int position = helper.getLayoutPosition();
                // The stripe parity comes from how many match rows come before this row in the
                // data, so it does not depend on how many headers and summaries were bound; the
                // first match row gets the first background.
                if (countMatchRowsBefore(position - getHeaderLayoutCount()) % 2 == 0) {
                    helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2:
                String summary = (String) li.data;
                // The pipe is escaped because split takes a regular expression.
                String[] fields = summary.split("\\|");
                // A summary with fewer than 16 fields leaves the row's views as they were and does
                // not raise the counter. Field 0 is the match count and 4 the win rate with 5–7 as
                // W/D/L counts. Field 8 is the handicap win rate with 9–11 as its counts, field 12
                // the over rate with 13–15 as its counts, and field 1 the odd rate with 2–3 as
                // odd/even counts.
                if (fields.length >= 16) {
                    TextAppender.appendAndSetText(new StringBuilder(), fields[0], "场", helper, R.id.tv_count);
                    // The rate is formatted into the pattern and parsed as HTML, so it shows in
                    // red after its label.
                    TextViewHolderHelper.setFormattedText("胜率<font color=\"#d93030\">%s</font>", new Object[]{fields[4]}, HtmlCompat.FROM_HTML_MODE_LEGACY, helper, R.id.tv_num);
                    helper.setText(R.id.tv_num_con, String.format("%s胜%s平%s负", fields[5], fields[6], fields[7]));
                    TextViewHolderHelper.setFormattedText("赢率<font color=\"#d93030\">%s</font>", new Object[]{fields[8]}, HtmlCompat.FROM_HTML_MODE_LEGACY, helper, R.id.tv_per1);
                    helper.setText(R.id.tv_per_con1, String.format("%s赢%s平%s输", fields[9], fields[10], fields[11]));
                    TextViewHolderHelper.setFormattedText("大率<font color=\"#d93030\">%s</font>", new Object[]{fields[12]}, HtmlCompat.FROM_HTML_MODE_LEGACY, helper, R.id.tv_per2);
                    helper.setText(R.id.tv_per_con2, String.format("%s大%s走%s小", fields[13], fields[14], fields[15]));
                    TextViewHolderHelper.setFormattedText("单率<font color=\"#d93030\">%s</font>", new Object[]{fields[1]}, HtmlCompat.FROM_HTML_MODE_LEGACY, helper, R.id.tv_per3);
                    helper.setText(R.id.tv_per_con3, String.format("%s单%s双", fields[2], fields[3]));
                    bottomItemCount++;
                }
                break;
        }
    }

    /**
     * Matches teamId as a whole token, not touching a letter or digit on either side, in the home
     * and away id strings. Pattern.quote keeps characters in the id literal. For example, "12"
     * matches in "112,12" but not in "112". If the id is in both strings, the home color wins. An
     * empty id gets the default color.
     */
    public final int getTeamColor(String teamId) {
        if (TextUtils.isEmpty(teamId)) {
            return R.color.common_text_color1;
        }
        Pattern wholeId = Pattern.compile("(?<![0-9A-Za-z])" + Pattern.quote(teamId) + "(?![0-9A-Za-z])");
        boolean isHomeTeam = wholeId.matcher(MatchInfoHolder.getInstance().homeTeamIds).find();
        boolean isAwayTeam = wholeId.matcher(MatchInfoHolder.getInstance().awayTeamIds).find();
        if (isHomeTeam) {
            return R.color.zb_zq_fx_home_color;
        } else if (isAwayTeam) {
            return R.color.zb_zq_fx_away_color;
        }
        return R.color.common_text_color1;
    }

    /**
     * Counts type 1 entries among data indices below dataIndex, bounded by the data size. A
     * negative index gives 0. For data [match, summary, match] and index 2, the count is 1, so the
     * third row gets the second background.
     */
    private int countMatchRowsBefore(int dataIndex) {
        int count = 0;
        for (int i = 0; i < dataIndex && i < getData().size(); i++) {
            if (((ListItem) getData().get(i)).getItemType() == 1) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        ListItem li = (ListItem) item;
        // Every header hides its title view, and the item's data is not read.
        helper.setGone(R.id.tv_title, true);

        headerCount++;
    }
}
