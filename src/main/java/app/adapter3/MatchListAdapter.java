/*
 * Binds one match per row of a RecyclerView: league, issue number, deadline time, teams with
 * ranks, score or "VS", two rows of three odds cells or the two combined cells of the two-way
 * layout, a handicap label, result icons, a state image and up to three nested "more play" grids.
 * convert reads an ExpertRopeDetailsBean.MatchBean and looks up league and team names in the
 * SportsDataCache singleton. formatPlainHtml, formatHandicapHtml and getDrawText build the cell
 * markup that Html.fromHtml renders. The constructor registers the adapter with the ClockUtil
 * singleton, and every tenth onTick rewrites only the time and score views of rows that are bound,
 * so live minutes change without a full rebind.
 */
package app.adapter3;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.core.content.ContextCompat;
import app.util.ClockUtil;
import app.util.DateUtils;
import app.util.SportsDataCache;
import app.util2.CommonUtils;

import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.widget.CheckableTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * Every row uses the one layout given to the super constructor, so recycled views carry the
 * previous match's text and states, and convert clears or resets each view before filling it.
 */
public class MatchListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> implements ClockUtil.OnTickListener {
    /**
     * Counts ticks since the last refresh. onTick resets it to 0 once it reaches 10, so between
     * ticks it stays in 0–9. Because it is public, a value set above 10 skips that refresh and is
     * then reset to 0.
     */
    public int refreshCount = 0;

