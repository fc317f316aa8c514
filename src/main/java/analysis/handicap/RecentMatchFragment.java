/*
 * Shows each team's recent matches as a list, with a header row per team that carries a
 * pipe-separated stats summary. The data comes from the page's object parameter as JSON, parsed in
 * renderView, or, when there is no parameter, from a request started in initData whose result goes
 * to RecentMatchCallback. buildList is the one rebuild path: filterMatches applies the ten-match
 * limit and the same home/away, same-league and half-time options from the header controls, then
 * buildStatsSummary tallies each team's kept rows. Every option change rebuilds items and hands it
 * to the adapter.
 */
package analysis.handicap;

import app.util.JsonParser;

import app.util.DateUtils;

import app.analysis.ListAdapter;
import entity.ListItem;
import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import app.util.AppUtils;
import ui.page.BasePage;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class RecentMatchFragment extends BasePage implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener {
    /**
     * Parsed source data; buildList returns at once while this is null.
     */
    public RecentMatchBean matchBean;

    public RecyclerView recyclerView;
    public ListAdapter adapter;
    /**
     * Rows shown by the adapter; it is cleared and refilled on each rebuild rather than replaced,
     * so renderView can give an existing list to a new adapter.
     */
    public List<ListItem> items;
    //查询近期比赛的数量: 0 近10场, 1 近20场
    public int recentLimitMode = 0;
    //近期赛事和历史交锋查询是否 【同主客】
    public CheckedTextView sameHomeAwayCheckBox;
    //近期赛事和历史交锋查询是否 【同赛事】
    public CheckedTextView sameLeagueCheckBox;
    //近期赛事和历史交锋查询是否 【半场】
    public CheckedTextView halfCheckBox;

    /**
     * When objectParame is non-null, renderView casts it to String and parses it as a
     * RecentMatchBean JSON body.
     */
    public RecentMatchFragment(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void loadViewLayout() {
        this.setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new ListAdapter(R.layout.live_lq_fx_jqzj_title);
        View headView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, recyclerView, false);
        adapter.addHeaderView(headView, -1);

        // Each box is bound only while its field is null, so a later render keeps the first
        // references and their checked state.
        if(sameHomeAwayCheckBox == null){
            sameHomeAwayCheckBox = headView.findViewById(R.id.cb_Check1);
            sameHomeAwayCheckBox.setText("同主客");
            sameHomeAwayCheckBox.setVisibility(View.VISIBLE);
            sameHomeAwayCheckBox.setChecked(false);
            sameHomeAwayCheckBox.setOnClickListener(this);
        }
        if(sameLeagueCheckBox == null){
            sameLeagueCheckBox = headView.findViewById(R.id.cb_Check2);
            sameLeagueCheckBox.setText("同赛事");
            sameLeagueCheckBox.setVisibility(View.VISIBLE);
            sameLeagueCheckBox.setChecked(false);
            sameLeagueCheckBox.setOnClickListener(this);
        }
        if(halfCheckBox == null){
            halfCheckBox = headView.findViewById(R.id.cb_Check3);
            halfCheckBox.setText("半场");
            halfCheckBox.setVisibility(View.VISIBLE);
            halfCheckBox.setChecked(false);
            halfCheckBox.setOnClickListener(this);
        }

        /** 处理选中 */
        RadioButton radioButton1 = headView.findViewById(R.id.rbtn_1);
        RadioButton radioButton2 = (RadioButton) RadioButtonUtil.bindRadioButton(radioButton1,"近10",0,headView, R.id.rbtn_3);
        RadioGroup radioGroup = (RadioGroup) RadioButtonUtil.bindRadioButton(radioButton2,"近20",0,headView,R.id.rbtnl_compare);
        // Checking rbtn_1 before the listener is attached selects the ten-match option without
        // calling onCheckedChanged, so no rebuild runs here.
        radioGroup.check(R.id.rbtn_1);
        radioGroup.setOnCheckedChangeListener(this);

        recyclerView.setAdapter(adapter);
        // Restores rows built before this render, if any.
        if(items != null){
            adapter.setNewData(items);
        }

        if (getObjectParame() != null) {
            matchBean = JsonParser.fromJsonClass((String) getObjectParame(), RecentMatchBean.class);
            //构建近期交锋数据
            buildList();
        }
    }

    /** 从后端获取数据 */
    @Override
    public void initData() {
        // The match id from MatchInfoHolder is sent through ApiClient's changePassword call, and
        // RecentMatchCallback receives the response.
        if (getObjectParame() == null) {
            int matchId = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance().changePassword(" ",matchId, new OnSuccessAndFaultSub(new RecentMatchCallback(this), getContext()));
        }
    }

    /** 分析概括 */
    public final void buildList() {
        if (matchBean == null) {
            return;
        }
        // Resets the adapter's shared static rowOffset before any rows are added.
        ListAdapter.rowOffset = 0;

        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }

        // Home section: one header row whose text is the header and the stats joined by "##", then
        // one row per kept match.
        List<RecentMatchBean.ItemBean> list = filterMatches(matchBean.getHome(), true);
        String posHash = buildHeader(true) + "##" + buildStatsSummary(list,true,halfCheckBox.isChecked());
        items.add(new ListItem(true, posHash));

        for (int i = 0; i < list.size(); i++) {
            items.add(new ListItem(false, list.get(i), 1));
        }


        // Away section, built the same way from the away list.
        list = filterMatches(matchBean.getAway(), false);
        posHash = buildHeader(false) + "##" + buildStatsSummary(list,false,halfCheckBox.isChecked());
        items.add(new ListItem(true, posHash));

        for (int i = 0; i < list.size(); i++) {
            items.add(new ListItem(false, list.get(i), 1));
        }

        adapter.setList(items);
    }

    /**
     * 构建主队客队的统计数据，返回数据格式化字符串
     */
    public final String buildStatsSummary(List<RecentMatchBean.ItemBean> list,boolean isBoss,boolean isBanChang) {
        // For each match the selected team's score goes in homeTeamScore and the opponent's in
        // awayTeamScore: when the team's id is the match's home id the scores are used as they
        // are, otherwise they are swapped. For example, if the team played away in a 1-3 match,
        // homeTeamScore is 3 and awayTeamScore is 1, which counts as a win.
        int total = list.size();
        int homeTeamWins = 0;
        int homeTeamDraws = 0;
        int homeTeamLosses = 0;
        int letBallWins = 0;
        int letBallLosses = 0;
        int letBallDraws = 0;
        int overs = 0;
        int unders = 0;
        int totalDraws = 0;
        int odds = 0; /** 单 */
        int evens = 0;/** 双 */

        // A match whose home id differs from the team's id is treated as one where the team played
        // away.
        String home = MatchInfoHolder.getInstance().homeId;
        String away = MatchInfoHolder.getInstance().awayId;
        for (int i = 0; i < list.size(); i++) {
            RecentMatchBean.ItemBean bean = list.get(i);
            int homeTeamScore = 0;
            int awayTeamScore = 0;
            if(isBoss){
                if(home.equals(bean.getHome_id())){
                    if(isBanChang){
                        // Integer.parseInt throws NumberFormatException on a non-numeric or null
                        // score, and nothing here catches it.
                        homeTeamScore = Integer.parseInt(bean.getHome_score_half());
                        awayTeamScore = Integer.parseInt(bean.getAway_score_half());
                    }else{
                        homeTeamScore = Integer.parseInt(bean.getHome_score());
                        awayTeamScore = Integer.parseInt(bean.getAway_score());
                    }
                }else{
                    if(isBanChang){
                        homeTeamScore = Integer.parseInt(bean.getAway_score_half());
                        awayTeamScore = Integer.parseInt(bean.getHome_score_half());
                    }else{
                        homeTeamScore = Integer.parseInt(bean.getAway_score());
                        awayTeamScore = Integer.parseInt(bean.getHome_score());
                    }
                }
            }else{/** 客 */
                if(away.equals(bean.getHome_id())){
                    if(isBanChang){
                        homeTeamScore = Integer.parseInt(bean.getHome_score_half());
                        awayTeamScore = Integer.parseInt(bean.getAway_score_half());
                    }else{
                        homeTeamScore = Integer.parseInt(bean.getHome_score());
                        awayTeamScore = Integer.parseInt(bean.getAway_score());
                    }
                }else{
                    if(isBanChang){
                        homeTeamScore = Integer.parseInt(bean.getAway_score_half());
                        awayTeamScore = Integer.parseInt(bean.getHome_score_half());
                    }else{
                        homeTeamScore = Integer.parseInt(bean.getAway_score());
                        awayTeamScore = Integer.parseInt(bean.getHome_score());
                    }
                }
            }
            //计算：主队，胜平负
            if (homeTeamScore > awayTeamScore) {
                homeTeamWins++;
                // Result codes 0 win, 1 draw and 2 loss, from the selected team's side, are
                // written onto the same ItemBean objects that buildList adds as rows.
                bean.setResulType(0);
            } else if (homeTeamScore == awayTeamScore) {
                homeTeamDraws++;
                bean.setResulType(1);
            } else {
                homeTeamLosses++;
                bean.setResulType(2);
            }

            //计算：主队，让球胜平负
            if (bean.getLetgoal_iswin() == 1) {
                letBallWins++;
            } else if (bean.getLetgoal_iswin() == 2) {
                letBallLosses++;
            } else if (bean.getLetgoal_iswin() == 3) {
                letBallDraws++;
            }

            //计算：总分数，单双
            int totalScore = homeTeamScore + awayTeamScore;
            // Parity uses the half-time or full-time scores chosen above.
            if (totalScore % 2 == 0) {
                evens++;
            } else {
                odds++;
            }

            //计算：总进球数，大小球平
            if (bean.getTotalscore_iswin() == 1) {
                overs++;
            } else if (bean.getTotalscore_iswin() == 2) {
                unders++;
            } else if (bean.getTotalscore_iswin() == 3) {
                totalDraws++;
            }
        }

        // The layout is count|odd rate|odd|even|win rate|W|D|L|handicap rate|W|L|D|over
        // rate|over|under|push| with a trailing pipe; the handicap group puts losses before draws.
        // For example, four matches 3-1, 2-2, 0-1 and 1-0 give 2 odd and 2 even totals and 2 wins,
        // so the output starts 4|50%|2|2|50%|2|1|1|.
        StringBuffer stringBuffer = new StringBuffer();
        return stringBuffer.append(list.size()).append("|").append(getRate(odds + evens, odds) + "|").
                append(odds + "|").append(evens + "|").
                append(getRate(total, homeTeamWins)).append("|").append(homeTeamWins).append("|")
                .append(homeTeamDraws).append("|").append(homeTeamLosses).append("|").
                        append(getRate(letBallWins + letBallLosses + letBallDraws, letBallWins)).append("|").
                        append(letBallWins).append("|").append(letBallLosses).append("|").append(letBallDraws).append("|").
                        append(getRate(overs + unders + totalDraws, overs)).append("|").append(overs).
                        append("|").append(unders).append("|").append(totalDraws).append("|").toString();
    }

    /** 构造标题 */
    public final String buildHeader(boolean isHome) {
        // The result splits on "##" into name, league in brackets and team info; the name is
        // wrapped in a font tag whose colour differs for home and away.
        String league = MatchInfoHolder.getInstance().leagueName;
        if (isHome) {
            return String.format("<font color=\"#D46B08\">%s</font>##[%s]##%s"
                    , MatchInfoHolder.getInstance().homeName, league, MatchInfoHolder.getInstance().homeInfo);
        } else {
            return String.format("<font color=\"#531DAB\">%s</font>##[%s]##%s"
                    , MatchInfoHolder.getInstance().awayName, league, MatchInfoHolder.getInstance().awayInfo);
        }
    }

    /**
     * 获取百分比（精确到整数）
     */
    public final String getRate(int total,int selectTotal) {
        // A zero total returns "0%" before any division, and total equal to selectTotal returns
        // "100%" at once.
        String result;// 返回的结果

        if(total == 0){
            return "0%";
        }

        if(total == selectTotal){
            return "100%";
        }

        // The percent format follows the default locale and rounds to a whole number, so
        // getRate(3, 2) gives 0.666… and then "67%".
        NumberFormat numberFormat = NumberFormat.getPercentInstance();// 获取格式化对象
        numberFormat.setMaximumFractionDigits(0);// 设置百分数精确度0即保留整数
        double rateL = (double) selectTotal / total;
        result = numberFormat.format(rateL);// 获取格式化的数据如68%
        return result;
    }


    /**
     * The limit counts kept matches, not scanned ones. With 15 matches in mode 0 and 4 of the
     * first 14 dropped by the same-league filter, the first 14 are scanned and 10 are kept. An
     * empty input gives limit 0 and an empty result.
     */
    public final List filterMatches(List<RecentMatchBean.BaseBean> matches, boolean isHome) {
        List<RecentMatchBean.ItemBean> list = new ArrayList<>();
        int limit = matches.size();
        if (recentLimitMode == 0 && limit > 10)
            limit = 10;
        for (int i = 0; i < matches.size(); i++) {
            RecentMatchBean.BaseBean match = matches.get(i);
            // 同主客：主队跳过 isSameHA 为 0 的比赛，客队跳过 isSameHA 为 1 的比赛
            if (sameHomeAwayCheckBox.isChecked() && ( (isHome ? match.getIsSameHA() == 0 : match.getIsSameHA() == 1) ) ) {
                continue;
            }
            if (sameLeagueCheckBox.isChecked()) {
                if(match.getIsSameLea() == 0)
                    continue;
            }
            RecentMatchBean.ItemBean bean = new RecentMatchBean.ItemBean();
            // Each kept match becomes a new ItemBean, so the handicap fields set below and
            // setResulType in buildStatsSummary change that copy and not the source BaseBean.
            DateUtils.mapToBean(bean, DateUtils.beanToMap(match));
            // buildStatsSummary counts from letgoal_iswin and totalscore_iswin, so the half toggle
            // changes the handicap and over/under tallies as well as the scores.
            if (halfCheckBox.isChecked()) {
                bean.setLetgoal_goal(match.getLetgoal_half_goal());
                bean.setLetgoal_iswin(match.getLetgoal_half_iswin());
                bean.setTotalscore_goal(match.getTotalscore_half_goal());
                bean.setTotalscore_iswin(match.getTotalscore_half_iswin());
            } else {
                bean.setLetgoal_goal(match.getLetgoal_full_goal());
                bean.setLetgoal_iswin(match.getLetgoal_full_iswin());
                bean.setTotalscore_goal(match.getTotalscore_full_goal());
                bean.setTotalscore_iswin(match.getTotalscore_full_iswin());
            }

            list.add(bean);

            if (list.size() >= limit) {
                break;
            }
        }
        return list;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rbtn_1) {
            recentLimitMode = 0;
        } else if (checkedId == R.id.rbtn_3) {
            recentLimitMode = 1;
        }
        // The rebuild runs on a later turn of the current thread's message loop, after this
        // callback returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                buildList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // CheckedTextView does not toggle itself on click, so each branch flips the state and then
        // rebuilds at once, unlike the posted rebuild for the radio group.
        if (v == sameHomeAwayCheckBox) {
            sameHomeAwayCheckBox.setChecked(!sameHomeAwayCheckBox.isChecked());
            buildList();
        }
        if (v == sameLeagueCheckBox) {
            sameLeagueCheckBox.setChecked(!sameLeagueCheckBox.isChecked());
            buildList();
        }
        if (v == halfCheckBox) {
            halfCheckBox.setChecked(!halfCheckBox.isChecked());
            buildList();
        }
    }
}
