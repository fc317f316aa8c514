/*
 * Shows three odds rows for the current match (handicap, win/loss and total points), each with
 * initial and current values, under a title header in a list. The data arrives as a JSON string
 * passed to the constructor or, when none is passed, from a request made in initData whose
 * callback receives this page. parseData negates the handicap lines, stores the result in oddsBean
 * and fills the rows. OddsPushCallback is registered under "matchmain" in MessageCenter; it
 * patches oddsBean from live pushes for the same match id and refills the rows. renderView must
 * create the adapter before addHeaderViews or parseData add rows to it.
 */
package analysis.handicap;

import message.MessageCenter;

import filter.BaseFilter;

import app.comment.ui2.MatchInfoHolder;

import analysis2.GoalTrendAdapter;

import app.api.ApiClient;

import app.net.OnSuccessAndFaultSub;
import app.util.AppUtils;
import app.util.JsonParser;
import app.util.SportsDataCache;
import app.cache.basket.FootballDataStore;
import ui.page.BasePage;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.AnalysisBeforeOddsBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 赔率分析
 */
public class FootballOddsAnalysisView extends BasePage {

    public RecyclerView recyclerView;
    public GoalTrendAdapter adapter;

    /**
     * Created in initData and passed to both register and unregister, so the instance removed is
     * the one that was added; it must exist before registerMessageReceiver runs.
     */
    public OddsPushCallback oddsCallback;

    public FootballOddsAnalysisView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    /**
     * The three odds rows in fixed order: index 0 handicap, 1 win/loss, 2 total. Null until
     * addHeaderViews first runs, and bindHeaderViews returns early while it is null.
     */
    public List<View> headerViews;

