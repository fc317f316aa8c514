/*
 * Binds a sectioned list of head-to-head match records and summary lines into rows. convert
 * switches on the item type: type 1 rows read an item bean, look up league and team names in
 * SportsDataCache and map outcome codes to labels and colors, while type 2 rows split a
 * pipe-separated string into sixteen fields. getTeamColor tints a team name by searching for its
 * id in MatchInfoHolder strings, and recordIndexBefore scans the data to choose the alternating
 * row background. convertHeader hides each header's title and, like every complete summary bind,
 * bumps a static counter shared by all instances.
 */
package app.adapter.team;

import app.adapter3.TextAppender;
import app.analysis.TextViewHolderHelper;
import app.comment.ui2.MatchInfoHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import app.util.DateUtils;
import app.util.SportsDataCache;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import entity.ListItem;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.basketball.team.Bean.BasketContrastRecordBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.regex.Pattern;

import net.ybsm.yqds.R;

/**
 * Two row types: 1 binds one head-to-head match record, 2 binds a pipe-separated summary line.
 * Header binding and summary rows feed the static counters; row striping counts record rows in the data.
 */
public class FootballAnalysisAdapter extends BaseSectionQuickAdapter {
    /**
     * Shared by every instance and incremented on each header bind, so a header bound again after
     * scrolling is counted again; nothing in this class resets it.
     */
    public static int headerCount; //头部数量
    /**
     * Grows by one per summary row bound with all sixteen fields; rows that are too short leave it
     * unchanged.
     */
    public static int summaryCount = 0; //综合统计数量

