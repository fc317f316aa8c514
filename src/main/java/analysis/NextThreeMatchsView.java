/*
 * Displays home rows and then away rows, each under a header, taken from a JSON string passed as
 * the page parameter or, when there is none, from a request made with the current match id. Both
 * paths end in parseData, which rebuilds items and pushes them to the adapter. Because that
 * adapter is created in renderView, renderView must run before any data is parsed. Headers come
 * from formatTitle and the shared MatchInfoHolder details.
 */
package analysis;

import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;
import app.net.OnSuccessAndFaultSub;
import app.util.JsonParser;

import analysis2.NextThreeMatchAdapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.NextThreeMatchsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import entity.ListItem;
import net.ybsm.yqds.R;

import ui.page.BasePage;

public class NextThreeMatchsView extends BasePage {
    public List<ListItem> items;
    public NextThreeMatchAdapter adapter;
    public RecyclerView recyclerView;

    public NextThreeMatchsView(Context context, Object param) {
        super(context, param);
    }

    @Override // ui.page.BasePage
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override // ui.page.BasePage
    public void registerMessageReceiver() {
    }

    @Override // ui.page.BasePage
    public void unRegisterMessageReceiver() {
    }

    public final String formatTitle(boolean isHome) {
        String titleSuffix = MatchInfoHolder.getInstance().titleSuffix;
        Objects.requireNonNull(MatchInfoHolder.getInstance());
        if (isHome) {
            return String.format("<font color=\"#D46B08\">%s</font>##[%s]", MatchInfoHolder.getInstance().homeTeamName, titleSuffix);
        }
        return String.format("<font color=\"#531DAB\">%s</font>##[%s]", MatchInfoHolder.getInstance().awayTeamName, titleSuffix);
    }

    @Override // ui.page.BasePage
    public void initData() {
        // A request is made only when no parameter was supplied; with a parameter, renderView
        // parses it instead.
        if (getObjectParame() == null) {
            ApiClient.getInstance().addComment(" ", MatchInfoHolder.getInstance().getMatchId(), new OnSuccessAndFaultSub(new NextThreeMatchsListener(this), getContext()));
        }
    }

    /**
     * Each successful parse replaces items with a fresh list, and both headers are always added,
     * even for an empty side; 2 home and 0 away rows give 4 items. A null parse result leaves the
     * current list untouched.
     */
    public final void parseData(String json) {
        NextThreeMatchsBean nextThreeMatchsBean = JsonParser.fromJsonClass(json, NextThreeMatchsBean.class);
        if (nextThreeMatchsBean != null) {
            ArrayList<ListItem> arrayList = new ArrayList<>();
            this.items = arrayList;
            arrayList.add(new ListItem(true, formatTitle(true)));
            for (int i = 0; i < nextThreeMatchsBean.getHome().size(); i++) {
                this.items.add(new ListItem(false, nextThreeMatchsBean.getHome().get(i)));
            }
            this.items.add(new ListItem(true, formatTitle(false)));
            for (int i = 0; i < nextThreeMatchsBean.getAway().size(); i++) {
                this.items.add(new ListItem(false, nextThreeMatchsBean.getAway().get(i)));
            }
            // Relies on adapter having been assigned by renderView; it is null before that.
            this.adapter.setNewData(this.items);
        }
    }

    @Override // ui.page.BasePage
    public void renderView() {
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recyclerView);
        this.recyclerView = recycler;
        recycler.setFocusable(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        NextThreeMatchAdapter nextThreeMatchAdapter = new NextThreeMatchAdapter(R.layout.live_zq_fx_wlsc_item, R.layout.live_zq_fx_wlsc_title);
        this.adapter = nextThreeMatchAdapter;
        this.recyclerView.setAdapter(nextThreeMatchAdapter);
        // Re-shows a list built earlier before the parameter is parsed again.
        List<ListItem> list = this.items;
        if (list != null) {
            this.adapter.setNewData(list);
        }
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }
}
