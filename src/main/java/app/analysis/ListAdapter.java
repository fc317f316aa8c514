/*
 * Binds a sectioned list of recent matches: headers carry a title, a league label, an icon URL and
 * a '|'-packed stat block; type 1 rows show one match; type 2 rows show a '|'-packed summary.
 * convertHeader and bindSection both choose teamIds and isHomeTeam by whether the header text
 * contains MatchInfoHolder's filterKey. getRedDivColor reads that pair to tint team names, so
 * convert calls bindSection before any colouring. Row stripes come from each row's distance to the
 * nearest header before it in getData(), so headers must sit in the same list as the rows.
 */
package app.analysis;

import app.adapter3.TextAppender;
import app.comment.ui2.MatchInfoHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import app.util.DateUtils;

import entity.ListItem;
import androidx.core.text.HtmlCompat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.regex.Pattern;

import net.ybsm.yqds.R;

/**
 * Adapter for type 1 match rows and type 2 summary rows, with "##"-separated header records.
 * Header binding sets teamIds, isHomeTeam and rowOffset; row binding sets teamIds and isHomeTeam
 * again from the row's own section header before colouring the row.
 */
public class ListAdapter extends com.chad.library.adapter.base.BaseSectionQuickAdapter {
    /**
     * Id list that getRedDivColor searches. It holds either leagueGroups or allLeagues from
     * MatchInfoHolder, whichever the current section header selects.
     */
    public String teamIds = "";
    /**
     * True when the current section's header contains filterKey. Matched ids then get the home
     * colour instead of the away colour.
     */
    public boolean isHomeTeam = false;
    public int itemCount = 0;

    /**
     * This is static, so every ListAdapter instance shares it and nothing here resets it. It grows
     * on every bind of an odd-position header; the row stripes do not use it.
     */
    public static int rowOffset = 0;