    /**
     * layoutResId is handed to BaseSectionQuickAdapter as the section-header layout; the two item
     * types get their own layouts below.
     */
    public FootballAnalysisAdapter(int layoutResId) {
        super(layoutResId);

        //对阵记录和统计汇总
        addItemType(1, R.layout.live_zq_fx_jqzj_item);
        // convert's switch has cases for 1 and 2 only, so the item types of the ListItems must
        // match these two values.
        addItemType(2, R.layout.live_zq_fx_bottom);
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        // Every row is expected to be a ListItem; any other element type fails this cast with
        // ClassCastException.
        ListItem item = (ListItem) data;

        switch (item.getItemType()) {
            case 1:
                // Type 1 rows carry a BasketContrastRecordBean.ItemBean in data; any other payload
                // fails this cast.
                BasketContrastRecordBean.ItemBean mItemBean = (BasketContrastRecordBean.ItemBean) item.data;

                try {
                    // Shows two-digit year, month and day; on ParseException the cell is cleared
                    // instead, so a reused view does not keep an older date.
                    holder.setText(R.id.tv_fenxi_zq_jqzj_time1, DateUtils.formatTimestamp(mItemBean.getMatch_time(), "yy-MM-dd"));
                } catch (ParseException e) {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_time1, "");
                    e.printStackTrace();
                }

                // The league and team lookups may fail, and each try block turns a null result or
                // any exception from the getter into an empty cell.
                LeagueBean league = SportsDataCache.getInstance().getBasketLeague(mItemBean.getLeague_id());
                try {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_time2, league.getName_nomal());
                } catch (Exception e) {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_time2, "");
                }

                TeamBean homeTeamDto = SportsDataCache.getInstance().getBasketTeam(mItemBean.getHome_id());
                try {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_home, homeTeamDto.getName_cn());
                } catch (Exception e) {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_home, "");
                }

                // The color depends only on where the id appears in MatchInfoHolder, not on
                // whether the name lookup above succeeded.
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home, getTeamColor(mItemBean.getHome_id()));

                // %s prints whatever the getters return, so home 2 and away 1 give 2-1 and a 1-0
                // half gives (1-0); a null score prints as the text null.
                holder.setText(R.id.tv_fenxi_zq_jqzj_socre, String.format("%s-%s", mItemBean.getHome_score(), mItemBean.getAway_score()));
                holder.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, String.format("(%s-%s)", mItemBean.getHome_score_half(), mItemBean.getAway_score_half()));

                TeamBean awayTeamDto = SportsDataCache.getInstance().getBasketTeam(mItemBean.getAway_id());
                try {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_guest, awayTeamDto.getName_cn());
                } catch (Exception e) {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_guest, "");
                }

                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest, getTeamColor(mItemBean.getAway_id()));

                holder.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, mItemBean.getLetgoal_goal());

                String panlu = "";
                int panluColor = R.color.common_text_color1;
                // Code 1, 2 or 3 picks the label and the win, zou or lose color; any other code
                // leaves an empty label in the common text color.
                if (mItemBean.getLetgoal_iswin() == 1) {
                    panlu = "赢";
                    panluColor = R.color.zb_zq_jqzj_win;
                } else if (mItemBean.getLetgoal_iswin() == 2) {
                    panlu = "走";
                    panluColor = R.color.zb_zq_jqzj_zou;
                } else if (mItemBean.getLetgoal_iswin() == 3) {
                    panlu = "输";
                    panluColor = R.color.zb_zq_jqzj_lose;
                }

                holder.setText(R.id.tv_fenxi_zq_jqzj_panlu, panlu);
                // The handicap value and its label share one color so they read as a pair.
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, panluColor);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, panluColor);

                holder.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, mItemBean.getTotalscore_goal());

                String daxiao = "";
                int daxiaoColor = R.color.common_text_color1;
                // Same 1/2/3 mapping as the handicap column, with its own labels and the same
                // three colors.
                if (mItemBean.getTotalscore_iswin() == 1) {
                    daxiao = "大";
                    daxiaoColor = R.color.zb_zq_jqzj_win;
                } else if (mItemBean.getTotalscore_iswin() == 2) {
                    daxiao = "走";
                    daxiaoColor = R.color.zb_zq_jqzj_zou;
                } else if (mItemBean.getTotalscore_iswin() == 3) {
                    daxiao = "小";
                    daxiaoColor = R.color.zb_zq_jqzj_lose;
                }

                holder.setText(R.id.tv_fenxi_zq_jqzj_daxiao, daxiao);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, daxiaoColor);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, daxiaoColor);


                String sfText = "";
                int sfColor = R.color.common_text_color1;
                // The match result uses the same codes, but only its label cell is colored.
                if (mItemBean.getResulType() == 1) {
                    sfText = "胜";
                    sfColor = R.color.zb_zq_jqzj_win;
                } else if (mItemBean.getResulType() == 2) {
                    sfText = "平";
                    sfColor = R.color.zb_zq_jqzj_zou;
                } else if (mItemBean.getResulType() == 3) {
                    sfText = "负";
                    sfColor = R.color.zb_zq_jqzj_lose;
                }

                holder.setText(R.id.tv_fenxi_zq_jqzj_sf_value, sfText);
                holder.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, sfColor);

                // Parity is counted over the record rows that come before this one in the data,
                // so headers and summaries are skipped and the first record gets the first
                // background.
                if (recordIndexBefore(holder.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
                    // An even count gets this background: for data [header, record, record] the
                    // second record sees one record before it, so it is odd and takes the other
                    // color.
                    holder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    holder.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                break;
            case 2:

                // split takes a regex, so the pipe is escaped; split also drops trailing empty
                // fields, so a line ending in empty values can come back with fewer than 16
                // entries.
                String[] row = ((String) item.data).split("\\|");

                // A row with fewer than sixteen fields sets no views and is not counted.
                if (row.length < 16) {
                    break;
                }

                // Field 0 is shown as a count followed by the 场 suffix.
                TextAppender.appendAndSetText(new StringBuilder(), row[0], "场", holder, R.id.tv_count);

                // Fields 4 to 15 fill three groups of four, each a rate rendered as HTML in red
                // followed by three counts; fields 5, 6 and 7 of 6, 2 and 2 give 6胜2平2负. Fields 1
                // to 3 fill the last pair, a rate and two counts.
                TextViewHolderHelper.setFormattedText("胜率<font color=\"#d93030\">%s</font>", new Object[]{row[4]}, HtmlCompat.FROM_HTML_MODE_LEGACY, holder, R.id.tv_num);
                holder.setText(R.id.tv_num_con, String.format("%s胜%s平%s负", row[5], row[6], row[7]));
                TextViewHolderHelper.setFormattedText("赢率<font color=\"#d93030\">%s</font>", new Object[]{row[8]}, HtmlCompat.FROM_HTML_MODE_LEGACY, holder, R.id.tv_per1);
                holder.setText(R.id.tv_per_con1, String.format("%s赢%s平%s输", row[9], row[10], row[11]));
                TextViewHolderHelper.setFormattedText("大率<font color=\"#d93030\">%s</font>", new Object[]{row[12]}, HtmlCompat.FROM_HTML_MODE_LEGACY, holder, R.id.tv_per2);
                holder.setText(R.id.tv_per_con2, String.format("%s大%s走%s小", row[13], row[14], row[15]));
                TextViewHolderHelper.setFormattedText("单率<font color=\"#d93030\">%s</font>", new Object[]{row[1]}, HtmlCompat.FROM_HTML_MODE_LEGACY, holder, R.id.tv_per3);
                holder.setText(R.id.tv_per_con3, String.format("%s单%s双", row[2], row[3]));
                // Counted only after a complete bind; the striping does not use it.
                summaryCount++;
                break;
        }
    }

    /**
     * Counts the non-header type 1 entries at data indices below dataPosition. The bound on
     * getData().size() stops a position past the end from indexing out of range, and a zero or
     * negative position returns 0. The scan runs once per bind and is linear in the position.
     */
    private int recordIndexBefore(int dataPosition) {
        int index = 0;
        for (int i = 0; i < dataPosition && i < getData().size(); i++) {
            ListItem entry = (ListItem) getData().get(i);
            if (!entry.isHeader() && entry.getItemType() == 1) {
                index++;
            }
        }
        return index;
    }

    /**
     * A null or empty id gives the neutral color. The id is quoted so its characters match
     * literally, and the lookarounds reject a neighbouring letter or digit, so id 12 matches in
     * "12,34" but not in "123". A hit in leagueGroups is checked first and gives the home color,
     * then a hit in allLeagues gives the away color.
     */
    public final int getTeamColor(String teamId) {
        if (TextUtils.isEmpty(teamId)) {
            return R.color.common_text_color1;
        }

        Pattern wholeId = Pattern.compile("(?<![0-9A-Za-z])" + Pattern.quote(teamId) + "(?![0-9A-Za-z])");
        boolean isHomeTeam = wholeId.matcher(MatchInfoHolder.getInstance().leagueGroups).find();
        boolean isGuestTeam = wholeId.matcher(MatchInfoHolder.getInstance().allLeagues).find();
        if (isHomeTeam) {
            return R.color.zb_zq_fx_home_color;
        } else if (isGuestTeam) {
            return R.color.zb_zq_fx_away_color;
        }

        return R.color.common_text_color1;
    }

    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {
        ListItem listItem = (ListItem) item;

        // setGone(id, true) hides the title view, so headers show no title text.
        helper.setGone(R.id.tv_title, true);
        headerCount++;
    }
}
