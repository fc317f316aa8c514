/*
 * Binds a sectioned list of head-to-head match records with two row types. Type 1 is one match,
 * with date, league, teams, scores and three colored result badges. Type 2 is a summary row parsed
 * from a pipe-separated string. Team ids are looked up in the shared MatchInfoHolder strings to
 * pick a color, and row stripes are worked out from the adapter's data list on each bind, skipping
 * section headers and summary rows.
 */
package analysis2;

import app.comment.ui2.MatchInfoHolder;

import android.text.TextUtils;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.regex.Pattern;

import net.ybsm.yqds.R;

import app.util.DateUtils;
import app.analysis.TextViewHolderHelper;
import app.adapter3.TextAppender;
import entity.ListItem;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;

/**
 * 对比战绩列表，含统计汇总行
 */
public class GoalTrendAdapter extends BaseSectionQuickAdapter {
    /**
     * These are static, so all instances add to the same two counters. Each counts binds, not
     * distinct rows, so rebinding the same header or summary adds one again.
     */
    public static int headerCount, summaryCount;

    /**
     * layoutResId goes to the superclass as the section header layout. The two item types carry
     * their own layouts: type 1 for a match row and type 2 for the summary row.
     */
    public GoalTrendAdapter(int layoutResId) {
        super(layoutResId);
        addItemType(1, R.layout.live_zq_fx_jqzj_item);
        addItemType(2, R.layout.live_zq_fx_bottom);
    }

    // 主队返回主队颜色，客队返回客队颜色，否则默认颜色
    public final int getTeamColor(String name) {
        // A null or empty id gets the default color without reading the holder.
        if (TextUtils.isEmpty(name)) return R.color.common_text_color1;
        // The id must stand as a whole token in the holder values, so a short id inside a longer
        // one does not match. The home check is made first, so an id found in both gets the home
        // color.
        Pattern wholeId = Pattern.compile("(?<![0-9A-Za-z])" + Pattern.quote(name) + "(?![0-9A-Za-z])");
        // Pattern.quote makes any regex characters in the id literal. Example: id 12 is not found
        // in a value holding 112 or 12a, because a digit or letter touches it, but it is found in
        // 7,12,9.
        boolean isMyTeam = wholeId.matcher(MatchInfoHolder.getInstance().leagueGroups).find();
        boolean isLeague = wholeId.matcher(MatchInfoHolder.getInstance().allLeagues).find();
        if (isMyTeam) {
            return R.color.zb_zq_fx_home_color;
        } else if (isLeague) {
            return R.color.zb_zq_fx_away_color;
        }
        return R.color.common_text_color1;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // The item type picks the branch; any type other than 1 or 2 binds nothing.
        ListItem entity = (ListItem) item;
        switch (entity.getItemType()) {
            case 1:
                // Type 1 rows must carry a ContrastRecordBean.ItemBean in data, or this cast
                // throws.
                ContrastRecordBean.ItemBean bean = (ContrastRecordBean.ItemBean) entity.data;
                try {
                    // If formatting fails, the trace is printed and the date view is cleared, so a
                    // recycled holder shows no other match's date.
                    holder.setText(R.id.tv_fenxi_zq_jqzj_time1, DateUtils.formatTimestamp(bean.getMatch_time(), "yy-MM-dd"));
                } catch (ParseException e) {
                    holder.setText(R.id.tv_fenxi_zq_jqzj_time1, "");
                    e.printStackTrace();
                }
                holder.setText(R.id.tv_fenxi_zq_jqzj_time2, bean.getLeague());
                holder.setText(R.id.tv_fenxi_zq_jqzj_home, bean.getHome_name());
                // The color is chosen from the id, not the shown name, so a team is colored only
                // when its id stands in a holder string.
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
                // The line value and its badge always share one color.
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
                // Unlike the two codes above, this one starts at 0: 0, 1 and 2 give 胜, 平 and 负,
                // and any other value leaves the cell empty.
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

                // Section headers and summary rows before this item are skipped so that the stripes
                // count only data rows and the adapter's header views. For example, 1 header view
                // and 2 earlier data rows give 3, which is odd and takes the tab background.
                int realPos = getHeaderLayoutCount();
                // The walk compares by identity and stops at this item. If the item is not in
                // getData, every data row in the list is counted.
                for (Object o : getData()) {
                    if (o == item) break;
                    if (!((SectionEntity) o).isHeader() && ((ListItem) o).getItemType() != 2) realPos++;
                }
                if (realPos % 2 == 1) {
                    holder.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    holder.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }
                break;

            case 2:
                String info = (String) entity.data;
                // split drops trailing empty strings. Sixteen fields whose last one is empty, such
                // as a string ending in "|", give only 15 parts, and the row is not bound.
                String[] fields = info.split("\\|");
                if(fields.length >= 16){
                    // Field 0 is the count shown before 场. Fields 1, 4, 8 and 12 are shown in red
                    // after the 进失, 胜率, 赢率 and 大率 labels. Fields 2 and 3 fill the 进/失 line, and
                    // the triples 5 to 7, 9 to 11 and 13 to 15 fill the three breakdown lines.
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
        // Section headers here only hide their title view and add to the static count.
        helper.setGone(R.id.tv_title, true);
        headerCount++;
    }
}
