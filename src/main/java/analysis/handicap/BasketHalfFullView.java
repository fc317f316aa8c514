/*
 * Lists, for both teams, counts of six result pairs read through getWin_win to getLose_lose, over
 * either the last 5 or the last 10 games. A radio header and a team header sit above the list.
 * loadData parses the JSON parameter into halfFullData and calls refreshList, and each radio
 * change sets recentMode and calls it again. refreshList zeroes six running totals and builds six
 * rows through buildRow, which adds each parsed count into those totals. It then builds a 全场
 * totals row and inserts it first.
 */
package analysis.handicap;

import app.databinding.RecyclerBaseBinding;

import app.comment.ui2.MatchInfoHolder;

import app.expert2.HtmlTextSetter;

import app.analysis.RoundScoreAdapter;

import app.util.JsonParser;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.BasketCommonRoundBean;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.HalfFullSfBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import ui.page.BaseBindingPage;

public class BasketHalfFullView extends BaseBindingPage<RecyclerBaseBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * Set up in initViews and given a fresh list by every refreshList call.
     */
    public RoundScoreAdapter adapter;
    /**
     * 0 selects getRecent5; any other value selects getRecent10.
     */
    public int recentMode = 0;
    public View headerView;
    /**
     * Stays null until loadData runs; refreshList does nothing until then.
     */
    public HalfFullSfBean halfFullData;
    /**
     * The home team's running sums for the Hground, Aground and Full columns: zeroed on each
     * refresh, filled by rows 1 to 6, and read by row 0.
     */
    public int homeGroundTotal = 0, awayGroundTotal = 0, fullTotal = 0;
    /**
     * The same sums for the away team.
     */
    public int opponentHomeGroundTotal = 0, opponentAwayGroundTotal = 0, opponentFullTotal = 0;

    public BasketHalfFullView(Context context, Object object) {
        super(context, object);
    }

    @Override
    public void initLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void loadData() {
        // The parameter must be a String holding HalfFullSfBean JSON; a null parameter leaves the
        // list empty.
        if (getObjectParame() != null) {
            halfFullData = JsonParser.fromJsonClass((String) getObjectParame(), HalfFullSfBean.class);
            // Relies on initViews having already created the adapter.
            refreshList();
        }
    }

    @Override
    public void initViews() {
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RoundScoreAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Both headers are added before the radio group is wired: first the radio row, then the
        // team title.
        View root = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, binding.recyclerView, false);
        adapter.addHeaderView(root, -1);
        headerView = getLayoutInflater().inflate(R.layout.basketball_live_data_team_title, binding.recyclerView, false);
        adapter.addHeaderView(headerView);

        RadioButton btn1 = root.findViewById(R.id.rbtn_1);
        RadioButton btn2 = (RadioButton) RadioButtonUtil.bindRadioButton(btn1, "5场", 0, root, R.id.rbtn_3);
        RadioGroup rbtnGroup = (RadioGroup) RadioButtonUtil.bindRadioButton(btn2, "10场", 0, root, R.id.rbtnl_compare);
        // Set before the listener is attached, so this default selection triggers no refresh.
        rbtnGroup.check(R.id.rbtn_1);
        rbtnGroup.setOnCheckedChangeListener(this);

        ImageView imgHome = headerView.findViewById(R.id.iv_home_icon);
        // The icons come from MatchInfoHolder's cityDataJson for the home team and awayIconUrl for
        // the away team.
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().cityDataJson).into(imgHome);
        TextView tvHome = headerView.findViewById(R.id.tv_home_name);
        HtmlTextSetter.setHtmlFormatted("<font color=\"#D46B08\">%s</font>", new Object[]{MatchInfoHolder.getInstance().homeTeamName}, tvHome);

        ImageView imgAway = headerView.findViewById(R.id.iv_away_icon);
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().awayIconUrl).into(imgAway);
        TextView tvAway = headerView.findViewById(R.id.tv_away_name);
        // Builds the same kind of coloured font markup as the home name, but formats it here and
        // renders it with Html.fromHtml instead of HtmlTextSetter.
        String awayTeamHtml = String.format("<font color=\"#531DAB\">%s</font>", MatchInfoHolder.getInstance().awayTeamName);
        tvAway.setText(Html.fromHtml(awayTeamHtml));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        // Any id other than rbtn_1 selects 10 games.
        if (id == R.id.rbtn_1) {
            this.recentMode = 0;
        } else {
            this.recentMode = 1;
        }
        refreshList();
    }

    /**
     * This hook and the two below are empty: no receivers are registered, and nothing is released
     * on destroy.
     */
    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public void onPageDestroy() {
    }

    public final void refreshList() {
        if (halfFullData == null) {
            return;
        }
        HalfFullSfBean.Recent5Bean mStatsData;
        // region 5场/10场
        if (recentMode == 0) {
            mStatsData = halfFullData.getRecent5();
        } else {
            mStatsData = halfFullData.getRecent10();
        }
        // A missing sample returns before the adapter is touched, which leaves the old rows
        // visible.
        if (mStatsData == null) {
            return;
        }
        // Zeroing first keeps a 10-game refresh from adding onto the 5-game sums.
        homeGroundTotal = 0;
        awayGroundTotal = 0;
        fullTotal = 0;
        opponentHomeGroundTotal = 0;
        opponentAwayGroundTotal = 0;
        opponentFullTotal = 0;

        HalfFullSfBean.HomeBean home = mStatsData.getHome();
        HalfFullSfBean.HomeBean away = mStatsData.getAway();

        ArrayList<BasketCommonRoundBean> items = new ArrayList<>();
        // These six calls fix the row order under the totals: 胜胜, 胜负, 平胜, 平负, 负胜, 负负.
        items.add(buildRow(1, home, away));
        items.add(buildRow(2, home, away));
        items.add(buildRow(3, home, away));
        items.add(buildRow(4, home, away));
        items.add(buildRow(5, home, away));
        items.add(buildRow(6, home, away));
        // the totals row is built after the others have been summed up, then shown first
        BasketCommonRoundBean bean = buildRow(0, home, away);
        // Example: home Hground counts of 1, 0, 2, 0, 1, 0 make the top row's first cell 主(4).
        items.add(0, bean);

        adapter.setList(items);
    }

    /**
     * Builds one row. Type 0 formats the totals, and types 1 to 6 read one result getter from each
     * team's Hground, Aground and Full blocks; other types give empty cells. Here the s_ values
     * hold the home team's cells and the op_ values the away team's.
     */
    public final BasketCommonRoundBean buildRow(int type, HalfFullSfBean.HomeBean home, HalfFullSfBean.HomeBean away) {
        BasketCommonRoundBean bean = new BasketCommonRoundBean();

        String s_home = "";
        String s_away = "";
        String s_full = "";
        String op_home = "";
        String op_away = "";
        String op_full = "";
        String name = "";
        // Unlike the result rows, this row is named 全场.
        if (type == 0) {
            s_home = String.format("主(%d)", homeGroundTotal);
            s_away = String.format("客(%d)", awayGroundTotal);
            s_full = String.format("总(%d)", fullTotal);
            op_home = String.format("主(%d)", opponentHomeGroundTotal);
            op_away = String.format("客(%d)", opponentAwayGroundTotal);
            op_full = String.format("总(%d)", opponentFullTotal);
            name = "全场";
        } else if (type == 1) {
            s_home = home.getHground().getWin_win();
            s_away = home.getAground().getWin_win();
            s_full = home.getFull().getWin_win();
            op_home = away.getHground().getWin_win();
            op_away = away.getAground().getWin_win();
            op_full = away.getFull().getWin_win();
            name = "胜胜";
        } else if (type == 2) {
            s_home = home.getHground().getWin_lose();
            s_away = home.getAground().getWin_lose();
            s_full = home.getFull().getWin_lose();
            op_home = away.getHground().getWin_lose();
            op_away = away.getAground().getWin_lose();
            op_full = away.getFull().getWin_lose();
            name = "胜负";
        } else if (type == 3) {
            s_home = home.getHground().getDraw_win();
            s_away = home.getAground().getDraw_win();
            s_full = home.getFull().getDraw_win();
            op_home = away.getHground().getDraw_win();
            op_away = away.getAground().getDraw_win();
            op_full = away.getFull().getDraw_win();
            name = "平胜";
        } else if (type == 4) {
            s_home = home.getHground().getDraw_lose();
            s_away = home.getAground().getDraw_lose();
            s_full = home.getFull().getDraw_lose();
            op_home = away.getHground().getDraw_lose();
            op_away = away.getAground().getDraw_lose();
            op_full = away.getFull().getDraw_lose();
            name = "平负";
        } else if (type == 5) {
            s_home = home.getHground().getLose_win();
            s_away = home.getAground().getLose_win();
            s_full = home.getFull().getLose_win();
            op_home = away.getHground().getLose_win();
            op_away = away.getAground().getLose_win();
            op_full = away.getFull().getLose_win();
            name = "负胜";
        } else if (type == 6) {
            s_home = home.getHground().getLose_lose();
            s_away = home.getAground().getLose_lose();
            s_full = home.getFull().getLose_lose();
            op_home = away.getHground().getLose_lose();
            op_away = away.getAground().getLose_lose();
            op_full = away.getFull().getLose_lose();
            name = "负负";
        }
        // Each count is parsed from a string. The totals-row text 主(4) fails at the first parse,
        // so the totals are not added again. A null or non-numeric count also throws and skips
        // that row's remaining additions, while the additions already made are kept.
        try {
            homeGroundTotal += Integer.parseInt(s_home);
            awayGroundTotal += Integer.parseInt(s_away);
            fullTotal += Integer.parseInt(s_full);

            opponentHomeGroundTotal += Integer.parseInt(op_home);
            opponentAwayGroundTotal += Integer.parseInt(op_away);
            opponentFullTotal += Integer.parseInt(op_full);
        } catch (Exception ignored) {
        }

        // The home team's cells, in home-ground, away-ground, full order.
        BasketCommonRoundBean.HomeBean h_bean = new BasketCommonRoundBean.HomeBean();
        h_bean.setScore_home(s_home);
        h_bean.setScore_away(s_away);
        h_bean.setScore_full(s_full);
        bean.setHome(h_bean);

        // The away team's cells, in the same order.
        BasketCommonRoundBean.HomeBean a_bean = new BasketCommonRoundBean.HomeBean();
        a_bean.setScore_home(op_home);
        a_bean.setScore_away(op_away);
        a_bean.setScore_full(op_full);
        bean.setAway(a_bean);

        // The result label, or 全场 for the totals row.
        bean.setRoundName(name);
        return bean;
    }
}
