/*
 * Binds match records of type ExpertRopeDetailsBean.MatchBean to soccer rows. For each row,
 * convert looks up league and team names in SportsDataCache, shows the kickoff time and either the
 * score or "VS" by match state, and fills two rows of three odds options. It then marks the chosen
 * and winning options from play_chose and play_succ, sets a result image, and fills up to three
 * nested odds lists through bindMorePlayOdds. The constructor registers the adapter with
 * ClockUtil, so onTick runs from then on and redraws the time and score views of bound rows on
 * every tenth tick. formatOddsHtml and formatOddsLabel build the HTML strings that convert passes
 * to Html.fromHtml.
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
 * Rows in getData() must be ExpertRopeDetailsBean.MatchBean, because convert and onTick both cast
 * items to that type.
 */
public class SoccerMatchAdapter extends BaseQuickAdapter implements ClockUtil.OnTickListener {

    /**
     * Tick counter that onTick raises by one per call and sets back to 0 once it reaches 10, so it
     * stays in the range 0 to 9 between calls.
     */
    public int mRefreshCount = 0;

    public SoccerMatchAdapter() {
        super(R.layout.item_soccer_cascade_filter);

        // From here on, ClockUtil calls onTick on this adapter, so the live refresh starts as soon
        // as the adapter is constructed.
        ClockUtil.getInstance().addOnTickListener(this);
    }

    /**
     * 格式化赔率展示文本，盘口玩法(type 4)未选中时把赔率换算为让球描述
     *
     * @param name    选项名称
     * @param odds    赔率值
     * @param isCheck 是否已选
     * @param type    玩法类型
     * @return 用于 Html.fromHtml 的文本
     */
    public final String formatOddsHtml(String name, String odds, boolean isCheck, int type) {
        String string;
        // Unchecked options are drawn as the name followed by the odds in a colour, while checked
        // options are drawn with both name and odds in white.
        if (!isCheck) {
            // Only type 4 turns the raw number into a signed handicap label. If parseFloat fails,
            // the catch below leaves the odds text unchanged.
            if (type == 4) {
                try {
                    Float handicap = Float.parseFloat(odds);
                    // The sign is flipped for any value except zero: "0.5" becomes -0.5 and gives
                    // "-0.5 (主让)", "-0.25" becomes 0.25 and gives "+0.25 (客让)", and "0" gives "0
                    // (平手)".
                    if (handicap.floatValue() != 0.0F) {
                        handicap = handicap * -1.0F;
                    }
                    // "#.##" keeps at most two decimals and drops trailing zeros, so -0.50 prints
                    // as "-0.5".
                    odds = new DecimalFormat("#.##").format(handicap);
                    if (handicap > 0.0F) {
                        odds = "+" + odds;
                        odds = odds + " (客让)";
                    } else if (handicap < 0.0F) {
                        odds = odds + " (主让)";
                    } else {
                        odds = odds + " (平手)";
                    }
                } catch (Throwable e) {
                }
            }
            // Types 4 and 5 draw the unchecked odds in #C19A36, and every other type uses the grey
            // #ADACAC.
            string = String.format("%s <font color=\"%s\">%s", name, (type == 4 || type == 5) ? "#C19A36" : "#ADACAC", odds);
        } else {
            string = String.format(" <font color=\"#FFFFFF\">%s %s", name, odds);
        }
        return string;
    }

    /**
     * 格式化赔率展示文本
     *
     * @param name    赔率名称（如主胜客胜）
     * @param odds    赔率值
     * @param isCheck 是否已选
     * @return 用于 Html.fromHtml 的文本
     */
    public final String formatOddsLabel(String name, String odds, boolean isCheck) {
        // Same layout as formatOddsHtml, but with no handicap conversion and the grey colour for
        // every type. For example, ("胜", "1.85", false) gives "胜 <font color=\"#ADACAC\">1.85".
        String string;
        if (!isCheck) {
            string = String.format("%s <font color=\"#ADACAC\">%s", name, odds);
        } else {
            string = String.format(" <font color=\"#FFFFFF\">%s %s", name, odds);
        }
        return string;
    }

