/*
 * Shows a basketball standings table for the two teams of the current match, switchable between
 * full-game and half-game figures by two tabs in a list header. The figures come either from a
 * JSON string passed to the constructor, which renderView parses, or, when none is passed, from a
 * request started in initData whose callback receives this page. refreshRows turns the stored
 * rankBean into list items: a home title, its stat rows, then an away title and its stat rows. It
 * needs renderView to have created the adapter and bound the tabs first, and onClick reruns it on
 * each tab press.
 */
package analysis.handicap;

import app.comment.ui2.MatchInfoHolder;

import analysis2.SubRankAdapter;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import entity.ListItem;
import com.google.gson.JsonSyntaxException;
import app.util.JsonParser;
import ui.page.BasePage;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.LeagueBasketBallIntegralRankBean;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.LeagueIntegralRankBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * 篮球-积分排名
 */
public class BasketballRankView extends BasePage implements View.OnClickListener{
    public RecyclerView recyclerView;
    public SubRankAdapter adapter;
    /**
     * Last list handed to the adapter; renderView hands it over again when the view is rebuilt, so
     * a rebuilt page shows the earlier table without a new fetch.
     */
    public List<ListItem> rows;


    public BasketballRankView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void initData() {
        // A request is made only when no JSON string was passed in; otherwise renderView parses
        // that string. The match id is read from the shared MatchInfoHolder, so that holder must
        // already describe this match.
        if (getObjectParame() == null) {
            int matchId = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance().setEnabled(" ",
                    matchId, new OnSuccessAndFaultSub(new BasketballRankCallback(this),
                            getContext()));
        }
    }


    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    /**
     * Joins three parts with "##": the team name inside a font tag colored #D46B08 for home or
     * #531DAB for away, the league name in square brackets, and the team's title suffix. For
     * example, name A, league L and suffix S give the colored A, then [L], then S.
     */
    public final String buildTitle(boolean isHome) {
        String leagueName = MatchInfoHolder.getInstance().leagueName;

        String format;
        if (isHome) {
            String s = MatchInfoHolder.getInstance().homeTitleSuffix;
            format = String.format("<font color=\"#D46B08\">%s</font>##[%s]##%s",
                    MatchInfoHolder.getInstance().homeName, leagueName, s);
        } else {
            format = String.format("<font color=\"#531DAB\">%s</font>##[%s]##%s",
                    MatchInfoHolder.getInstance().awayName, leagueName, MatchInfoHolder.getInstance().awayTitleSuffix);
        }
        return format;
    }

    /**
     * Null until a passed JSON string parses or the request callback fills it; refreshRows returns
     * at once while it is null.
     */
    public LeagueBasketBallIntegralRankBean rankBean;

    /**
     * The full-game section is used when the full tab is checked, otherwise the half-game one. The
     * list is rebuilt from scratch each time: two titles plus four stat rows for each side that
     * has data, so 2, 6 or 10 items.
     */
    public final void refreshRows() {
        if (rankBean == null) return;
        LeagueBasketBallIntegralRankBean.FullSimpleBean il;
        if (fullTab.isChecked()) {
            il = rankBean.getFull();
        } else {
            // The chosen section may be missing; both sides then keep only their titles.
            il = rankBean.getHalf();
        }
        rows = new ArrayList<>();
        rows.add(new ListItem(true, buildTitle(true)));
        if (il != null && il.getHome() != null) {
            // Stat rows go in the order total, home games, away games, recent, matching buildRow's
            // choice values 0 to 3.
            rows.add(new ListItem(false, buildRow(0, il.getHome())));
            rows.add(new ListItem(false, buildRow(1, il.getHome())));
            rows.add(new ListItem(false, buildRow(2, il.getHome())));
            rows.add(new ListItem(false, buildRow(3, il.getHome())));
        }
        rows.add(new ListItem(true, buildTitle(false)));
        if (il != null && il.getAway() != null) {
            rows.add(new ListItem(false, buildRow(0, il.getAway())));
            rows.add(new ListItem(false, buildRow(1, il.getAway())));
            rows.add(new ListItem(false, buildRow(2, il.getAway())));
            rows.add(new ListItem(false, buildRow(3, il.getAway())));
        }
        adapter.setNewData(rows);
    }

