/*
 * Shows either handicap or over/under trend rows for a match's home and away teams in a
 * RecyclerView, under a header that holds full/half-game toggles and a two-way radio group. The
 * data comes from one of two places: a JSON string passed as the page's object parameter, which
 * renderView parses, or a network request made in initData when no parameter is given.
 * rebuildItems uses type to pick a section of matchBean and uses the full-game toggle to pick
 * which fields to read. For each team it adds a title row from buildTitle and four stat rows from
 * buildMatchBean. The same list instance is reused and handed to the adapter on every rebuild.
 */
package analysis.handicap;

import app.analysis.BasketballLetTrendAdapter;
import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;
import entity.ListItem;
import app.net.OnSuccessAndFaultSub;
import app.util.JsonParser;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.TrendGoalBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BasePage;

/**
 * 让球动向
 * 定义成全场对应为点击全场按钮显示全场
 */
public class HandicapTrendFragment extends BasePage implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * These toggles start as full checked and half unchecked, and onClick always inverts both, so
     * exactly one of them stays checked; only cb_all's state is read when building rows.
     */
    public CheckedTextView cb_half;
    public CheckedTextView cb_all;

    public RecyclerView recyclerView;
    public BasketballLetTrendAdapter adapter;
    /**
     * Parsed trend data; while it is null, rebuildItems returns without touching the adapter.
     */
    public TrendGoalBean matchBean;
    /**
     * On each rebuild this list is cleared and refilled instead of being replaced, then passed to
     * the adapter.
     */
    public List<ListItem> list;

    /**
     * 0 让球，1大小
     */
    public int type = 0;

    public HandicapTrendFragment(Context mContext, Object mObject) {
        super(mContext, mObject);
    }

    /**
     * 主队或客队的标题行文本
     */
    public final String buildTitle(boolean isHome) {
        // Joins four parts with "##": the coloured team name, the bracketed league name, the team
        // icon and the current type. For example, home team A, league L, icon i and type 1 give
        // "<font color=\"#D46B08\">A</font>##[L]##i##1".
        String leagueName = MatchInfoHolder.getInstance().leagueName;
        if (isHome) {
            String homeTeamIcon = MatchInfoHolder.getInstance().homeTeamIcon;
            return String.format("<font color=\"#D46B08\">%s</font>##[%s]##%s##%d",
                    MatchInfoHolder.getInstance().homeTeamName, leagueName, homeTeamIcon, Integer.valueOf(type));
        }
        String awayTeamIcon = MatchInfoHolder.getInstance().awayTeamIcon;
        return String.format("<font color=\"#531DAB\">%s</font>##[%s]##%s##%d",
                MatchInfoHolder.getInstance().awayTeamName, leagueName, awayTeamIcon, Integer.valueOf(type));
    }


    @Override
    public void initData() {
        // The request is made only when there is no object parameter; otherwise renderView parses
        // the parameter instead.
        if (getObjectParame() == null) {
            String oddcompanyid = " ";
            int match_id = MatchInfoHolder.getInstance().getMatchId();
            //网络请求，获取走势数据
            ApiClient.getInstance().changePassword(oddcompanyid, match_id, new OnSuccessAndFaultSub(new TrendGoalCallback(HandicapTrendFragment.this), getContext()));
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rbtn_1 means type 0 and any other checked id means type 1; the rows are then rebuilt so
        // the section, the titles and the trend words follow the new type.
        if (checkedId == R.id.rbtn_1) {
            type = 0;
        } else {
            type = 1;
        }
        rebuildItems();
    }


    @Override
    public void onClick(View v) {
        // Clicking either toggle inverts both, so they swap; clicking the toggle that is already
        // checked unchecks it and checks the other one.
        if (v == cb_all) {
            cb_all.setChecked(!cb_all.isChecked());
            cb_half.setChecked(!cb_half.isChecked());
            rebuildItems();
        }
        if (v == cb_half) {
            cb_half.setChecked(!cb_half.isChecked());
            cb_all.setChecked(!cb_all.isChecked());
            rebuildItems();
        }
    }


    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BasketballLetTrendAdapter(R.layout.live_lq_fx_plzs_title);
        View headerView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, recyclerView, false);
        // The header row holds both toggles and the radio group that are bound below.
        adapter.addHeaderView(headerView, -1);
        // A toggle is bound only while its field is null, so a later call keeps the existing
        // toggles and their checked state.
        if (cb_all == null) {
            cb_all = (CheckedTextView) headerView.findViewById(R.id.cb_Check1);
            cb_all.setText("全场");
            cb_all.setVisibility(View.VISIBLE);
            cb_all.setChecked(true);
            cb_all.setOnClickListener(this);
        }
        if (cb_half == null) {
            cb_half = (CheckedTextView) headerView.findViewById(R.id.cb_Check2);
            cb_half.setText("半场");
            cb_half.setVisibility(View.VISIBLE);
            cb_half.setChecked(false);
            cb_half.setOnClickListener(this);
        }

        // The inner call labels the first radio button, and its result, cast to RadioButton, is
        // passed to the outer call with the second label; the outer result is used as the
        // RadioGroup.
        RadioGroup rg = (RadioGroup) RadioButtonUtil.bindRadioButton(
                (RadioButton) RadioButtonUtil.bindRadioButton(
                        (RadioButton) headerView.findViewById(R.id.rbtn_1),
                        "让分",
                        0,
                        headerView,
                        R.id.rbtn_3)
                ,
                "总分",
                0,
                headerView,
                R.id.rbtnl_compare);

        // The button is checked before the listener is attached, so this initial check does not
        // trigger rebuildItems.
        rg.check(R.id.rbtn_1);
        rg.setOnCheckedChangeListener(this);


        recyclerView.setAdapter(adapter);
        //显示数据
        if (list != null) {
            adapter.setNewData(list);
        }
        if (getObjectParame() != null) {
            // The parameter must be a JSON string of a TrendGoalBean; rows are built from it at
            // once.
            matchBean = JsonParser.fromJsonClass((String) getObjectParame(), TrendGoalBean.class);
            rebuildItems();
        }
    }

    public final void rebuildItems() {
        if (matchBean == null) {
            return;
        }
        // These static counters on the adapter class are reset to zero before each rebuild.
        BasketballLetTrendAdapter.headerCount = 0;
        BasketballLetTrendAdapter.bottomItemCount = 0;
        TrendGoalBean.HandicapBean bean = null;
        if (type == 0) {
            bean = matchBean.getHandicap();
        } else {
            bean = matchBean.getOverunder();
        }

        // If the current type has no section, the adapter is cleared and the list field is left as
        // it is.
        if (bean == null) {
            adapter.setList(null);
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        List<ListItem> list = HandicapTrendFragment.this.list;
        TrendGoalBean.HomeBean home = bean.getHome();
        // Each team adds five rows: a title row (flag true), then rows for positions 0, 1 and 2
        // with kind 1, then the recent-six row with kind 2, which is the only row whose trend is
        // decoded.
        if (home != null) {
            list.add(new ListItem(true, buildTitle(true)));
            // cb_all decides the fields: checked reads full-game values, unchecked reads half-game
            // values.
            list.add(new ListItem(false, buildMatchBean(0, home.getFull(), cb_all.isChecked(), false), 1));
            list.add(new ListItem(false, buildMatchBean(1, home.getHground(), cb_all.isChecked(), false), 1));
            list.add(new ListItem(false, buildMatchBean(2, home.getAground(), cb_all.isChecked(), false), 1));
            list.add(new ListItem(false, buildMatchBean(3, home.getRecent_six(), cb_all.isChecked(), true), 2));
        }

        // The away team gets the same five-row layout as the home team, with an away-coloured
        // title.
        TrendGoalBean.HomeBean away = bean.getAway();
        if (away != null) {
            list.add(new ListItem(true, buildTitle(false)));
            list.add(new ListItem(false, buildMatchBean(0, away.getFull(), cb_all.isChecked(), false), 1));
            list.add(new ListItem(false, buildMatchBean(1, away.getHground(), cb_all.isChecked(), false), 1));
            list.add(new ListItem(false, buildMatchBean(2, away.getAground(), cb_all.isChecked(), false), 1));
            list.add(new ListItem(false, buildMatchBean(3, away.getRecent_six(), cb_all.isChecked(), true), 2));
        }

        adapter.setList(HandicapTrendFragment.this.list);
    }

    /**
     * Maps one FullBean to a display row, reading either the full-game or the half-game fields.
     * pos 0 to 2 picks the row label, and any other pos leaves the label empty. fullBean must not be
     * null.
     */
    public final TrendGoalBean.MatchBean buildMatchBean(int pos, TrendGoalBean.FullBean fullBean, boolean isFull, boolean isE6) {
        TrendGoalBean.MatchBean matchBean = new TrendGoalBean.MatchBean();
        String name = "";
        switch (pos) {
            case 0:
                name = "总";
                break;
            case 1:
                name = "主";
                break;
            case 2:
                name = "客";
                break;
            default:
                break;
        }
        matchBean.setName(name);
        // Every count and the percentage use the same isFull flag, so a row never mixes full-game
        // and half-game values.
        matchBean.setMatch_num(isFull ? fullBean.getTotal_match() : fullBean.getTotal_match_half());
        matchBean.setWin_let_goal_num(isFull ? fullBean.getWin() : fullBean.getWin_half());
        matchBean.setDraw_let_goal_num(isFull ? fullBean.getDraw() : fullBean.getDraw_half());
        matchBean.setLoss_let_goal_num(isFull ? fullBean.getLose() : fullBean.getLose_half());
        matchBean.setWin_let_goal_per(isFull ? fullBean.getPer_win() : fullBean.getPer_win_half());
        if (isE6) {
            // The chosen trend string must not be null, because toCharArray is called on it.
            String trend = isFull ? fullBean.getTrend() : fullBean.getTrend_half();
            char[] arr = trend.toCharArray();
            StringBuffer sb = new StringBuffer();
            int size = arr.length;
            for (int i = 0; i < size; i++) {
                char ch = arr[i];
                // '1' becomes 赢 or 大 and '2' becomes 输 or 小, depending on type; any other
                // character is dropped. For example, with type 0 the trend "1210" gives "赢输赢".
                switch (ch) {
                    case '1':
                        sb.append(type == 0 ? "赢" : "大");
                        break;
                    case '2':
                        sb.append(type == 0 ? "输" : "小");
                        break;
                    default:
                        break;
                }
            }
            matchBean.setNear_six_let_goal(sb.toString());
        }
        return matchBean;
    }

}
