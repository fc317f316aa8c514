/*
 * Shows, for both teams, counts per score band (160- up to 230+) in a RecyclerView, over either
 * the last 5 or the last 10 games. initViews creates the adapter, adds a radio header and a team
 * header, and hooks up the radio group. loadData parses the page's JSON parameter into
 * fullScoreData and calls refreshList. refreshList picks the sample, zeroes six running totals and
 * builds the nine band rows through buildRow, which adds each parsed count into those totals. It
 * then builds a totals row and puts it first.
 */
package analysis.handicap;

import app.databinding.RecyclerBaseBinding;

import app.comment.ui2.MatchInfoHolder;

import app.expert2.HtmlTextSetter;

import app.analysis.RoundScoreAdapter;

import app.util.JsonParser;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.BasketCommonRoundBean;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.FullScoreBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.ybsm.yqds.R;

import ui.page.BaseBindingPage;

public class BasketFullScoreView extends BaseBindingPage<RecyclerBaseBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * Created in initViews; refreshList replaces its whole list on each call.
     */
    public RoundScoreAdapter adapter;
    /**
     * 0 selects getRecent5 and any other value selects getRecent10; onCheckedChanged writes it,
     * and the starting 0 matches the default radio button.
     */
    public int recentMode = 0;
    public View headerView;
    /**
     * Null until loadData parses the parameter; refreshList returns at once while it is null.
     */
    public FullScoreBean fullScoreData;
    /**
     * Running sums of the home team's home-ground, away-ground and full counts: reset by
     * refreshList, added to by buildRow for bands 1 to 9, and read by the totals row.
     */
    public int homeGroundTotal = 0, awayGroundTotal = 0, fullTotal = 0;
    /**
     * The same three sums for the away team's columns.
     */
    public int opponentHomeGroundTotal = 0, opponentAwayGroundTotal = 0, opponentFullTotal = 0;

    public BasketFullScoreView(Context context, Object object) {
        super(context, object);
    }

    @Override
    public void initLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void loadData() {
        // The parameter is cast to String, so it must be the JSON text of a FullScoreBean; without
        // a parameter the list stays empty.
        if (getObjectParame() != null) {
            fullScoreData = JsonParser.fromJsonClass((String) getObjectParame(), FullScoreBean.class);
            // refreshList calls adapter.setList, so initViews must already have run.
            refreshList();
        }
    }

    @Override
    public void initViews() {
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RoundScoreAdapter();
        binding.recyclerView.setAdapter(adapter);

        View item_view =  getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, binding.recyclerView, false);
        adapter.addHeaderView(item_view, -1);

        RadioButton btn1 = item_view.findViewById(R.id.rbtn_1);
        // Each bindRadioButton result is cast to what the next step needs, a RadioButton here and
        // the RadioGroup below, with the strings 5场 and 10场 passed in.
        RadioButton btn2 = (RadioButton) RadioButtonUtil.bindRadioButton(btn1, "5场", 0,  item_view, R.id.rbtn_3);
        RadioGroup rbtnGroup = (RadioGroup) RadioButtonUtil.bindRadioButton(btn2, "10场", 0,  item_view, R.id.rbtnl_compare);
        // Checking rbtn_1 before the listener is set means this default fires no refreshList;
        // recentMode already starts at 0 to match.
        rbtnGroup.check(R.id.rbtn_1);
        rbtnGroup.setOnCheckedChangeListener(this);

        // region 头部布局
        headerView = getLayoutInflater().inflate(R.layout.basketball_live_data_team_title, binding.recyclerView, false);
        adapter.addHeaderView(headerView);
        // 主队信息
        ImageView imgHome = headerView.findViewById(R.id.iv_home_icon);
        // The home icon is loaded from cityDataJson and the away icon from awayIconUrl, both read
        // from MatchInfoHolder's shared instance.
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().cityDataJson).into(imgHome);
        TextView tvHome = headerView.findViewById(R.id.tv_home_name);
        // Team names are wrapped in a font tag: home in #D46B08, away in #531DAB.
        HtmlTextSetter.setHtmlFormatted("<font color=\"#D46B08\">%s</font>", new Object[]{MatchInfoHolder.getInstance().homeTeamName}, tvHome);
        // 客队信息
        ImageView imgAway = headerView.findViewById(R.id.iv_away_icon);
        Glide.with(getContext()).load(MatchInfoHolder.getInstance().awayIconUrl).into(imgAway);
        TextView tvAway = headerView.findViewById(R.id.tv_away_name);
        HtmlTextSetter.setHtmlFormatted("<font color=\"#531DAB\">%s</font>", new Object[]{MatchInfoHolder.getInstance().awayTeamName}, tvAway);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only rbtn_1 means 5 games; every other id, including -1 from a cleared group, picks 10
        // games.
        if (checkedId == R.id.rbtn_1) {
            this.recentMode = 0;
        } else {
            this.recentMode = 1;
        }
        refreshList();
    }

    /**
     * This hook and the two below are empty, so the page registers no receivers and releases
     * nothing on destroy.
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
        if (fullScoreData == null) {
            return;
        }
        FullScoreBean.Recent5Bean mStatsData;
        // region 5场/10场
        if (recentMode == 0) {
            mStatsData = fullScoreData.getRecent5();
        } else {
            mStatsData = fullScoreData.getRecent10();
        }
        // A missing 5- or 10-game block returns before the adapter is touched, so the rows already
        // shown stay on screen.
        if (mStatsData == null) {
            return;
        }
        // The totals must restart at zero on every refresh; otherwise switching between 5 and 10
        // games would pile each sample onto the last.
        homeGroundTotal = 0;
        awayGroundTotal = 0;
        fullTotal = 0;
        opponentHomeGroundTotal = 0;
        opponentAwayGroundTotal = 0;
        opponentFullTotal = 0;

        FullScoreBean.HomeBean home = mStatsData.getHome();
        FullScoreBean.HomeBean away = mStatsData.getAway();

        ArrayList<BasketCommonRoundBean> items = new ArrayList<>();
        // These nine calls fix the band order under the totals row, from 160- up to 230+.
        items.add(buildRow(1, home, away));
        items.add(buildRow(2, home, away));
        items.add(buildRow(3, home, away));
        items.add(buildRow(4, home, away));
        items.add(buildRow(5, home, away));
        items.add(buildRow(6, home, away));
        items.add(buildRow(7, home, away));
        items.add(buildRow(8, home, away));
        items.add(buildRow(9, home, away));
        // the totals row is built after the others have been summed up, then shown first
        BasketCommonRoundBean bean = buildRow(0, home, away);
        // Inserting at index 0 shifts the nine band rows to positions 1 to 9, giving ten rows with
        // the totals on top.
        items.add(0, bean);

        adapter.setList(items);
    }

    /**
     * Turns one band, chosen by type, into a row bean. Type 0 formats the six totals, and types 1
     * to 9 read one getScore_* value from each team's Hground, Aground and Full blocks. Any other
     * type leaves every string empty.
     */
    public final BasketCommonRoundBean buildRow(int type, FullScoreBean.HomeBean home, FullScoreBean.HomeBean away) {
        BasketCommonRoundBean bean = new BasketCommonRoundBean();

        String s_home = "";
        String s_away = "";
        String s_full = "";
        String op_home = "";
        String op_away = "";
        String op_full = "";
        String name = "";
        // Example: if the home Hground counts for bands 1 to 9 sum to 4, s_home becomes 主(4). The
        // name stays empty for this row.
        if (type == 0) {
            s_home = String.format("主(%d)", homeGroundTotal);
            op_home = String.format("客(%d)", awayGroundTotal);
            op_away = String.format("总(%d)", fullTotal);
            s_away = String.format("主(%d)", opponentHomeGroundTotal);
            s_full = String.format("客(%d)", opponentAwayGroundTotal);
            op_full = String.format("总(%d)", opponentFullTotal);
        }else if (type == 1) {
            // Home team values go to s_home, op_home and op_away, and away team values go to
            // s_away, s_full and op_full; the setters below read them in the same pairing.
            s_home = home.getHground().getScore_160();
            op_home = home.getAground().getScore_160();
            op_away = home.getFull().getScore_160();
            s_away = away.getHground().getScore_160();
            s_full = away.getAground().getScore_160();
            op_full = away.getFull().getScore_160();
            name = "160-";
        } else if (type == 2) {
            s_home = home.getHground().getScore_170();
            op_home = home.getAground().getScore_170();
            op_away = home.getFull().getScore_170();
            s_away = away.getHground().getScore_170();
            s_full = away.getAground().getScore_170();
            op_full = away.getFull().getScore_170();
            name = "161-170";
        } else if (type == 3) {
            s_home = home.getHground().getScore_180();
            op_home = home.getAground().getScore_180();
            op_away = home.getFull().getScore_180();
            s_away = away.getHground().getScore_180();
            s_full = away.getAground().getScore_180();
            op_full = away.getFull().getScore_180();
            name = "171-180";
        } else if (type == 4) {
            s_home = home.getHground().getScore_190();
            op_home = home.getAground().getScore_190();
            op_away = home.getFull().getScore_190();
            s_away = away.getHground().getScore_190();
            s_full = away.getAground().getScore_190();
            op_full = away.getFull().getScore_190();
            name = "181-190";
        } else if (type == 5) {
            s_home = home.getHground().getScore_200();
            op_home = home.getAground().getScore_200();
            op_away = home.getFull().getScore_200();
            s_away = away.getHground().getScore_200();
            s_full = away.getAground().getScore_200();
            op_full = away.getFull().getScore_200();
            name = "191-200";
        } else if (type == 6) {
            s_home = home.getHground().getScore_210();
            op_home = home.getAground().getScore_210();
            op_away = home.getFull().getScore_210();
            s_away = away.getHground().getScore_210();
            s_full = away.getAground().getScore_210();
            op_full = away.getFull().getScore_210();
            name = "201-210";
        } else if (type == 7) {
            s_home = home.getHground().getScore_220();
            op_home = home.getAground().getScore_220();
            op_away = home.getFull().getScore_220();
            s_away = away.getHground().getScore_220();
            s_full = away.getAground().getScore_220();
            op_full = away.getFull().getScore_220();
            name = "211-220";
        } else if (type == 8) {
            s_home = home.getHground().getScore_230();
            op_home = home.getAground().getScore_230();
            op_away = home.getFull().getScore_230();
            s_away = away.getHground().getScore_230();
            s_full = away.getAground().getScore_230();
            op_full = away.getFull().getScore_230();
            name = "221-230";
        } else if (type == 9) {
            s_home = home.getHground().getScore_230s();
            op_home = home.getAground().getScore_230s();
            op_away = home.getFull().getScore_230s();
            s_away = away.getHground().getScore_230s();
            s_full = away.getAground().getScore_230s();
            op_full = away.getFull().getScore_230s();
            name = "230+";
        }
        // Counts arrive as strings. On the totals row the first parse of 主(4) throws, so the
        // totals are never added to themselves. On a band row, a null or non-numeric value also
        // throws and skips the remaining additions. For example, with s_home "2" and op_home "",
        // homeGroundTotal gains 2 and the other five totals gain nothing.
        try {
            homeGroundTotal += Integer.parseInt(s_home);
            awayGroundTotal += Integer.parseInt(op_home);
            fullTotal += Integer.parseInt(op_away);

            opponentHomeGroundTotal += Integer.parseInt(s_away);
            opponentAwayGroundTotal += Integer.parseInt(s_full);
            opponentFullTotal += Integer.parseInt(op_full);
        } catch (Exception ignored) {
        }

        // The home team's cells, in home-ground, away-ground, full order.
        BasketCommonRoundBean.HomeBean h_bean = new BasketCommonRoundBean.HomeBean();
        h_bean.setScore_home(s_home);
        h_bean.setScore_away(op_home);
        h_bean.setScore_full(op_away);
        bean.setHome(h_bean);

        // The away team's cells, in the same order.
        BasketCommonRoundBean.HomeBean a_bean = new BasketCommonRoundBean.HomeBean();
        a_bean.setScore_home(s_away);
        a_bean.setScore_away(s_full);
        a_bean.setScore_full(op_full);
        bean.setAway(a_bean);

        // A band label such as 161-170; empty for the totals row.
        bean.setRoundName(name);
        return bean;
    }
}
