/*
 * Displays a list of home entries and then away entries, each group under a colored header, built
 * only from a JSON string passed in as the page parameter. This view makes no request of its own.
 * renderView attaches an adapter with separate row and header layouts to the RecyclerView, then
 * parses the parameter into items. formatTitle builds headers from the shared MatchInfoHolder
 * details.
 */
package analysis;

import app.comment.ui2.MatchInfoHolder;
import app.util.JsonParser;

import analysis2.InjuryStopAdapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.InjuryStopListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import entity.ListItem;
import net.ybsm.yqds.R;

import ui.page.BasePage;

public class InjuryStopView extends BasePage {
    /**
     * Flat list fed to the adapter, where items made with true carry a header string and items
     * made with false carry a data row; it stays null until a parameter has been parsed.
     */
    public List<ListItem> items;
    public InjuryStopAdapter adapter;
    public RecyclerView recyclerView;

    public InjuryStopView(Context context, Object param) {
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

    /**
     * Builds a header from the team name in a colored font tag, then ## and the shared suffix in
     * brackets, with a different color for each side; home name A and suffix S give <font
     * color="#D46B08">A</font>##[S].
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
        getObjectParame();
    }

    @Override // ui.page.BasePage
    public void renderView() {
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recyclerView);
        this.recyclerView = recycler;
        recycler.setFocusable(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        InjuryStopAdapter injuryStopAdapter = new InjuryStopAdapter(R.layout.live_zq_fx_stxx_item, R.layout.live_zq_fx_stxx_title);
        this.adapter = injuryStopAdapter;
        this.recyclerView.setAdapter(injuryStopAdapter);
        // Shows any list kept from an earlier render right away, before the parameter is parsed
        // again.
        List<ListItem> list = this.items;
        if (list != null) {
            this.adapter.setNewData(list);
        }
        if (getObjectParame() != null) {
            // The parameter is cast to String and must hold JSON; a null parse result leaves the
            // adapter with whatever it already had.
            InjuryStopListBean injuryStopListBean = JsonParser.fromJsonClass((String) getObjectParame(), InjuryStopListBean.class);
            if (injuryStopListBean != null) {
                this.items = new ArrayList<>();
                // A header is added only for a side that has rows, so 0 home and 2 away rows give
                // 3 items: the away header and two rows.
                if (injuryStopListBean.getHome().size() > 0) {
                    this.items.add(new ListItem(true, formatTitle(true)));
                    for (int i = 0; i < injuryStopListBean.getHome().size(); i++) {
                        this.items.add(new ListItem(false, injuryStopListBean.getHome().get(i)));
                    }
                }
                if (injuryStopListBean.getAway().size() > 0) {
                    this.items.add(new ListItem(true, formatTitle(false)));
                    for (int i = 0; i < injuryStopListBean.getAway().size(); i++) {
                        this.items.add(new ListItem(false, injuryStopListBean.getAway().get(i)));
                    }
                }
                this.adapter.setNewData(this.items);
            }
        }
    }
}
