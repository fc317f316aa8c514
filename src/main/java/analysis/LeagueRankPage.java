/*
 * Shows league standings for both teams of the current match as a list: one header row per team,
 * then up to four standings rows. The data comes from one of two places. If a JSON string is
 * passed in as the page parameter, renderView parses it. Otherwise initData starts a request with
 * a LeagueRankCallback. renderView must run before fillItems, because fillItems hands its list to
 * the adapter that renderView creates; a non-null items list is applied as soon as that adapter
 * exists.
 */
package analysis;

import app.comment.ui2.MatchInfoHolder;

import ui.page.BasePage;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.util.JsonParser;

import analysis2.SubRankAdapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import entity.ListItem;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.LeagueIntegralRankBean;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonSyntaxException;

import net.ybsm.yqds.R;

public class LeagueRankPage extends BasePage {
    public LeagueRankPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public RecyclerView recyclerView;
    public SubRankAdapter adapter;
    public LeagueIntegralRankBean rankBean;

    @Override
    public void initData() {
        // The network request is made only when no JSON string was passed in, because renderView
        // parses the parameter in that case.
        if (getObjectParame() == null) {
            int qid = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance().setEnabled(" ", qid, new OnSuccessAndFaultSub(new LeagueRankCallback(this), getContext()));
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

    /**
     * Builds a header string: the team name inside a font tag (#D46B08 for home, #531DAB for
     * away), then ## and the league in brackets. For example, home team A in league L gives <font
     * color="#D46B08">A</font>##[L].
     */
    public final String buildTitle(boolean isHomeTeam) {
        String league = MatchInfoHolder.getInstance().leagueName;
        String side = "";
        if (isHomeTeam) {
            side = String.format("<font color=\"#D46B08\">%s</font>##[%s]", MatchInfoHolder.getInstance().homeTeam, league);
        } else {
            side = String.format("<font color=\"#531DAB\">%s</font>##[%s]", MatchInfoHolder.getInstance().awayTeam, league);
        }
        return side;
    }

    public List<ListItem> items;

    /**
     * Does nothing until rankBean is set. It then builds a fresh list: the home header, the home
     * side's total, home, guest and six rows when that side is present, then the same for the away
     * side. The list therefore holds 2 to 10 items, and a missing side still gets its header.
     * adapter must already exist.
     */
    public final void fillItems() {
        if (rankBean == null) {
            return;
        }
        items = new ArrayList<>();

        items.add(new ListItem(true, buildTitle(true)));
        if (rankBean.getHome() != null) {
            items.add(new ListItem(false, rankBean.getHome().getTotal()));
            items.add(new ListItem(false, rankBean.getHome().getHome()));
            items.add(new ListItem(false, rankBean.getHome().getGuest()));
            items.add(new ListItem(false, rankBean.getHome().getSix()));

        }

        items.add(new ListItem(true, buildTitle(false)));
        if (rankBean.getAway() != null) {
            items.add(new ListItem(false, rankBean.getAway().getTotal()));
            items.add(new ListItem(false, rankBean.getAway().getHome()));
            items.add(new ListItem(false, rankBean.getAway().getGuest()));
            items.add(new ListItem(false, rankBean.getAway().getSix()));
        }


        adapter.setNewData(items);

    }

    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SubRankAdapter(R.layout.live_zq_fx_jfpm_item, R.layout.live_zq_fx_jfpm_title);
        recyclerView.setAdapter(adapter);
        if (items != null) {
            adapter.setNewData(items);
        }
        // A non-null parameter is treated as the standings JSON. A syntax error is caught, which
        // leaves rankBean and items as they were.
        if (getObjectParame() != null) {
            String result = (String) getObjectParame();
            try {
                rankBean = JsonParser.fromJsonClass(result, LeagueIntegralRankBean.class);
                fillItems();
            } catch (JsonSyntaxException e) {

            }
        }

    }
}
