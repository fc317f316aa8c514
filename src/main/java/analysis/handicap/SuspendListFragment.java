/*
 * Lists entries for the home team and then the away team, parsed from the page's object parameter
 * as a SuspendListBean, each team's section opened by a coloured title row. renderView does the
 * work: it sets up the RecyclerView with a StatsAdapter, shows any items already held, then parses
 * the parameter and replaces the list. A section is left out when its team list is null or empty.
 */
package analysis.handicap;

import analysis.StatsAdapter;

import app.comment.ui2.MatchInfoHolder;

import entity.ListItem;

import app.util.JsonParser;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SuspendListBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BasePage;

public class SuspendListFragment extends BasePage {
    public RecyclerView recyclerView;
    public StatsAdapter adapter;
    /**
     * Holds the last built list; renderView shows it at once when it is set, before the parameter
     * is parsed again.
     */
    public List<ListItem> items;

    public SuspendListFragment(Context mContext, Object objectParame) {
        super(mContext, objectParame);
    }

    /**
     * Same format as the title in DistributionScoreFragment: coloured team name, league in
     * brackets and suffix joined by "##", home when flag is true, away otherwise.
     */
    public final String buildTitle(boolean flag) {
        String league = MatchInfoHolder.getInstance().leagueName;
        String color;
        String suffix;
        if (flag) {
            color = "<font color=\"#D46B08\">%s</font>##[%s]##%s";
            suffix = MatchInfoHolder.getInstance().homeSuffix;
            return String.format(color, MatchInfoHolder.getInstance().homeTeamName, league, suffix);
        } else {
            color = "<font color=\"#531DAB\">%s</font>##[%s]##%s";
            suffix = MatchInfoHolder.getInstance().awaySuffix;
            return String.format(color, MatchInfoHolder.getInstance().awayTeamName, league, suffix);
        }
    }

    @Override
    public void initData() {
        getObjectParame();
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void renderView() {
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new StatsAdapter(R.layout.live_lq_fx_stxx_item, R.layout.live_lq_fx_stxx_title);
        recyclerView.setAdapter(adapter);

        if (items != null) {
            adapter.setNewData(items);
        }

        if (getObjectParame() != null) {
            // The parameter must be a JSON String; a null parse result leaves the adapter and
            // items as they were.
            SuspendListBean bean = JsonParser.fromJsonClass((String) getObjectParame(), SuspendListBean.class);
            if (bean != null) {
                // A new list is built each time rather than appended to, so repeated renders do
                // not duplicate rows.
                items = new ArrayList<>();
                // A team's title is added only with at least one entry; if both lists are null or
                // empty the adapter gets an empty list.
                if (bean.getHome() != null && bean.getHome().size() > 0) {
                    items.add(new ListItem(true, buildTitle(true)));
                    for (int i = 0; i < bean.getHome().size(); i++) {
                        items.add(new ListItem(false, bean.getHome().get(i)));
                    }
                }
                if (bean.getAway() != null && bean.getAway().size() > 0) {
                    items.add(new ListItem(true, buildTitle(false)));
                    for (int i = 0; i < bean.getAway().size(); i++) {
                        items.add(new ListItem(false, bean.getAway().get(i)));
                    }
                }
                adapter.setNewData(items);
            }
        }
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }
}