    /**
     * Because of the null check, the rows are added only on the first call. Both renderView and
     * parseData call it, and neither adds them twice.
     */
    public final void addHeaderViews() {
        if (headerViews == null) {
            headerViews = new ArrayList<>();
            View view = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, recyclerView, false);
            adapter.addHeaderView(view);
            headerViews.add(view);
            view = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, recyclerView, false);
            adapter.addHeaderView(view);
            headerViews.add(view);
            view = getLayoutInflater().inflate(R.layout.live_zq_fx_item_zs, recyclerView, false);
            adapter.addHeaderView(view);
            headerViews.add(view);
        }
    }

    /**
     * Null until parseData runs; the push handler ignores pushes that arrive before then.
     */
    public AnalysisBeforeOddsBean oddsBean;

    /**
     * Fills each row from its section, or hides the row when that section is missing; the first
     * parse and every accepted push both end here. The tv_cp_ views get the initial values and the
     * tv_js_ views the current ones. The middle column shows the line for the handicap and total
     * rows but the draw odds for the win/loss row.
     */
    public final void bindHeaderViews() {
        if (oddsBean == null) return;
        if (headerViews == null) return;
        //亚盘0
        View view = headerViews.get(0);
        if (oddsBean.getHandicap() != null) {
            TextView tvType = view.findViewById(R.id.tv_type);
            tvType.setText("让分");
            TextView tvCpHome = view.findViewById(R.id.tv_cp_home_all);
            tvCpHome.setText(oddsBean.getHandicap().getFirst_home());
            TextView tvCpAway = view.findViewById(R.id.tv_cp_guest_all);
            tvCpAway.setText(oddsBean.getHandicap().getFirst_away());
            TextView tvCpPk = view.findViewById(R.id.tv_cp_pankou_all);
            tvCpPk.setText(oddsBean.getHandicap().getFirst_goal());
            TextView tvZhaungPk = view.findViewById(R.id.tv_js_pankou_all);
            tvZhaungPk.setText(oddsBean.getHandicap().getGoal());
            TextView tvZhuangAway = view.findViewById(R.id.tv_js_guest_all);
            tvZhuangAway.setText(oddsBean.getHandicap().getAway());
            TextView tvZhuangHome = view.findViewById(R.id.tv_js_home_all);
            tvZhuangHome.setText(oddsBean.getHandicap().getHome());
        } else {
            view.setVisibility(View.GONE);
        }
        //欧赔1
        view = headerViews.get(1);
        if (oddsBean.getEuropeodds() != null) {
            TextView tvType = view.findViewById(R.id.tv_type);
            tvType.setText("胜负");
            TextView tvCpHome = view.findViewById(R.id.tv_cp_home_all);
            tvCpHome.setText(oddsBean.getEuropeodds().getFirst_homewin());
            TextView tvCpAway = view.findViewById(R.id.tv_cp_guest_all);
            tvCpAway.setText(oddsBean.getEuropeodds().getFirst_awaywin());
            TextView tvCpPk = view.findViewById(R.id.tv_cp_pankou_all);
            tvCpPk.setText(oddsBean.getEuropeodds().getFirst_draw());
            TextView tvZhaungPk = view.findViewById(R.id.tv_js_pankou_all);
            tvZhaungPk.setText(oddsBean.getEuropeodds().getDraw());
            TextView tvZhuangAway = view.findViewById(R.id.tv_js_guest_all);
            tvZhuangAway.setText(oddsBean.getEuropeodds().getAwaywin());
            TextView tvZhuangHome = view.findViewById(R.id.tv_js_home_all);
            tvZhuangHome.setText(oddsBean.getEuropeodds().getHomewin());
        } else {
            view.setVisibility(View.GONE);
        }
        //总分2
        view = headerViews.get(2);
        if (oddsBean.getOverunder() != null) {
            TextView tvType = view.findViewById(R.id.tv_type);
            tvType.setText("总分");
            TextView tvCpHome = view.findViewById(R.id.tv_cp_home_all);
            // For totals, the home column holds the over odds and the guest column the under odds.
            tvCpHome.setText(oddsBean.getOverunder().getFirst_upodds());
            TextView tvCpAway = view.findViewById(R.id.tv_cp_guest_all);
            tvCpAway.setText(oddsBean.getOverunder().getFirst_downodds());
            TextView tvCpPk = view.findViewById(R.id.tv_cp_pankou_all);
            tvCpPk.setText(oddsBean.getOverunder().getFirst_goal());
            TextView tvZhaungPk = view.findViewById(R.id.tv_js_pankou_all);
            tvZhaungPk.setText(oddsBean.getOverunder().getGoal());
            TextView tvZhuangAway = view.findViewById(R.id.tv_js_guest_all);
            tvZhuangAway.setText(oddsBean.getOverunder().getDownodds());
            TextView tvZhuangHome = view.findViewById(R.id.tv_js_home_all);
            tvZhuangHome.setText(oddsBean.getOverunder().getUpodds());
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        oddsCallback = new OddsPushCallback();
        // Odds are requested only when no JSON string was passed in. The match id is read from the
        // shared MatchInfoHolder.
        if (getObjectParame() == null) {
            int matchId = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance().followUser(" ",
                    matchId, new OnSuccessAndFaultSub(new SuspendParseCallback(this),
                            getContext()));
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    /**
     * A null parse result is stored as it is, and bindHeaderViews then returns early. Both
     * handicap lines, initial and current, go through AppUtils.formatNegated before storing; the
     * total line is kept unchanged.
     */
    public final void parseData(String data) {
        AnalysisBeforeOddsBean bean = JsonParser.fromJsonClass(data, AnalysisBeforeOddsBean.class);
        if (bean != null && bean.getHandicap() != null) {
            bean.getHandicap().setFirst_goal(AppUtils.formatNegated(bean.getHandicap().getFirst_goal()));
            bean.getHandicap().setGoal(AppUtils.formatNegated(bean.getHandicap().getGoal()));
            bean.setHandicap(bean.getHandicap());
        }
        oddsBean = bean;
        addHeaderViews();
        bindHeaderViews();
    }

    @Override
    public void registerMessageReceiver() {
        MessageCenter.getInstance().register("matchmain", oddsCallback);
    }

    @Override
    public void renderView() {
        recyclerView = this.findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GoalTrendAdapter(R.layout.live_zq_fx_jqzj_title);
        // The title header is added before the three odds rows so it appears above them.
        View headerView = getLayoutInflater().inflate(R.layout.live_zq_fx_title_zs, recyclerView, false);
        adapter.addHeaderView(headerView);
        addHeaderViews();
        recyclerView.setAdapter(adapter);
        if (getObjectParame() != null) {
            String objectParame = (String) getObjectParame();
            parseData(objectParame);
        }
    }

    /**
     * 接收赔率推送，更新当前比赛的赔率并刷新显示
     */
    public class OddsPushCallback extends BaseFilter {
        public OddsPushCallback() {
            super(0);
        }

        /**
         * Anything that is not a List is ignored. Otherwise the FlushOddsBean entries are scanned
         * in order, stopping at the first whose id equals the current match id. For ids 5, 9, 12
         * and match 9 the scan stops at index 1. For match 7 it runs on to index 3, the list size,
         * and nothing is updated, just as with an empty list.
         */
        @Override
        public void onOddsMessage(Object data) {
            if (data == null) return;
            if (data instanceof List) {
                int matchId = 0;
                // If reading the match id throws, the whole push is dropped.
                try {
                    matchId = MatchInfoHolder.getInstance().getMatchId();
                } catch (Exception e) {
                    return;
                }
                List<FlushOddsBean> mList = (List<FlushOddsBean>) data;
                int i = 0;
                FlushOddsBean bean = null;
                for (; i < mList.size(); i++) {
                    bean = mList.get(i);
                            // Each entry scanned, up to and including the match, is looked up in
                            // the cached football data under "football_allData" and logged with
                            // its home team name when found.
                            FootballDataStore cache = getBaseData(
                                    "football_allData",
                                    FootballDataStore.class);
                            FootballCellInfo existingCell = cache.findAnyMatch(String.valueOf(bean.getId()));
                            if (existingCell != null) {
                        Log.e("svr.push flush.odds",
                                SportsDataCache.getInstance().getTeamName(existingCell.getHome_id()) + ":" + String.valueOf(bean.getId()));
                            }
                    if (bean.getId() == matchId) break;
                }
                // Updating goes ahead only when a matching entry was found and parseData has
                // already stored odds.
                if (i == mList.size() || oddsBean == null) ;
                else {
                    FlushOddsBean.HpBean hp;
                    FlushOddsBean.EpBean ep;
                    FlushOddsBean.OuBean ou;
                    // Each section is patched only when both the push and the stored odds contain
                    // it. tp 1 overwrites the initial values and tp 2 the current ones, with o1,
                    // o2 and o3 going to home, line and away. Any other tp changes nothing.
                    if (bean.getHp() != null && oddsBean.getHandicap() != null) {
                        hp = bean.getHp();
                        if (hp.getTp() == 1) {
                            oddsBean.getHandicap().setFirst_home(String.valueOf(hp.getO1()));
                            oddsBean.getHandicap().setFirst_goal(String.valueOf(hp.getO2()));
                            oddsBean.getHandicap().setFirst_away(String.valueOf(hp.getO3()));
                        }
                        if (hp.getTp() == 2) {
                            oddsBean.getHandicap().setHome(String.valueOf(hp.getO1()));
                            oddsBean.getHandicap().setGoal(String.valueOf(hp.getO2()));
                            oddsBean.getHandicap().setAway(String.valueOf(hp.getO3()));
                        }
                    }
                    // For win/loss, o2 carries the draw odds.
                    if (bean.getEp() != null && oddsBean.getEuropeodds() != null) {
                        ep = bean.getEp();
                        if (ep.getTp() == 1) {
                            oddsBean.getEuropeodds().setFirst_homewin(String.valueOf(ep.getO1()));
                            oddsBean.getEuropeodds().setFirst_draw(String.valueOf(ep.getO2()));
                            oddsBean.getEuropeodds().setFirst_awaywin(String.valueOf(ep.getO3()));
                        }
                        if (ep.getTp() == 2) {
                            oddsBean.getEuropeodds().setHomewin(String.valueOf(ep.getO1()));
                            oddsBean.getEuropeodds().setDraw(String.valueOf(ep.getO2()));
                            oddsBean.getEuropeodds().setAwaywin(String.valueOf(ep.getO3()));
                        }
                    }
                    // For totals, o1 is the over odds and o3 the under odds.
                    if (bean.getOu() != null && oddsBean.getOverunder() != null) {
                        ou = bean.getOu();
                        if (ou.getTp() == 1) {
                            oddsBean.getOverunder().setFirst_upodds(String.valueOf(ou.getO1()));
                            oddsBean.getOverunder().setFirst_goal(String.valueOf(ou.getO2()));
                            oddsBean.getOverunder().setFirst_downodds(String.valueOf(ou.getO3()));
                        }
                        if (ou.getTp() == 2) {
                            oddsBean.getOverunder().setUpodds(String.valueOf(ou.getO1()));
                            oddsBean.getOverunder().setGoal(String.valueOf(ou.getO2()));
                            oddsBean.getOverunder().setDownodds(String.valueOf(ou.getO3()));
                        }
                    }
                    // The rows are refilled after every accepted push, even when no section
                    // changed.
                    bindHeaderViews();
                }
            }
        }
    }

    @Override
    public void unRegisterMessageReceiver() {
        // Uses the same key and the same instance as registration.
        MessageCenter.getInstance().unregister("matchmain", oddsCallback);
    }
}