    /**
     * Fills one included "more play" block, which must contain tv_tips and rv_list. The index only
     * picks the title colour: 1, 2 and 3 each have their own colour, and any other value gets
     * #116BCC.
     */
    public final void bindMorePlayOdds(MorePlayOddsBean morePlayOddsBean, View view, String matchState, int index) {
        TextView tv_TipsName = view.findViewById(R.id.tv_tips);
        tv_TipsName.setText(morePlayOddsBean.getTit());
        tv_TipsName.setBackgroundColor(index == 1 ? Color.parseColor("#660033") :
                (index == 2 ? Color.parseColor("#7B38D7") : (index == 3 ? Color.parseColor("#FDAC3F") : Color.parseColor("#116BCC"))));

        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        // The nested adapter, grid and divider are set up only the first time a block is seen.
        // Later binds of the same view reuse them, so the divider decoration is not added again on
        // each bind.
        if (recyclerView.getAdapter() == null) {
            MorePlayOddsAdapter adapter = new MorePlayOddsAdapter();
            // Three columns, so the nested options are laid out three per line.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            // 设置分割线
            DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            divider.setDrawable(getContext().getDrawable(R.drawable.divider_line));
            recyclerView.addItemDecoration(divider);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);

            // The empty view shows when the nested list has no items.
            adapter.setEmptyView(R.layout.custom_empty_view2);
        }
        MorePlayOddsAdapter adapter = (MorePlayOddsAdapter) recyclerView.getAdapter();