    public MatchListAdapter() {
        super(R.layout.item_soccer_cascade_filter);
        // Registration happens once per instance, so each new adapter adds one more listener to
        // the shared clock.
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    public void onTick() {
        refreshCount++;
        // Only the tenth tick does work. Ticks 1 to 9 just increment the counter, and tick 10
        // refreshes every bound row and then resets.
        if (refreshCount == 10) {
            for (int i = 0; i < getDefItemCount(); i++) {
                // getViewByPosition returns null when no view holder is laid out at that position,
                // so rows that are not bound are skipped rather than updated.
                TextView tv_time = (TextView) getViewByPosition(i, R.id.tv_time);
                TextView tv_spt_vs_name = (TextView) getViewByPosition(i, R.id.tv_spt_vs_name);
                if (tv_time == null || tv_spt_vs_name == null) continue;
                // Position i is used both as the layout position and as the index into getData, so
                // the two must line up. Every item must be a MatchBean, or the cast throws.
                ExpertRopeDetailsBean.MatchBean MatchBean = (ExpertRopeDetailsBean.MatchBean) getData().get(i);
                // Uses the same state rules as the status block in convert, so both places must
                // change together. States "1", "2" and "3" show the running score in the
                // live_score colour.
                if ("1".equals(MatchBean.getMatch_state()) || "3".equals(MatchBean.getMatch_state()) || "2".equals(MatchBean.getMatch_state())) {
                    // State "2" shows "中" instead of a minute. States "1" and "3" append an
                    // apostrophe to getMatchLiveTime, so 67 becomes "67'".
                    tv_time.setText("2".equals(MatchBean.getMatch_state()) ? "中" : MatchBean.getMatchLiveTime() + "'");
                    tv_time.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    tv_spt_vs_name.setText(String.format("%s:%s", MatchBean.getHome_score(), MatchBean.getAway_score()));
                    tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                } else {
                    // Unlike convert, this branch also greys the time text with
                    // text_color_disable.
                    tv_time.setText("");
                    tv_time.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_disable));
                    // States "-1" and "5" show the final score in result_score colour. Any other
                    // state, including null, shows "VS" in the normal list colour.
                    tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(), "-1".equals(MatchBean.getMatch_state()) || "5".equals(MatchBean.getMatch_state()) ? R.color.result_score : R.color.live_child_list_normal_text_color));
                    tv_spt_vs_name.setText("-1".equals(MatchBean.getMatch_state()) || "5".equals(MatchBean.getMatch_state()) ? String.format("%s:%s", MatchBean.getHome_score(), MatchBean.getAway_score()) : "VS");

                }
            }
        }
        // Uses >= rather than == so that a counter pushed past 10 from outside still returns to 0.
        if (refreshCount >= 10)
            refreshCount = 0;
    }

    /**
     * Builds the markup for a middle odds cell. A selected cell gets a leading space and both
     * parts in white. An unselected cell keeps the label plain and colours the value gold
     * (#C19A36) for type 4, type 5 or two-way rows and grey (#ADACAC) for the rest. For type 4 or
     * two-way rows the value is re-signed and labelled: "-0.5" becomes "+0.5 (客让)", "0.75" becomes
     * "-0.75 (主让)" and "0" becomes "0 (平手)".
     */
    public final String formatHandicapHtml(String cell1, String cell2, boolean isSelected, int type, boolean isTwoWay) {
        String text;
        if (isSelected) {
            text = String.format(" <font color=\"%s\">%s %s", "#FFFFFF", cell1, cell2);
        } else {
            text = String.format("%s <font color=\"%s\">%s", cell1, type == 4 || type == 5 || isTwoWay ? "#C19A36" : "#ADACAC", cell2);
            // handicap values are shown from the away side's view, with who gives the handicap
            if (type == 4 || isTwoWay) {
                text = String.format("%s <font color=\"%s\">%s", cell1, type == 4 || type == 5 || isTwoWay ? "#C19A36" : "#ADACAC", cell2);
                try {
                    // An empty or non-numeric cell2 throws here. The catch keeps the unsigned text
                    // built just above, so the cell still shows the raw value.
                    float f = Float.parseFloat(cell2);
                    // Zero is left alone because negating 0f gives -0.0f, which DecimalFormat
                    // would print as "-0".
                    if (f != 0f)
                        f *= -1;
                    // "#.##" keeps at most two decimals and drops trailing zeros, so 1.0 prints
                    // "1" and 0.250 prints "0.25".
                    String et = new DecimalFormat("#.##").format(f);
                    // DecimalFormat writes a minus sign for negatives but nothing for positives,
                    // so the plus sign is added by hand.
                    if (f > 0)
                        et = "+" + et;
                    if (f > 0)
                        et = et + " (客让)";
                    else if (f < 0)
                        et = et + " (主让)";
                    else
                        et = et + " (平手)";
                    text = String.format("%s <font color=\"%s\">%s", cell1, type == 4 || type == 5 || isTwoWay ? "#C19A36" : "#ADACAC", et);
                } catch (Throwable t) {
                }
            }
        }
        return text;
    }

    /**
     * Builds markup without any re-signing. For example, ("胜", "1.85", false) gives the label
     * followed by the value in grey #ADACAC, and the selected form puts both in white after a
     * leading space.
     */
    public final String formatPlainHtml(String cell1, String cell2, boolean isSelected) {
        String text;
        if (isSelected) {
            text = String.format(" <font color=\"%s\">%s %s", "#FFFFFF", cell1, cell2);
        } else {
            text = String.format("%s <font color=\"%s\">%s", cell1, "#ADACAC", cell2);
        }
        return text;
    }

    /**
     * Returns true when the first "#"-separated code of play_succ is above zero, so "3#5" gives
     * true and "0" gives false. Null or empty input gives false. A first part that is not an
     * integer, such as the empty part in "#3", throws NumberFormatException to the caller. convert
     * uses the result to pick the selected style over the checked style for a chosen cell.
     */
    public final boolean hasPlaySucceeded(String play_succ) {
        if (TextUtils.isEmpty(play_succ)) return false;
        String[] sc_arr = play_succ.split("#");
        return sc_arr.length > 0 && Integer.parseInt(sc_arr[0]) > 0;
    }

    /**
     * Type 4, type 5 and two-way rows give an empty middle label. Every other type labels it "平".
     */
    public final String getDrawText(int type, boolean isTwoWay) {
        String strDraw = "";
        if (type == 4 || isTwoWay)
            strDraw = "";
        else if (type == 5)
            strDraw = "";
        else
            strDraw = "平";
        return strDraw;
    }

    /**
     * Cells are recycled with their previous row's state, so convert calls this after setting the
     * text and before applying this row's selection. The result marking further on may disable a
     * cell again.
     */
    private void resetCell(CheckableTextView cell) {
        cell.setSelected(false);
        cell.setChecked(false);
        cell.setEnabled(true);
    }

    /**
     * 绑定更多玩法
     *
     * @param MorePlayOddsBean
     * @param more
     */
    public final void bindMorePlayOdds(MorePlayOddsBean MorePlayOddsBean, View more, String state, int order) {

        // Shows the group title with a background chosen by order: 1 is #660033, 2 is #7B38D7, 3
        // is #FDAC3F and any other value is #116BCC. convert passes 1 for points, 2 for goals and
        // 3 for half-and-full.
        TextView tv_tips = more.findViewById(R.id.tv_tips);
        tv_tips.setText(MorePlayOddsBean.getTit());
        tv_tips.setBackgroundColor(order == 1 ? Color.parseColor("#660033") : order == 2 ? Color.parseColor("#7B38D7") : order == 3 ? Color.parseColor("#FDAC3F") : Color.parseColor("#116BCC"));
        RecyclerView rv_list = more.findViewById(R.id.rv_list);
        // The nested list is set up only while it has no adapter. Reused item views keep their
        // adapter, so a second divider decoration is never stacked on top of the first.
        if (rv_list.getAdapter() == null) {
            BaseQuickAdapter<MorePlayOddsBean.LstBean, BaseViewHolder> listAdapter = new MorePlayOddsAdapter();
            rv_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
            DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            divider.setDrawable(getContext().getDrawable(R.drawable.divider_line));
            rv_list.addItemDecoration(divider);
            rv_list.setAdapter(listAdapter);
            listAdapter.setEmptyView(R.layout.custom_empty_view2);
        }
        // The cast relies on the adapter installed above being a MorePlayOddsAdapter. A null group
        // list is passed as null, which clears the list and lets the empty view show.
        MorePlayOddsAdapter adapter = ((MorePlayOddsAdapter) rv_list.getAdapter());
        adapter.setList(MorePlayOddsBean.getLst() == null ? null : getPlayOdds(MorePlayOddsBean, state));
    }

    /**
     * Changes each LstBean in place and returns the same list. An entry is flagged as selected
     * when the group's play_chose contains its typeX, flagged as succeeded when play_succ contains
     * it, and every entry gets the match state. The caller must have checked that getLst is
     * non-null.
     */
    private List<MorePlayOddsBean.LstBean> getPlayOdds(MorePlayOddsBean MorePlayOddsBean, String state) {
        for (int i = 0; i < MorePlayOddsBean.getLst().size(); i++) {
            MorePlayOddsBean.LstBean lstBean = MorePlayOddsBean.getLst().get(i);
            lstBean.setbSelect(MorePlayOddsBean.getPlay_chose().contains(lstBean.getTypeX()));
            lstBean.setbSuccess(MorePlayOddsBean.getPlay_succ().contains(lstBean.getTypeX()));
            lstBean.setMatch_state(state);
        }
        return MorePlayOddsBean.getLst();
    }

    /**
     * 所有项的布局，都用一个布局
     *
     * @param holder
     * @param item
     */
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Decide whether the first (win/draw/lose) row and the second (handicap) row are shown.
        // Both stay 0 when the match has no lottery, which hides both rows.
        int showId1 = 0, showId2 = 0;

        View more;
        ExpertRopeDetailsBean.MatchBean MatchBean = (ExpertRopeDetailsBean.MatchBean) item;
        TextView tv_time = holder.getView(R.id.tv_time);
        View spt_top_ll = holder.getView(R.id.spt_top_ll);
        LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(MatchBean.getLeague_id());
        TextView tv_saishi = spt_top_ll.findViewById(R.id.tv_saishi);
        // The league text is cleared first so that a failed cache lookup does not leave the
        // previous row's league name on a recycled view.
        tv_saishi.setText("");
        if (leagueBean != null) {
            tv_saishi.setText(leagueBean.getName_cn_short());
            tv_saishi.setTextColor(CommonUtils.parseColor(leagueBean.getColor()));
        }
        TextView tv_spt_matchnum = spt_top_ll.findViewById(R.id.tv_spt_matchnum);
        tv_spt_matchnum.setText(MatchBean.getIssue_num());
        TextView tv_spt_time = spt_top_ll.findViewById(R.id.tv_spt_time);
        try {
            // formatTimestamp may throw ParseException. In that case the deadline text is blanked
            // instead of being left from an earlier row.
            tv_spt_time.setText(DateUtils.formatTimestamp(MatchBean.getMatch_time(), "HH:mm") + "截止");
        } catch (ParseException e) {
            tv_spt_time.setText("");
            e.printStackTrace();
        }

        View spt_title_info = holder.getView(R.id.spt_title_info);
        TeamBean team1 = SportsDataCache.getInstance().getTeam(MatchBean.getHome_id());
        TextView tv_A_dui = spt_title_info.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = spt_title_info.findViewById(R.id.tv_spt_host_rank);
        try {
            // A team missing from the cache makes team1 null. The resulting NullPointerException
            // is caught below, which blanks the name and the rank. The rank is hidden when empty
            // and otherwise shown as "主[rank]".
            tv_A_dui.setText(team1.getName_nomal());
            tv_spt_host_rank.setVisibility(TextUtils.isEmpty(MatchBean.getHome_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_host_rank.setText(String.format("主[%s]", MatchBean.getHome_rank()));
        } catch (Exception ex) {
            tv_A_dui.setText("");
            tv_spt_host_rank.setText("");
        }
        TeamBean team2 = SportsDataCache.getInstance().getTeam(MatchBean.getAway_id());
        TextView tv_B_dui = spt_title_info.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = spt_title_info.findViewById(R.id.tv_spt_away_rank);
        try {
            // Same fallback as the home side. The away rank is shown in plain brackets without a
            // side prefix.
            tv_B_dui.setText(team2.getName_nomal());
            tv_spt_away_rank.setVisibility(TextUtils.isEmpty(MatchBean.getAway_rank()) ? View.GONE : View.VISIBLE);
            tv_spt_away_rank.setText(String.format("[%s]", MatchBean.getAway_rank()));
        } catch (Exception ex) {
            tv_B_dui.setText("");
            tv_spt_away_rank.setText("");
        }

        TextView tv_spt_vs_name = spt_title_info.findViewById(R.id.tv_spt_vs_name);
        // Mirrors the state rules in onTick. In the non-live branch the time colour is left as it
        // was, and only its text is cleared.
        if ("1".equals(MatchBean.getMatch_state()) || "2".equals(MatchBean.getMatch_state()) || "3".equals(MatchBean.getMatch_state())) {
            tv_time.setText("2".equals(MatchBean.getMatch_state()) ? "中" : MatchBean.getMatchLiveTime() + "'");
            tv_time.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
            tv_spt_vs_name.setText(String.format("%s:%s", MatchBean.getHome_score(), MatchBean.getAway_score()));
            tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
        } else {
            tv_spt_vs_name.setTextColor(ContextCompat.getColor(getContext(), "-1".equals(MatchBean.getMatch_state()) || "5".equals(MatchBean.getMatch_state()) ? R.color.result_score : R.color.live_child_list_normal_text_color));
            tv_spt_vs_name.setText("-1".equals(MatchBean.getMatch_state()) || "5".equals(MatchBean.getMatch_state()) ? String.format("%s:%s", MatchBean.getHome_score(), MatchBean.getAway_score()) : "VS");
            tv_time.setText("");
        }
        // The combined two-cell layout is visible only when is_two_way is "1", and the single
        // layout is hidden in exactly that case. Null, empty or "2" show the single layout.
        holder.setGone(R.id.spt_twoandone, TextUtils.isEmpty(MatchBean.getIs_two_way()) || !"1".equals(MatchBean.getIs_two_way()));
        holder.setGone(R.id.spt_one, "1".equals(MatchBean.getIs_two_way()));
        View ll_spt_first = holder.getView(R.id.ll_spt_first);
        View ll_spt_next = holder.getView(R.id.ll_spt_next);
        TextView tv_spt_rqspfrangqiu = ll_spt_next.findViewById(R.id.tv_spt_rqspfrangqiu);
        View twoAndOne = holder.getView(R.id.spt_twoandone);
        TextView tv_spt_home_rangqiu = twoAndOne.findViewById(R.id.tv_spt_home_rangqiu);
        boolean is_one = "1".equals(MatchBean.getIs_two_way());
        boolean is_two = "2".equals(MatchBean.getIs_two_way());
        // Odds default to "" so the "no odds" placeholder appears for any row that nothing below
        // fills.
        String strSpfWin = "";
        String strSpfDraw = "";
        String strSpfLose = "";
        String strRqSpfWin = "";
        String strRqSpfDraw = "";
        String strRqSpfLose = "";
        boolean spfWinSelected = false, spfDrawSelected = false, spfLoseSelected = false,
                rqWinSelected = false, rqDrawSelected = false, rqLoseSelected = false;

        if (MatchBean.getLottery() != null) {
            String play_chose = null;
            // With a non-empty choice on a layout other than two-way "1", only the chosen groups
            // get odds. For type 6, codes 1–3 fill the first row from odds1–3 and codes 4–6 fill
            // the second row from the _r odds, so "2" alone shows only the first row. For other
            // types, any code fills only the second row, using rang for the middle value when
            // is_two_way is "2".
            if (!TextUtils.isEmpty(MatchBean.getLottery().getPlay_chose()) && !is_one) {
                play_chose = MatchBean.getLottery().getPlay_chose();
                String[] playChoseArray = play_chose.split("#");
                for (int i = 0; i < playChoseArray.length; i++) {
                    String chosed = playChoseArray[i];
                    if (MatchBean.getType() == 6) {
                        if ("1".equals(chosed) || "2".equals(chosed) || "3".equals(chosed)) {
                            strSpfWin = MatchBean.getLottery().getOdds1();
                            strSpfDraw = MatchBean.getLottery().getOdds2();
                            strSpfLose = MatchBean.getLottery().getOdds3();
                            showId1 = 1;
                        }
                        if ("4".equals(chosed) || "5".equals(chosed) || "6".equals(chosed)) {
                            strRqSpfWin = MatchBean.getLottery().getOdds1_r();
                            strRqSpfDraw = MatchBean.getLottery().getOdds2_r();
                            strRqSpfLose = MatchBean.getLottery().getOdds3_r();
                            showId2 = 1;
                        }
                    } else {
                        strRqSpfWin = MatchBean.getLottery().getOdds1();
                        strRqSpfDraw = is_two ? MatchBean.getLottery().getRang() : MatchBean.getLottery().getOdds2();
                        strRqSpfLose = MatchBean.getLottery().getOdds3();
                        showId1 = 0;
                        showId2 = 1;
                    }
                }
            } else {
                // With no choice, or on a two-way "1" row, type 6 shows both rows with all odds.
                // Other types show only the second row with odds1–3 and never use rang.
                if (MatchBean.getType() == 6) {
                    strSpfWin = MatchBean.getLottery().getOdds1();
                    strSpfDraw = MatchBean.getLottery().getOdds2();
                    strSpfLose = MatchBean.getLottery().getOdds3();
                    strRqSpfWin = MatchBean.getLottery().getOdds1_r();
                    strRqSpfDraw = MatchBean.getLottery().getOdds2_r();
                    strRqSpfLose = MatchBean.getLottery().getOdds3_r();
                    showId1 = 1;
                    showId2 = 1;
                } else {
                    strRqSpfWin = MatchBean.getLottery().getOdds1();
                    strRqSpfDraw = MatchBean.getLottery().getOdds2();
                    strRqSpfLose = MatchBean.getLottery().getOdds3();
                    showId2 = 1;
                }
            }
        }
        // Locked matches with no con keep the visibility rules but skip the selection marking, so
        // none of their cells is highlighted.
        if (MatchBean.getCon() == null && MatchBean.getIs_lock() != 0) {
            ll_spt_first.setVisibility(showId1 != 0 ? View.VISIBLE : View.GONE);
            ll_spt_next.setVisibility(showId2 != 0 ? View.VISIBLE : View.GONE);
        } else {
            if (MatchBean.getLottery() != null && MatchBean.getLottery().getPlay_chose() != null) {
                // Reads play_chose one character at a time, so the "#" separators are skipped and
                // only single-digit codes are recognised; a null play_chose marks nothing.
                for (int i = 0; i < MatchBean.getLottery().getPlay_chose().length(); i++) {
                    String chosed = MatchBean.getLottery().getPlay_chose();
                    String strOdds = chosed.substring(i, i + 1);
                    // For type 6, codes 1–3 mark the first row and codes 4–6 the second, so "2#4"
                    // marks the draw and the handicap win. Other types put their odds in the
                    // second row, so their codes 1–3 mark that row.
                    if (MatchBean.getType() == 6) {
                        if ("1".equals(strOdds)) {
                            spfWinSelected = true;
                        }
                        if ("2".equals(strOdds)) {
                            spfDrawSelected = true;
                        }
                        if ("3".equals(strOdds)) {
                            spfLoseSelected = true;
                        }
                        if ("4".equals(strOdds)) {
                            rqWinSelected = true;
                        }
                        if ("5".equals(strOdds)) {
                            rqDrawSelected = true;
                        }
                        if ("6".equals(strOdds)) {
                            rqLoseSelected = true;
                        }
                    } else {
                        if ("1".equals(strOdds)) {
                            rqWinSelected = true;
                        }
                        if ("2".equals(strOdds)) {
                            rqDrawSelected = true;
                        }
                        if ("3".equals(strOdds)) {
                            rqLoseSelected = true;
                        }
                    }
                }
            }
            ll_spt_first.setVisibility(showId1 != 0 ? View.VISIBLE : View.GONE);
            ll_spt_next.setVisibility(showId2 != 0 ? View.VISIBLE : View.GONE);
        }
        if (MatchBean.getLottery() != null) {
            more = ll_spt_first.findViewById(R.id.tv_spt_spfno);
            // The first row's placeholder is shown whenever its win odds are empty, whatever the
            // draw and lose values are.
            more.setVisibility(TextUtils.isEmpty(strSpfWin) ? View.VISIBLE : View.GONE);
            CheckableTextView spt_spf_win_cll = ll_spt_first.findViewById(R.id.spt_spf_win_cll);
            // Type 4 gives no side labels, type 5 uses "大" and "小", and every other type uses "胜"
            // and "负".
            spt_spf_win_cll.setText(Html.fromHtml(formatPlainHtml(MatchBean.getType() == 4 ? "" : MatchBean.getType() == 5 ? "大" : "胜", strSpfWin, spfWinSelected)));
            resetCell(spt_spf_win_cll);
            // A chosen cell is drawn as selected when hasPlaySucceeded is true for the whole match
            // and as checked otherwise. The test reads the first play_succ code and does not look
            // at this cell's own code.
            if (spfWinSelected) {
                if (hasPlaySucceeded(MatchBean.getLottery().getPlay_succ()))
                    spt_spf_win_cll.setSelected(spfWinSelected);
                else spt_spf_win_cll.setChecked(spfWinSelected);
            }
            CheckableTextView spt_spf_draw_cll = ll_spt_first.findViewById(R.id.spt_spf_draw_cll);
            // The middle cell goes through formatHandicapHtml, so on type 4 and two-way rows its
            // value is re-signed and labelled with the side that gives the handicap.
            spt_spf_draw_cll.setText(Html.fromHtml(formatHandicapHtml(getDrawText(MatchBean.getType(), is_two), strSpfDraw, spfDrawSelected, MatchBean.getType(), is_two)));
            resetCell(spt_spf_draw_cll);
            if (spfDrawSelected) {
                if (hasPlaySucceeded(MatchBean.getLottery().getPlay_succ()))
                    spt_spf_draw_cll.setSelected(spfDrawSelected);
                else spt_spf_draw_cll.setChecked(spfDrawSelected);
            }
            CheckableTextView spt_spf_lose_cll = ll_spt_first.findViewById(R.id.spt_spf_lose_cll);
            spt_spf_lose_cll.setText(Html.fromHtml(formatPlainHtml(MatchBean.getType() == 4 ? "" : MatchBean.getType() == 5 ? "小" : "负", strSpfLose, spfLoseSelected)));
            resetCell(spt_spf_lose_cll);
            if (spfLoseSelected) {
                if (hasPlaySucceeded(MatchBean.getLottery().getPlay_succ()))
                    spt_spf_lose_cll.setSelected(spfLoseSelected);
                else spt_spf_lose_cll.setChecked(spfLoseSelected);
            }
            more = ll_spt_next.findViewById(R.id.tv_spt_rqspfno);
            // The second row repeats the first row's pattern, with the placeholder tied to its own
            // win odds.
            more.setVisibility(TextUtils.isEmpty(strRqSpfWin) ? View.VISIBLE : View.GONE);

            CheckableTextView spt_rqspf_win_cll = ll_spt_next.findViewById(R.id.spt_rqspf_win_cll);
            spt_rqspf_win_cll.setText(Html.fromHtml(formatPlainHtml(MatchBean.getType() == 4 ? "" : MatchBean.getType() == 5 ? "大" : "胜", strRqSpfWin, rqWinSelected)));
            resetCell(spt_rqspf_win_cll);
            if (rqWinSelected) {
                if (hasPlaySucceeded(MatchBean.getLottery().getPlay_succ()))
                    spt_rqspf_win_cll.setSelected(rqWinSelected);
                else spt_rqspf_win_cll.setChecked(rqWinSelected);
            }
            CheckableTextView spt_rqspf_draw_cll = ll_spt_next.findViewById(R.id.spt_rqspf_draw_cll);
            spt_rqspf_draw_cll.setText(Html.fromHtml(formatHandicapHtml(getDrawText(MatchBean.getType(), is_two), strRqSpfDraw, rqDrawSelected, MatchBean.getType(), is_two)));
            resetCell(spt_rqspf_draw_cll);
            if (rqDrawSelected) {
                if (hasPlaySucceeded(MatchBean.getLottery().getPlay_succ()))
                    spt_rqspf_draw_cll.setSelected(rqDrawSelected);
                else spt_rqspf_draw_cll.setChecked(rqDrawSelected);
            }
            CheckableTextView spt_rqspf_lose_cll = ll_spt_next.findViewById(R.id.spt_rqspf_lose_cll);
            spt_rqspf_lose_cll.setText(Html.fromHtml(formatPlainHtml(MatchBean.getType() == 4 ? "" : MatchBean.getType() == 5 ? "小" : "负", strRqSpfLose, rqLoseSelected)));
            resetCell(spt_rqspf_lose_cll);
            if (rqLoseSelected) {
                if (hasPlaySucceeded(MatchBean.getLottery().getPlay_succ()))
                    spt_rqspf_lose_cll.setSelected(rqLoseSelected);
                else spt_rqspf_lose_cll.setChecked(rqLoseSelected);
            }

            // handicap label and the option labels of the two-way layout
            String handicap2 = "";
            String handicap3 = "";
            // Types 4 and 5 get a two-line label ("让\n盘" or "大\n小") with its own colour. Other
            // types default to "非攘球" on blue.
            try {
                boolean noHandicap = MatchBean.getType() == 4 || MatchBean.getType() == 5;
                int color1 = MatchBean.getType() == 4 ? Color.parseColor("#2F54EB") : MatchBean.getType() == 5 ? Color.parseColor("#09AEB4") : Color.parseColor("#116BCC");
                String handicap = noHandicap ? (MatchBean.getType() == 4 ? "让\n盘" : "大\n小") : "非攘球";
                // The label is read from rang only when the second row is shown. A positive rang
                // such as "1" gives a red "主\n+1" with the option labels "客胜" and "主不败". A
                // negative rang gives green "主\n" followed by rang, with "主胜" and "客不败". Zero
                // leaves the default label and no option labels.
                if (showId2 != 0 && MatchBean.getLottery().getRang() != null) {
                    try {
                        float f = Float.parseFloat(MatchBean.getLottery().getRang());
                        if (f > 0) {
                            color1 = Color.parseColor("#E65353");
                            handicap = "主\n+" + MatchBean.getLottery().getRang();
                            handicap2 = "客胜";
                            handicap3 = "主不败";
                        } else if (f < 0) {
                            color1 = Color.parseColor("#96C24F");
                            handicap = "主\n" + MatchBean.getLottery().getRang();
                            handicap2 = "主胜";
                            handicap3 = "客不败";
                        } else {
                            handicap2 = "";
                            handicap3 = "";
                        }
                    } catch (NumberFormatException e) {
                        handicap2 = "";
                    }
                }
                // Two-way "2" rows always get "胜负" on green, which overrides any label taken from
                // rang. The option labels worked out above are kept.
                if ("2".equals(MatchBean.getIs_two_way())) {
                    handicap = "胜负";
                    color1 = Color.parseColor("#52C41A");
                }
                tv_spt_rqspfrangqiu.setBackgroundColor(color1);
                tv_spt_rqspfrangqiu.setText(handicap);
            } catch (NumberFormatException e) {
            }

            // The combined cell shows the first non-empty value among win and draw, and falls back
            // to lose. For example, an empty win and a draw of "3.10" show "3.10". It is
            // highlighted when any cell of the first row was chosen.
            CheckableTextView spt_spf_odds_1 = twoAndOne.findViewById(R.id.spt_spf_odds_1);
            String strResult = strSpfLose;
            if (TextUtils.isEmpty(strSpfWin)) {
                if (!TextUtils.isEmpty(strSpfDraw)) {
                    strResult = strSpfDraw;
                }
            } else strResult = strSpfWin;
            spt_spf_odds_1.setText(Html.fromHtml(formatPlainHtml(handicap2, strResult, spfWinSelected ? spfWinSelected : spfDrawSelected ? spfDrawSelected : spfLoseSelected)));
            resetCell(spt_spf_odds_1);
            if (spfWinSelected || spfDrawSelected || spfLoseSelected) {
                if (hasPlaySucceeded(MatchBean.getLottery().getPlay_succ()))
                    spt_spf_odds_1.setSelected(true);
                else spt_spf_odds_1.setChecked(true);
            }
            // Same selection for the second row, labelled with the away-side text from the
            // handicap block.
            CheckableTextView spt_spf_odds_2 = twoAndOne.findViewById(R.id.spt_spf_odds_2);
            strResult = strRqSpfLose;
            if (TextUtils.isEmpty(strRqSpfWin)) {
                if (!TextUtils.isEmpty(strRqSpfDraw)) {
                    strResult = strRqSpfDraw;
                }
            } else strResult = strRqSpfWin;
            spt_spf_odds_2.setText(Html.fromHtml(formatPlainHtml(handicap3, strResult, rqWinSelected ? rqWinSelected : rqDrawSelected ? rqDrawSelected : rqLoseSelected)));
            resetCell(spt_spf_odds_2);
            if (rqWinSelected || rqDrawSelected || rqLoseSelected) {
                if (hasPlaySucceeded(MatchBean.getLottery().getPlay_succ()))
                    spt_spf_odds_2.setSelected(true);
                else spt_spf_odds_2.setChecked(true);
            }

            /**
             * 赛果
             */
            View space = holder.getView(R.id.vw_space);
            // All eight result icons are set invisible first so recycled rows do not keep the
            // previous match's marks. Invisible icons still take up their space.
            for (int rId : new int[]{R.id.iv_result_1, R.id.iv_result_2, R.id.iv_result_3, R.id.iv_result_4, R.id.iv_result_5, R.id.iv_result_6, R.id.iv_result_odds_1, R.id.iv_result_odds_2})
                holder.setVisible(rId, false);
            {
                int match_type = MatchBean.getType();
                String play_succ = MatchBean.getLottery().getPlay_succ();
                String plays_chose = MatchBean.getLottery().getPlay_chose();
                String two_handicap = MatchBean.getIs_two_way();
                // Marks the winning results. Each code in play_succ shows its result icon; for
                // type 7 and types below 6 codes are shifted by 3 so they land on the handicap row, and two-way rows
                // map 1–3 and 4–6 onto the two combined cells.
                if (TextUtils.isEmpty(play_succ) == false) {
                    String[] succs = play_succ.split("#");
                    int select_count = succs.length;
                    // A null play_chose becomes an empty array, so no chosen code can match. Each
                    // code in either string must be an integer, because parseInt here throws and
                    // nothing in convert catches it.
                    String[] handicap_plays = plays_chose == null ? new String[0] : plays_chose.split("#");
                    int count = handicap_plays.length;
                    for (int i = 0; i < select_count; i++) {
                        int sucs = Integer.parseInt(succs[i]);
                        int sId = 0;
                        // Codes that fall outside 1–6 after any shift leave sId at 0 and mark
                        // nothing. For example, type 7 code 2 becomes 5 and shows iv_result_5, or
                        // iv_result_odds_2 on two-way "1" rows.
                        switch (match_type == 7 || match_type < 6 ? sucs + 3 : sucs) {
                            case 1:
                                sId = "1".equals(two_handicap) ? R.id.iv_result_odds_1 : R.id.iv_result_1;
                                break;
                            case 2:
                                sId = "1".equals(two_handicap) ? R.id.iv_result_odds_1 : R.id.iv_result_2;
                                break;
                            case 3:
                                sId = "1".equals(two_handicap) ? R.id.iv_result_odds_1 : R.id.iv_result_3;
                                break;
                            case 4:
                                sId = "1".equals(two_handicap) ? R.id.iv_result_odds_2 : R.id.iv_result_4;
                                break;
                            case 5:
                                sId = "1".equals(two_handicap) ? R.id.iv_result_odds_2 : R.id.iv_result_5;
                                break;
                            case 6:
                                sId = "1".equals(two_handicap) ? R.id.iv_result_odds_2 : R.id.iv_result_6;
                                break;
                        }
                        if (sId != 0) {
                            holder.setVisible(sId, true);
                            for (int x = 0; x < count; x++) {
                                int playSel = Integer.parseInt(handicap_plays[x]);
                                // A succeeded code that the user also chose hides its icon again
                                // and disables the matching odds cell instead, then stops the
                                // inner loop. With type 6, succ "1#4" and chose "4", iv_result_1
                                // shows while spt_rqspf_win_cll is disabled.
                                if (sucs == playSel) {
                                    holder.setGone(sId, true);
                                    int cId = 0;
                                    // Repeats the shift used for sId. Types 7 and below 6 never
                                    // overlap, so at most one shift applies, and cId is set
                                    // whenever sId was.
                                    int ac_type = sucs;
                                    if (match_type == 7) ac_type = sucs + 3;
                                    if (match_type < 6) ac_type += 3;
                                    switch (ac_type) {
                                        case 1:
                                            cId = "1".equals(two_handicap) ? R.id.spt_spf_odds_1 : R.id.spt_spf_win_cll;
                                            break;
                                        case 2:
                                            cId = "1".equals(two_handicap) ? R.id.spt_spf_odds_1 : R.id.spt_spf_draw_cll;
                                            break;
                                        case 3:
                                            cId = "1".equals(two_handicap) ? R.id.spt_spf_odds_1 : R.id.spt_spf_lose_cll;
                                            break;
                                        case 4:
                                            cId = "1".equals(two_handicap) ? R.id.spt_spf_odds_2 : R.id.spt_rqspf_win_cll;
                                            break;
                                        case 5:
                                            cId = "1".equals(two_handicap) ? R.id.spt_spf_odds_2 : R.id.spt_rqspf_draw_cll;
                                            break;
                                        case 6:
                                            cId = "1".equals(two_handicap) ? R.id.spt_spf_odds_2 : R.id.spt_rqspf_lose_cll;
                                            break;
                                    }
                                    holder.setEnabled(cId, false);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            holder.setGone(R.id.iv_results, true);
        }

        /**
         * 赛事状态
         */
        try {
            // Only states of -10 or lower get an image: -10 uses pic16 and anything lower uses
            // pic13. All other numbers hide the image, and null or non-numeric states throw
            // NumberFormatException, which is caught and also hides it.
            int stx = Integer.parseInt(MatchBean.getMatch_state());
            int sId = 0;
            if (stx <= -10) {
                int MatchStatus = stx;
                sId = MatchStatus == -10 ? R.drawable.publish_cases_pic16 : R.drawable.publish_cases_pic13;
            }
            if (sId > 0) holder.setImageResource(R.id.iv_results, sId);
            holder.setGone(R.id.iv_results, sId == 0);
        } catch (NumberFormatException e) {
            holder.setGone(R.id.iv_results, true);
        }

        /**
         * 更多玩法
         */
        boolean showMore = false;
        // Each non-null group is bound into its own included view, with order 1, 2 or 3 choosing
        // the title colour.
        if (MatchBean.getPoints() != null) {
            more = holder.getView(R.id.in_point);
            bindMorePlayOdds(MatchBean.getPoints(), more, MatchBean.getMatch_state(), 1);
            showMore = true;
        }
        if (MatchBean.getGoals() != null) {
            more = holder.getView(R.id.in_goal);
            bindMorePlayOdds(MatchBean.getGoals(), more, MatchBean.getMatch_state(), 2);
            showMore = true;
        }
        if (MatchBean.getHalfandall() != null) {
            more = holder.getView(R.id.in_half);
            bindMorePlayOdds(MatchBean.getHalfandall(), more, MatchBean.getMatch_state(), 3);
            showMore = true;
        }
        // The more-plays container is hidden only when all three groups are null.
        holder.setGone(R.id.ll_more, showMore ? false : true);
    }
}
