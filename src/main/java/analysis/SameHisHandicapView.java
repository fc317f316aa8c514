/*
 * Displays home and away rows under colored headers in a RecyclerView, using the layout variant
 * with spacing on both sides. Its data is a JSON string given as the page parameter. If no
 * parameter was given, it issues a findByCode request for the current match id, with a
 * MatchDataCallback built on this view. parseData turns such a string into a flat header-and-row
 * list for the adapter that renderView creates.
 */
package analysis;

import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;
import app.net.OnSuccessAndFaultSub;
import app.util.JsonParser;

import analysis2.SameHistoryAdapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.SameHisHandicapBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import entity.ListItem;
import net.ybsm.yqds.R;

import ui.page.BasePage;

public class SameHisHandicapView extends BasePage {
    public SameHistoryAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Last list built by parseData; renderView re-applies it when it is non-null.
     */
    public List<ListItem> items;

    public SameHisHandicapView(Context context, Object param) {
        super(context, param);
    }

    @Override // ui.page.BasePage
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override // ui.page.BasePage
    public void registerMessageReceiver() {
    }

    @Override // ui.page.BasePage
    public void unRegisterMessageReceiver() {
    }

    /**
     * Away example: name B and suffix S give <font color="#531DAB">B</font>##[S]; the suffix and
     * names are read from MatchInfoHolder.
     */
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
        // A request is made only when no parameter exists; the match id comes from the shared
        // MatchInfoHolder.
        if (getObjectParame() == null) {
            ApiClient.getInstance().findByCode(" ", MatchInfoHolder.getInstance().getMatchId(), new OnSuccessAndFaultSub(new MatchDataCallback(this), getContext()));
        }
    }

    /**
     * Each successful parse discards the old list and always adds both headers, so 1 home and 3
     * away rows give 6 items: header, 1 row, header, 3 rows. The adapter must already exist from
     * renderView.
     */
    public final void parseData(String json) {
        SameHisHandicapBean sameHisHandicapBean = JsonParser.fromJsonClass(json, SameHisHandicapBean.class);
        if (sameHisHandicapBean != null) {
            ArrayList<ListItem> arrayList = new ArrayList<>();
            this.items = arrayList;
            arrayList.add(new ListItem(true, formatTitle(true)));
            for (int i = 0; i < sameHisHandicapBean.getHome().size(); i++) {
                this.items.add(new ListItem(false, sameHisHandicapBean.getHome().get(i)));
            }
            this.items.add(new ListItem(true, formatTitle(false)));
            for (int i = 0; i < sameHisHandicapBean.getAway().size(); i++) {
                this.items.add(new ListItem(false, sameHisHandicapBean.getAway().get(i)));
            }
            this.adapter.setNewData(this.items);
        }
    }

    @Override // ui.page.BasePage
    public void renderView() {
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recyclerView);
        this.recyclerView = recycler;
        recycler.setFocusable(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SameHistoryAdapter sameHistoryAdapter = new SameHistoryAdapter(R.layout.live_zq_fx_xtlspk_item, R.layout.live_zq_fx_xtlspk_title);
        this.adapter = sameHistoryAdapter;
        this.recyclerView.setAdapter(sameHistoryAdapter);
        List<ListItem> list = this.items;
        if (list != null) {
            this.adapter.setNewData(list);
        }
        // The parameter is cast to String, so a parameter of any other type fails here.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }
}