        List<MorePlayOddsBean.LstBean> lstBeanList = null;
        if (morePlayOddsBean.getLst() != null) {
            // Before the list is handed over, each option is marked: it is selected if play_chose
            // contains its typeX and successful if play_succ contains it. Each option also gets
            // the match state.
            for (int i = 0; i < morePlayOddsBean.getLst().size(); i++) {
                MorePlayOddsBean.LstBean lstBean = morePlayOddsBean.getLst().get(i);
                lstBean.setbSelect(morePlayOddsBean.getPlay_chose().contains(lstBean.getTypeX()));
                lstBean.setbSuccess(morePlayOddsBean.getPlay_succ().contains(lstBean.getTypeX()));
                lstBean.setMatch_state(matchState);
            }
            lstBeanList = morePlayOddsBean.getLst();
        }
        // When getLst() is null, null is passed to setList.
        adapter.setList(lstBeanList);
    }

    @Override
    public void onTick() {
        // The state redraw below runs only on the call that brings the counter to 10, which is
        // every tenth tick.
        mRefreshCount = mRefreshCount + 1;
        if (mRefreshCount == 10) {
            // 每10次计时刷新一次比赛状态
            for (int pos = 0; pos < getDefItemCount(); ++pos) {
                // Rows with no bound view give null here and are skipped, so only views on screen
                // are touched.
                TextView tvTime = (TextView) getViewByPosition(pos, R.id.tv_time);
                TextView tvSptVsName = (TextView) getViewByPosition(pos, R.id.tv_spt_vs_name);
                if (tvTime == null || tvSptVsName == null) {
                    continue;
                }
                ExpertRopeDetailsBean.MatchBean matchInfo = (ExpertRopeDetailsBean.MatchBean) getData().get(pos);
                // These branches match the score block in convert. States 1, 2 and 3 show the live
                // minute (or "中" for state 2) and the score in the live colour.
                if ("1".equals(matchInfo.getMatch_state()) || "3".equals(matchInfo.getMatch_state()) || "2".equals(matchInfo.getMatch_state())) {
                    // 比赛进行中
                    if ("2".equals(matchInfo.getMatch_state())) {
                        tvTime.setText("中");
                    } else {
                        tvTime.setText(matchInfo.getMatchLiveTime() + "'");
                    }
                    tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    tvSptVsName.setText(String.format("%s:%s", matchInfo.getHome_score(), matchInfo.getAway_score()));
                    tvSptVsName.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                } else {
                    tvTime.setText("");
                    tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_disable));
                    // For any other state, states -1 and 5 show the score in the result colour,
                    // and every other state shows "VS" in the normal colour.
                    tvSptVsName.setTextColor(ContextCompat.getColor(getContext(), !"-1".equals(matchInfo.getMatch_state()) && !"5".equals(matchInfo.getMatch_state()) ? R.color.live_child_list_normal_text_color : R.color.result_score));
                    tvSptVsName.setText((!"-1".equals(matchInfo.getMatch_state()) && !"5".equals(matchInfo.getMatch_state())) ? "VS" : String.format("%s:%s", matchInfo.getHome_score(), matchInfo.getAway_score()));
                }
            }
        }
        // Setting the counter back here lets the next refresh come ten ticks later. The >= also
        // catches a value set above 10 from outside, since the field is public.
        if (mRefreshCount >= 10) {
            mRefreshCount = 0;
        }
    }

    /**
     * An empty or null value counts as not positive. With several codes separated by '#', only the
     * first code is read. Text that is not an integer makes parseInt throw.
     */
    public final boolean isPositiveValue(String playSucc) {
        boolean isPositive;

        if (TextUtils.isEmpty(playSucc))
            return false;

        // Examples: "3#5" reads 3 and gives true, while "0" and "-10" both give false.
        isPositive = Integer.parseInt(playSucc.split("#")[0]) > 0;

        return isPositive;
    }

    /**
     * Puts an option back to unselected, unchecked and enabled before a row is bound. Otherwise
     * state from the row that last used this view would carry over.
     */
    private void resetOption(CheckableTextView option) {
        option.setSelected(false);
        option.setChecked(false);
        option.setEnabled(true);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        // Fills one row in order: header, teams, score, odds rows, option marks, winning markers,
        // the result image and then the more-play blocks. The marker step disables options, so it
        // must run after resetOption has been applied to each option.
        ExpertRopeDetailsBean.MatchBean matchBean = (ExpertRopeDetailsBean.MatchBean) item;
        TextView tv_time = helper.getView(R.id.tv_time);

        // 赛事信息
        View sptTopLL = helper.getView(R.id.spt_top_ll);

        // The league name and colour are written only when the league is cached. Otherwise the
        // name is cleared.
        LeagueBean leagueBean = SportsDataCache.getInstance().getLeague(matchBean.getLeague_id());

        TextView tv_SaiShi = sptTopLL.findViewById(R.id.tv_saishi);
        tv_SaiShi.setText("");
        if (null != leagueBean) {
            tv_SaiShi.setText(leagueBean.getName_cn_short());
            tv_SaiShi.setTextColor(CommonUtils.parseColor(leagueBean.getColor()));
        }

        TextView tv_spt_matchnum_tv = sptTopLL.findViewById(R.id.tv_spt_matchnum);
        // Writes the issue number straight from the match.
        tv_spt_matchnum_tv.setText(matchBean.getIssue_num());
        TextView tv_spt_time = sptTopLL.findViewById(R.id.tv_spt_time);
        try {
            // If the time does not parse, the text is cleared and the error is printed.
            tv_spt_time.setText(DateUtils.formatTimestamp(matchBean.getMatch_time(), "HH:mm") + "截止");
        } catch (ParseException e) {
            tv_spt_time.setText("");
            e.printStackTrace();
        }

        View sptTitleInfoLL = helper.getView(R.id.spt_title_info);
        // 主队
        TeamBean TeamBean = SportsDataCache.getInstance().getTeam(matchBean.getHome_id());

        TextView tv_AName = sptTitleInfoLL.findViewById(R.id.tv_A_dui);
        TextView tv_spt_host_rank = sptTitleInfoLL.findViewById(R.id.tv_spt_host_rank);
        // If the cached team is null, getName_nomal throws and the catch clears both the name and
        // the rank text. A rank such as "5" is shown as "主[5]".
        try {
            tv_AName.setText(TeamBean.getName_nomal());
            tv_spt_host_rank.setVisibility(!TextUtils.isEmpty(matchBean.getHome_rank()) ? View.VISIBLE : View.GONE);
            tv_spt_host_rank.setText(String.format("主[%s]", matchBean.getHome_rank()));
        } catch (Exception e) {
            tv_AName.setText("");
            tv_spt_host_rank.setText("");
        }

        // 客队
        TeamBean = SportsDataCache.getInstance().getTeam(matchBean.getAway_id());

        TextView tv_BName = sptTitleInfoLL.findViewById(R.id.tv_B_dui);
        TextView tv_spt_away_rank = sptTitleInfoLL.findViewById(R.id.tv_spt_away_rank);
        // Same handling for the away team, but its rank has no prefix: "5" is shown as "[5]".
        try {
            tv_BName.setText(TeamBean.getName_nomal());
            tv_spt_away_rank.setVisibility(!TextUtils.isEmpty(matchBean.getAway_rank()) ? View.VISIBLE : View.GONE);
            tv_spt_away_rank.setText(String.format("[%s]", matchBean.getAway_rank()));
        } catch (Exception e) {
            tv_BName.setText("");
            tv_spt_away_rank.setText("");
        }

        TextView tv_VsName = sptTitleInfoLL.findViewById(R.id.tv_spt_vs_name);
        // States 1, 2 and 3 show the live time and the score in the live colour, state 2 showing
        // "中" in place of the minute. The colour of tv_time is set only in this branch.
        if ("1".equals(matchBean.getMatch_state()) || "2".equals(matchBean.getMatch_state()) || "3".equals(matchBean.getMatch_state())) {
            // 比赛进行中
            tv_time.setText("2".equals(matchBean.getMatch_state()) ? "中" : (matchBean.getMatchLiveTime() + "'"));
            tv_time.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));

            tv_VsName.setText(String.format("%s:%s", matchBean.getHome_score(), matchBean.getAway_score()));
            tv_VsName.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
        } else {
            tv_VsName.setTextColor(ContextCompat.getColor(getContext(), !"-1".equals(matchBean.getMatch_state()) && !"5".equals(matchBean.getMatch_state()) ? R.color.live_child_list_normal_text_color : R.color.result_score));
            // Outside play, states -1 and 5 show the final score, and other states show "VS".
            tv_VsName.setText((!"-1".equals(matchBean.getMatch_state()) && !"5".equals(matchBean.getMatch_state())) ? "VS" : String.format("%s:%s", matchBean.getHome_score(), matchBean.getAway_score()));
            tv_time.setText("");
        }

        // 选项游戏
        View sptZhuDui = helper.getView(R.id.ll_spt_first);
        View sptKeDui = helper.getView(R.id.ll_spt_next);


        // This label sits in the second odds row and shows the play type or the handicap value.
        TextView tv_his_odds = sptKeDui.findViewById(R.id.tv_spt_rqspfrangqiu);

        // 赔率
        String first_win = "";
        String first_draw = "";
        String first_lose = "";
        String second_win = "";
        String second_draw = "";
        String second_lose = "";
        boolean firstVisible = false;
        // By default only the second row shows. The branches below decide which odds each row gets
        // and whether the first row shows.
        boolean secondVisible = true;
        if (!TextUtils.isEmpty(matchBean.getPlay_chose())) {
            // Only the first character of play_chose decides the rows: for type 6, "1", "2" or "3"
            // shows the first row alone with the plain odds, and any other first character keeps
            // the second row alone with the _r odds.
            String first = matchBean.getPlay_chose().substring(0, 1);
            //有让球的显示让球，没得显示非让球，有两个就显示第一个
            if (matchBean.getType() == 6) {//竞彩
                if ("1".equals(first) || "2".equals(first) || "3".equals(first)) {
                    firstVisible = true;
                    secondVisible = false;
                    first_win = matchBean.getOdds1();
                    first_draw = matchBean.getOdds2();
                    first_lose = matchBean.getOdds3();
                } else {
                    second_win = matchBean.getOdds1_r();
                    second_draw = matchBean.getOdds2_r();
                    second_lose = matchBean.getOdds3_r();
                }
            } else {
                // Types other than 6 use the second row alone, filled with the plain odds.
                second_win = matchBean.getOdds1();
                second_draw = matchBean.getOdds2();
                second_lose = matchBean.getOdds3();
            }
        } else {
            //竞彩
            if (matchBean.getType() == 6) {

                first_win = matchBean.getOdds1();
                first_draw = matchBean.getOdds2();
                first_lose = matchBean.getOdds3();

                second_win = matchBean.getOdds1_r();
                second_draw = matchBean.getOdds2_r();
                second_lose = matchBean.getOdds3_r();

                firstVisible = true;
            } else {
                second_win = matchBean.getOdds1();
                second_draw = matchBean.getOdds2();
                second_lose = matchBean.getOdds3();
            }
        }

        boolean bCanBettingSptSheng = false,//竞彩：胜 大 主胜
                bCanBettingSptDraw = false, //竞彩：平 客队
                bCanBettingSptFu = false, //竞彩：负 小
                bCanBettingRSptSheng = false,//竞彩-让：胜 大 主胜
                bCanBettingRSptDraw = false, //竞彩-让：平 客队
                bCanBettingRSptFu = false; //竞彩-让：负 小

        // The option flags are set only if play_chose is not null and either con is not null or
        // is_lock is 0. Each character of play_chose is read as one code, and characters that
        // match no case, such as '#', are skipped.
        if ((matchBean.getCon() != null || matchBean.getIs_lock() == 0) && matchBean.getPlay_chose() != null) {
            for (int index = 0; index < matchBean.getPlay_chose().length(); index++) {
                String strOption = matchBean.getPlay_chose().substring(index, index + 1);

                // For type 6, codes 1 to 3 flag the first row and codes 4 to 6 flag the second, so
                // "1#4" flags the first-row win and the second-row win.
                if (matchBean.getType() == 6) { // 竞彩
                    if ("1".equals(strOption)) { // 胜
                        bCanBettingSptSheng = true;
                    }
                    if ("2".equals(strOption)) { // 平
                        bCanBettingSptDraw = true;
                    }
                    if ("3".equals(strOption)) { // 负
                        bCanBettingSptFu = true;
                    }
                    if ("4".equals(strOption)) { // 让-胜
                        bCanBettingRSptSheng = true;
                    }
                    if ("5".equals(strOption)) { // 让-平
                        bCanBettingRSptDraw = true;
                    }
                    if ("6".equals(strOption)) { // 让-负
                        bCanBettingRSptFu = true;
                    }
                } else { // 亚盘
                    if ("1".equals(strOption)) { // 主队让/大球
                        bCanBettingRSptSheng = true;
                    }
                    if ("2".equals(strOption)) {// 平局
                        bCanBettingRSptDraw = true;
                    }
                    if ("3".equals(strOption)) { // 客队让/小球
                        bCanBettingRSptFu = true;
                    }
                }
            }
            // Row visibility comes only from firstVisible and secondVisible, so both branches set
            // it the same way.
            sptZhuDui.setVisibility(firstVisible ? View.VISIBLE : View.GONE);
            sptKeDui.setVisibility(secondVisible ? View.VISIBLE : View.GONE);
        } else {
            sptZhuDui.setVisibility(firstVisible ? View.VISIBLE : View.GONE);
            sptKeDui.setVisibility(secondVisible ? View.VISIBLE : View.GONE);
        }

        // 竞彩
        {
            // 胜
            final TextView vw_SptSpfNo = sptZhuDui.findViewById(R.id.tv_spt_spfno);
            // The placeholder shows only when first_win is empty. The draw and lose odds are not
            // checked.
            vw_SptSpfNo.setVisibility(TextUtils.isEmpty(first_win) ? View.VISIBLE : View.GONE);// 无赔率时显示占位
            final CheckableTextView spf_win = sptZhuDui.findViewById(R.id.spt_spf_win_cll);
            // The option name depends on type: empty for 4, "大" for 5, and "胜" otherwise.
            spf_win.setText(Html.fromHtml(formatOddsLabel(matchBean.getType() == 4 ? "" : (matchBean.getType() == 5 ? "大" : "胜"), first_win, bCanBettingSptSheng)));
            resetOption(spf_win);
            // A flagged option is drawn as selected when the first play_succ code is above zero,
            // and as checked otherwise. For example, "2#4" gives selected, while an empty
            // play_succ or "-10" gives checked.
            if (bCanBettingSptSheng) {
                if (isPositiveValue(matchBean.getPlay_succ())) {
                    spf_win.setSelected(bCanBettingSptSheng);
                } else {
                    spf_win.setChecked(bCanBettingSptSheng);
                }
            }

            // 平
            final CheckableTextView spf_draw = sptZhuDui.findViewById(R.id.spt_spf_draw_cll);
            // The draw option goes through formatOddsHtml, so for type 4 its odds are shown as a
            // signed handicap. Types 4 and 5 show no name.
            spf_draw.setText(Html.fromHtml(formatOddsHtml((matchBean.getType() == 4 || matchBean.getType() == 5) ? "" : "平", first_draw, bCanBettingSptDraw, matchBean.getType())));
            resetOption(spf_draw);
            if (bCanBettingSptDraw) {
                if (isPositiveValue(matchBean.getPlay_succ())) {
                    spf_draw.setSelected(bCanBettingSptDraw);
                } else {
                    spf_draw.setChecked(bCanBettingSptDraw);
                }
            }

            // 负
            final CheckableTextView spf_lose = sptZhuDui.findViewById(R.id.spt_spf_lose_cll);
            // The lose option uses the same names by type as the win option, with "小" for type 5
            // and "负" otherwise.
            spf_lose.setText(Html.fromHtml(formatOddsLabel(matchBean.getType() == 4 ? "" : (matchBean.getType() == 5 ? "小" : "负"), first_lose, bCanBettingSptFu)));
            resetOption(spf_lose);
            if (bCanBettingSptFu) {
                if (isPositiveValue(matchBean.getPlay_succ())) {
                    spf_lose.setSelected(bCanBettingSptFu);
                } else {
                    spf_lose.setChecked(bCanBettingSptFu);
                }
            }
        }

        // 竞彩-让
        {
            // 胜
            TextView vw_SptSpfNo = sptKeDui.findViewById(R.id.tv_spt_rqspfno);
            // The second row repeats the first row's steps, using the second-row odds and the R
            // flags.
            vw_SptSpfNo.setVisibility(TextUtils.isEmpty(second_win) ? View.VISIBLE : View.GONE);// 无赔率时显示占位
            CheckableTextView spf_win = sptKeDui.findViewById(R.id.spt_rqspf_win_cll);
            spf_win.setText(Html.fromHtml(formatOddsLabel(matchBean.getType() == 4 ? "" : (matchBean.getType() == 5 ? "大" : "胜"), second_win, bCanBettingRSptSheng)));
            resetOption(spf_win);
            if (bCanBettingRSptSheng) {
                if (isPositiveValue(matchBean.getPlay_succ())) {
                    spf_win.setSelected(bCanBettingRSptSheng);
                } else {
                    spf_win.setChecked(bCanBettingRSptSheng);
                }
            }

            // 平
            CheckableTextView spf_draw = sptKeDui.findViewById(R.id.spt_rqspf_draw_cll);
            // The draw slot in this row also gets the type 4 handicap conversion.
            spf_draw.setText(Html.fromHtml(formatOddsHtml((matchBean.getType() == 4 || matchBean.getType() == 5) ? "" : "平", second_draw, bCanBettingRSptDraw, matchBean.getType())));
            resetOption(spf_draw);
            if (bCanBettingRSptDraw) {
                if (isPositiveValue(matchBean.getPlay_succ())) {
                    spf_draw.setSelected(bCanBettingRSptDraw);
                } else {
                    spf_draw.setChecked(bCanBettingRSptDraw);
                }
            }

            // 负
            CheckableTextView spf_lose = sptKeDui.findViewById(R.id.spt_rqspf_lose_cll);
            spf_lose.setText(Html.fromHtml(formatOddsLabel(matchBean.getType() == 4 ? "" : (matchBean.getType() == 5 ? "小" : "负"), second_lose, bCanBettingRSptFu)));
            resetOption(spf_lose);
            if (bCanBettingRSptFu) {
                if (isPositiveValue(matchBean.getPlay_succ())) {
                    spf_lose.setSelected(bCanBettingRSptFu);
                } else {
                    spf_lose.setChecked(bCanBettingRSptFu);
                }
            }
        }

        // 亚盘
        {
            try {
                // Start from the colour and text for the type. Types 4 and 5 each have their own,
                // and every other type falls to #116BCC and the default text.
                int iBringColor = matchBean.getType() == 4 ? Color.parseColor("#2F54EB") : (matchBean.getType() == 5 ? Color.parseColor("#09AEB4") : Color.parseColor("#116BCC"));
                String strBringText = matchBean.getType() == 4 ? "让\n盘" : (matchBean.getType() == 5 ? "大\n小" : "\u975e\u6518\u7403");

                // When the second row shows and rang parses as a number other than zero, the sign
                // of rang overrides the type default. "0.5" gives red and "主\n+0.5", and "-1"
                // gives green and "主\n-1".
                if (secondVisible) {
                    try {
                        float dRangDiff = Float.parseFloat(matchBean.getRang());
                        if (dRangDiff > 0) {
                            iBringColor = Color.parseColor("#E65353");
                            strBringText = "主\n" + "+" + matchBean.getRang();
                        } else if (dRangDiff < 0) {
                            iBringColor = Color.parseColor("#96C24F");
                            strBringText = "主\n" + matchBean.getRang();
                        }
                    } catch (NumberFormatException nfe) {
                    }
                }

                tv_his_odds.setBackgroundColor(iBringColor);
                tv_his_odds.setText(strBringText);
            } catch (NumberFormatException nfe) {
            }
        }

        // 中奖逻辑
        helper.getView(R.id.vw_space);

        int iSelectedType = matchBean.getType();

        String strSuccess = matchBean.getPlay_succ();
        String strChose = matchBean.getPlay_chose();

        // All six winning markers are hidden first, so a reused row never keeps the markers of an
        // earlier match.
        for (int resultId : new int[]{R.id.iv_result_1, R.id.iv_result_2, R.id.iv_result_3, R.id.iv_result_4, R.id.iv_result_5, R.id.iv_result_6}) {
            helper.setVisible(resultId, false);
        }

        // Only digits with "#" between codes get past this check, so the split below yields every
        // winning code.
        if (!TextUtils.isEmpty(strSuccess) && TextUtils.isDigitsOnly(strSuccess.replace("#", ""))) {

            String[] win_items = strSuccess.split("#");
            int winlen = win_items.length;
            // Here the chosen codes are split on "#", unlike the flag loop above, which reads
            // play_chose one character at a time. Each chosen code must parse as an integer, or
            // parseInt throws.
            String[] select_items = strChose == null ? new String[0] : strChose.split("#");
            int selectlen = select_items.length;
            for (int j = 0; j < winlen; ++j) {
                int iSuccess = Integer.parseInt(win_items[j]);
                int typeRes = 0;//下标1到6 胜大主胜；平；负小；客让
                // For type 7 and types below 6 the success codes 1 to 3 are moved up by 3, so they light the
                // second-row markers iv_result_4 to 6. For example, code 2 lights iv_result_5.
                switch ((iSelectedType == 7 || iSelectedType < 6) ? iSuccess + 3 : iSuccess) {
                    case 1:
                        typeRes = R.id.iv_result_1;
                        break;

                    case 2:
                        typeRes = R.id.iv_result_2;
                        break;

                    case 3:
                        typeRes = R.id.iv_result_3;
                        break;

                    case 4:
                        typeRes = R.id.iv_result_4;
                        break;

                    case 5:
                        typeRes = R.id.iv_result_5;
                        break;

                    case 6:
                        typeRes = R.id.iv_result_6;
                        break;
                }

                // A code that is shifted or left outside 1 to 6 leaves typeRes at 0, so no marker
                // or option is touched.
                if (typeRes != 0) {
                    helper.setVisible(typeRes, true);

                    // A winning code that was also chosen hides its marker and disables the
                    // matching option in place of showing it. For example, type 4 with chose "1"
                    // and succ "1" disables spt_rqspf_win_cll and hides iv_result_4.
                    for (int i = 0; i < selectlen; ++i) {
                        if (iSuccess == Integer.parseInt(select_items[i])) {
                            helper.setGone(typeRes, true);

                            // The option is found with the same shift by 3 as the marker switch,
                            // so types 7 and below 6 land on the second row.
                            if (iSelectedType == 7) // 竞彩-让
                                iSuccess += 3;

                            // 非竞彩玩法显示在第二行
                            if (iSelectedType < 6)
                                iSuccess += 3;

                            int itemsId = 0;
                            switch (iSuccess) {
                                case 1:
                                    itemsId = R.id.spt_spf_win_cll;
                                    break;
                                case 2:
                                    itemsId = R.id.spt_spf_draw_cll;
                                    break;
                                case 3:
                                    itemsId = R.id.spt_spf_lose_cll;
                                    break;
                                case 4:
                                    itemsId = R.id.spt_rqspf_win_cll;
                                    break;
                                case 5:
                                    itemsId = R.id.spt_rqspf_draw_cll;
                                    break;
                                case 6:
                                    itemsId = R.id.spt_rqspf_lose_cll;
                                    break;
                            }
                            helper.setEnabled(itemsId, false);
                            // Only the first chosen code that matches is handled for each winning
                            // code.
                            break;
                        }
                    }
                }
            }


        }

        try {
            // The whole play_succ must parse as a single integer. A value such as "2#4" goes to
            // the catch and hides the image.
            int iPlaySucc = Integer.parseInt(matchBean.getPlay_succ());
            int iPublishResId = 0;

            // Negative values show publish_cases_pic13, and -10 shows publish_cases_pic16 in its
            // place. Zero or positive values leave the id at 0, and the image is hidden.
            if (iPlaySucc < 0) {
                iPublishResId = R.drawable.publish_cases_pic13;
                switch (iPlaySucc) {
                    case -10:
                        iPublishResId = R.drawable.publish_cases_pic16;
                        break;
                }
            }

            if (iPublishResId > 0)
                helper.setImageResource(R.id.iv_results, iPublishResId);

            helper.setGone(R.id.iv_results, iPublishResId == 0 ? true : false);

        } catch (NumberFormatException nfe) {
            helper.setGone(R.id.iv_results, true);
        }
        // 更多玩法
        if (matchBean.getPoints() != null) {
            View tv_tips = helper.getView(R.id.in_point);
            bindMorePlayOdds(matchBean.getPoints(), tv_tips, matchBean.getMatch_state(), 1);
        }
        if (matchBean.getGoals() != null) {
            View in_goal = helper.getView(R.id.in_goal);
            bindMorePlayOdds(matchBean.getGoals(), in_goal, matchBean.getMatch_state(), 2);
        }
        if (matchBean.getHalfandall() != null) {
            View in_half = helper.getView(R.id.in_half);
            bindMorePlayOdds(matchBean.getHalfandall(), in_half, matchBean.getMatch_state(), 3);
        }
    }

}