    /**
     * Item type 1 uses the match row layout and type 2 the summary layout. Any other type reaches
     * convert's default branch and binds nothing.
     */
    public ListAdapter(int layoutResId) {
        super(layoutResId);
        addItemType(1, R.layout.live_zq_fx_jqzj_item);
        addItemType(2, R.layout.live_zq_fx_bottom);
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        String data = (String) ((ListItem) item).data;
        // The payload is '##'-separated: title, league label, icon URL, then the stat block.
        // String.split drops trailing empty strings, so 'a##b##c##' gives three parts, fails the
        // check below and leaves the header unbound. An empty fourth field only reaches isEmpty
        // when another field follows it.
        String[] values = data.split("##");
        if (values.length >= 4){
            helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(values[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
            helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(values[1], HtmlCompat.FROM_HTML_MODE_LEGACY));
            if (values.length > 2) {
                helper.setVisible(R.id.iv_team_icon,true);
                ImageView imageView = helper.getView(R.id.iv_team_icon);
                Glide.with(getContext()).load(values[2]).into(imageView);
            }
            // Hides the bottom stat row when the fourth field is empty.
            helper.setGone(R.id.in_bottom, values[3].isEmpty());
            // The pipe is escaped because split takes a regex, and a bare '|' would split between
            // every character. Fewer than 16 fields skips all the stat text and also the teamIds,
            // isHomeTeam and rowOffset updates below. This includes a block whose trailing empty
            // fields split drops.
            String[] stats = values[3].split("\\|");
            if (stats.length >= 16) {
                // Field layout: 0 is the match count; 1 to 3 the odd rate with odd and even
                // counts; 4 to 7 the win rate with win, draw and loss counts; 8 to 11 the handicap
                // rate and counts; 12 to 15 the over rate and counts. The views are filled out of
                // field order.
                TextAppender.appendAndSetText(new StringBuilder(), stats[0], "场", helper, R.id.tv_count);
                TextViewHolderHelper.setFormattedText("胜率<font color=\"#d93030\">%s</font>",new Object[]{stats[4]}, HtmlCompat.FROM_HTML_MODE_LEGACY,helper,R.id.tv_num);
                helper.setText(R.id.tv_num_con, String.format("%s胜%s平%s负", stats[5], stats[6], stats[7]));
                TextViewHolderHelper.setFormattedText("赢率<font color=\"#d93030\">%s</font>",new Object[]{stats[8]}, HtmlCompat.FROM_HTML_MODE_LEGACY,helper,R.id.tv_per1);
                helper.setText(R.id.tv_per_con1, String.format("%s赢%s平%s输", stats[9], stats[10], stats[11]));
                TextViewHolderHelper.setFormattedText("大率<font color=\"#d93030\">%s</font>",new Object[]{stats[12]}, HtmlCompat.FROM_HTML_MODE_LEGACY,helper,R.id.tv_per2);
                helper.setText(R.id.tv_per_con2, String.format("%s大%s走%s小", stats[13], stats[14], stats[15]));
                TextViewHolderHelper.setFormattedText("单率<font color=\"#d93030\">%s</font>",new Object[]{stats[1]}, HtmlCompat.FROM_HTML_MODE_LEGACY,helper,R.id.tv_per3);
                helper.setText(R.id.tv_per_con3, String.format("%s单%s双", stats[2], stats[3]));

                //设置间距
                int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                View view = helper.getView(R.id.ll_title);
                // ll_title must carry LinearLayout params or this cast throws ClassCastException.
                // Only its top margin is reset to zero.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)view.getLayoutParams(); //取控件当前的布局参数
                if (linearParams != null) {
                    linearParams.topMargin = 0;
                }

                // Each header bind overwrites teamIds and isHomeTeam; convert sets them again from
                // each row's own header. The else branch pairs allLeagues with the away colour.
                if (data.contains(MatchInfoHolder.getInstance().filterKey)) {
                    teamIds = MatchInfoHolder.getInstance().leagueGroups;
                    isHomeTeam = true;
                } else {
                    teamIds = MatchInfoHolder.getInstance().allLeagues;
                    isHomeTeam = false;
                }

                // Example: a header at data position 3 adds one, and a header at 2 adds nothing.
                // Binding the same header again adds again.
                if (position % 2 == 1) {
                    rowOffset += 1;
                }
            }
        }

    }

    // Takes teamIds and isHomeTeam from the row's own section header, as convertHeader sets them.
    private void bindSection(int position) {
        // Walks back from the row, clamped to the last index, to the nearest header. A negative
        // position, or a row with no header before it, leaves both fields as they were. Example:
        // in [H1, r, r, H2, r], the row at 4 stops at H2.
        for (int i = Math.min(position, getData().size() - 1); i >= 0; i--) {
            ListItem it = (ListItem) getData().get(i);
            if (!it.isHeader()) continue;
            // Unlike convertHeader, this applies whether or not the header has a full stat block.
            isHomeTeam = ((String) it.data).contains(MatchInfoHolder.getInstance().filterKey);
            teamIds = isHomeTeam ? MatchInfoHolder.getInstance().leagueGroups : MatchInfoHolder.getInstance().allLeagues;
            return;
        }
    }

    /**
     * An empty id gets the default colour. Matching looks for the id as a whole token in the
     * stored teamIds string.
     */
    public final int getRedDivColor(String teamId) {
        if (TextUtils.isEmpty(teamId)) {
            return R.color.common_text_color1;
        }
        // The lookarounds forbid an ASCII letter or digit on either side of the match, and
        // Pattern.quote keeps the id literal. Example: with teamIds '12,345', id '345' matches but
        // '34' does not. The pattern is compiled on every call, and the result is a colour
        // resource id for setTextColorRes.
        if (Pattern.compile("(?<![0-9A-Za-z])" + Pattern.quote(teamId) + "(?![0-9A-Za-z])").matcher(this.teamIds).find()) {
            return isHomeTeam?R.color.zb_zq_fx_home_color:R.color.zb_zq_fx_away_color;
        }
        return R.color.common_text_color1;
    }

    @Override
    public void convert(BaseViewHolder helper, final Object data) {
        ListItem listItem = (ListItem) data;
        switch (listItem.getItemType()){
            case 1:
                // Type 1 rows carry a RecentMatchBean.ItemBean; the cast throws for any other
                // payload.
                RecentMatchBean.ItemBean item = (RecentMatchBean.ItemBean) listItem.data;
                try {
                    // On ParseException the time view is cleared.
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, DateUtils.formatTimestamp(item.getMatch_time(),"yy-MM-dd"));
                } catch (ParseException e) {
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, "");
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_time2, item.getLeague());
                // Must run before the two getRedDivColor calls below, because it sets the teamIds
                // and isHomeTeam they read. Without it they would use whatever the last bound
                // header left.
                bindSection(helper.getLayoutPosition() - getHeaderLayoutCount());
                helper.setText(R.id.tv_fenxi_zq_jqzj_home, item.getHome_name());
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home,getRedDivColor(item.getHome_id()));
                // Example: home 2, away 1 and a 1-0 half time shows '2-1' and '(1-0)'.
                helper.setText(R.id.tv_fenxi_zq_jqzj_socre, String.format("%s-%s",item.getHome_score(),item.getAway_score()));
                helper.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, String.format("(%s-%s)",item.getHome_score_half(),item.getAway_score_half()));
                helper.setText(R.id.tv_fenxi_zq_jqzj_guest, item.getAway_name());
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest,getRedDivColor(item.getAway_id()));

                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, item.getLetgoal_goal());
                String panLuText = "";
                int panLuColor = R.color.common_text_color1;  // 默认颜色
                // Codes 1, 2 and 3 map to win, push and loss. Any other value leaves the label
                // blank and both views in the default colour.
                final int letgoal_iswin = item.getLetgoal_iswin();
                if (letgoal_iswin == 1) {  // 赢
                    panLuText = "赢";
                    panLuColor = R.color.zb_zq_jqzj_win;
                } else if (letgoal_iswin == 2) {  // 走
                    panLuText = "走";
                    panLuColor = R.color.zb_zq_jqzj_zou;
                } else if (letgoal_iswin == 3) {  // 输
                    panLuText = "输";
                    panLuColor = R.color.zb_zq_jqzj_lose;
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu, panLuText);
                // The chosen colour tints both the handicap line and its label.
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, panLuColor);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, panLuColor);

                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, item.getTotalscore_goal());
                String daxiaoText = "";
                int daxiaoColor = R.color.common_text_color1;  // 默认颜色
                // Uses the same 1, 2, 3 scheme for the over/under result, reusing the win, push
                // and loss colours for over, push and under.
                final int totalscore_iswin = item.getTotalscore_iswin();
                if (totalscore_iswin == 1) {  // 大
                    daxiaoText = "大";
                    daxiaoColor = R.color.zb_zq_jqzj_win;
                } else if (totalscore_iswin == 2) {  // 大小走
                    daxiaoText = "走";
                    daxiaoColor = R.color.zb_zq_jqzj_zou;
                } else if (totalscore_iswin == 3) {  // 小
                    daxiaoText = "小";
                    daxiaoColor = R.color.zb_zq_jqzj_lose;
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao, daxiaoText);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, daxiaoColor);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, daxiaoColor);

                String sfText = "";
                int sfColor =  R.color.common_text_color1;  // 默认颜色
                // This code starts at 0, unlike the two above: 0, 1 and 2 are win, draw and loss,
                // and anything else stays blank. Only the value view gets text and colour.
                final int resulType = item.getResulType();
                if (resulType == 0) {
                    sfText = "胜";
                    sfColor = R.color.zb_zq_jqzj_win;
                }else if (resulType == 1) {
                    sfText = "平";
                    sfColor = R.color.zb_zq_jqzj_zou;
                }else if (resulType == 2) {
                    sfText = "负";
                    sfColor = R.color.zb_zq_jqzj_lose;
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_sf_value, sfText);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, sfColor);

                // Stripes restart in each section: the first row after a section header gets the
                // first background and the rows alternate from there, whatever was bound before.
                int dataPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
                int sectionStart = dataPosition;
                // Example: a header at data position 4 and a row at 7 give sectionStart 5 and
                // offset 2, so the row gets the first background; the row at 6 gets the second.
                // With no header above, counting starts at index 0.
                while (sectionStart > 0 && !((ListItem) getData().get(sectionStart - 1)).isHeader()) {
                    sectionStart--;
                }
                if ((dataPosition - sectionStart) % 2 == 0) {
                    helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }

                break;

            case 2:
                // The payload is a '|'-separated string that needs at least 16 fields, and fewer
                // binds nothing. Field 0 is the count and 1 to 3 the goal ratio with scored and
                // conceded. Fields 4 to 7, 8 to 11 and 12 to 15 are each a rate plus three counts.
                String summary = (String) listItem.data;
                String[] values = summary.split("\\|");
                if (values.length >= 16) {
                    TextAppender.appendAndSetText(new StringBuilder(), values[0], "场", helper, R.id.tv_count);
                    TextViewHolderHelper.setFormattedText("进失<font color=\"#d93030\">%s</font>",new Object[]{values[1]}, HtmlCompat.FROM_HTML_MODE_LEGACY,helper,R.id.tv_num);
                    helper.setText(R.id.tv_num_con, String.format("进%s失%s", values[2], values[3]));

                    TextViewHolderHelper.setFormattedText("胜率<font color=\"#d93030\">%s</font>",new Object[]{values[4]}, HtmlCompat.FROM_HTML_MODE_LEGACY,helper,R.id.tv_per1);
                    helper.setText(R.id.tv_per_con1, String.format("%s胜%s平%s负", values[5], values[6], values[7]));
                    TextViewHolderHelper.setFormattedText("赢率<font color=\"#d93030\">%s</font>",new Object[]{values[8]}, HtmlCompat.FROM_HTML_MODE_LEGACY,helper,R.id.tv_per2);
                    helper.setText(R.id.tv_per_con2, String.format("%s赢%s平%s输", values[9], values[10], values[11]));
                    TextViewHolderHelper.setFormattedText("大率<font color=\"#d93030\">%s</font>",new Object[]{values[12]}, HtmlCompat.FROM_HTML_MODE_LEGACY,helper,R.id.tv_per3);
                    helper.setText(R.id.tv_per_con3, String.format("%s大%s走%s小", values[13], values[14], values[15]));

                    // This counts bindings rather than distinct items; the row stripes do not use it.
                    itemCount += 1;
                }

                break;

            default:
                break;
        }
    }

}