    /**
     * Copies one group of a team's fields into a generic rank bean: choice 0 takes the total_
     * getters, 1 the home_ getters, 2 the guest_ getters and 3 the six_ getters, labelled 总, 主, 客
     * and 近. The get, lose and clean values land in total_get, total_lose and total_score. Any
     * other choice matches no case and yields a bean whose fields are all null. home must be
     * non-null, which refreshRows checks.
     */
    public final LeagueIntegralRankBean.BaseBean buildRow(int choice, LeagueBasketBallIntegralRankBean.FullSimpleBean.HomeBean home) {
        LeagueIntegralRankBean.BaseBean bean = new LeagueIntegralRankBean.BaseBean();
        String name = null;
        String match = null;
        String win = null;
        String loss = null;
        String ping = null;
        String jin = null;
        String shi = null;
        String jinf = null;
        String perWin = null;
        switch (choice) {
            case 0:
                name = "总";
                match = home.getTotal_match();
                win = home.getTotal_win();
                loss = home.getTotal_loss();
                ping = home.getTotal_get();
                jin = home.getTotal_lose();
                shi = home.getTotal_clean();
                jinf = home.getTotal_rank();
                perWin = home.getTotal_per_win();
                break;
            case 1:
                name = "主";
                match = home.getHome_match();
                win = home.getHome_win();
                loss = home.getHome_loss();
                ping = home.getHome_get();
                jin = home.getHome_lose();
                shi = home.getHome_clean();
                jinf = home.getHome_rank();
                perWin = home.getHome_per_win();
                break;
            case 2:
                name = "客";
                match = home.getGuest_match();
                win = home.getGuest_win();
                loss = home.getGuest_loss();
                ping = home.getGuest_get();
                jin = home.getGuest_lose();
                shi = home.getGuest_clean();
                jinf = home.getGuest_rank();
                perWin = home.getGuest_per_win();
                break;
            case 3:
                name = "近";
                match = home.getSix_match();
                win = home.getSix_win();
                loss = home.getSix_loss();
                ping = home.getSix_get();
                jin = home.getSix_lose();
                shi = home.getSix_clean();
                // The recent group has no rank getter, so its rank column gets an empty string.
                jinf = "";
                perWin = home.getSix_per_win();
                break;
        }
        bean.setTotal_name(name);
        bean.setTotal_match(match);
        bean.setTotal_win(win);
        bean.setTotal_loss(loss);
        bean.setTotal_get(ping);
        bean.setTotal_lose(jin);
        bean.setTotal_score(shi);
        bean.setTotal_rank(jinf);
        bean.setTotal_per_win(perWin);
        return bean;
    }


    @Override
    public void renderView() {
        recyclerView = this.findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SubRankAdapter(R.layout.live_lq_fx_jfpm_item, R.layout.live_lq_fx_jfpm_title);
        recyclerView.setAdapter(adapter);
        View headerView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox,
                recyclerView, false);
        adapter.addHeaderView(headerView, -1);

        // The tabs are bound to each new header, keeping the tab that was selected before.
        boolean full = fullTab == null || fullTab.isChecked();
        // A newly inflated header holds new tab views, so the tabs are rebound after every
        // renderView. On the first build full is true, which leaves the full-game tab checked and
        // the half-game tab unchecked.
        if (fullTab != headerView.findViewById(R.id.cb_Check1)) {
            fullTab = headerView.findViewById(R.id.cb_Check1);
            fullTab.setText("全场");
            fullTab.setVisibility(View.VISIBLE);
            fullTab.setChecked(full);
            fullTab.setOnClickListener(this);
        }

        if (halfTab != headerView.findViewById(R.id.cb_Check2)) {
            halfTab = headerView.findViewById(R.id.cb_Check2);
            halfTab.setText("半场");
            halfTab.setVisibility(View.VISIBLE);
            halfTab.setChecked(!full);
            halfTab.setOnClickListener(this);
        }
        if (rows != null) {
            adapter.setNewData(rows);
        }
        // A malformed string is caught, leaving rankBean and rows as they were. On a first build
        // the list then shows only the tab header.
        if (getObjectParame() != null) {
            String objectParame = (String) getObjectParame();
            try {
                rankBean = JsonParser.fromJsonClass(objectParame, LeagueBasketBallIntegralRankBean.class);
                refreshRows();
            } catch (JsonSyntaxException exception) {
            }
        }
    }

    /**
     * refreshRows reads this tab's checked state to choose the section, and halfTab is kept in the
     * opposite state.
     */
    public CheckedTextView fullTab;
    public CheckedTextView halfTab;

    @Override
    public void onClick(View v) {
        // Each click flips both tabs, which keeps exactly one checked as long as renderView set
        // them opposite. Pressing the tab that is already checked switches as well: with full
        // checked, a click on full leaves half checked and the half-game rows shown.
        if (v == fullTab) {
            fullTab.setChecked(!fullTab.isChecked());
            halfTab.setChecked(!halfTab.isChecked());
            refreshRows();
        }

        if (v == halfTab) {
            halfTab.setChecked(!halfTab.isChecked());
            fullTab.setChecked(!fullTab.isChecked());
            refreshRows();
        }
    }

    /**
     * No push messages are handled here, so both receiver hooks are empty.
     */
    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
