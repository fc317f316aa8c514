/*
 * Shows a pre-match text analysis in two sections, one headed by the home team and one by the away
 * team, each followed by up to three non-empty text lines. The JSON comes either as the page
 * parameter, parsed in renderView, or from an ApiClient request made in initData. parseData
 * rebuilds items from PreAnalysisBean and passes them to the LeagueSectionAdapter, and buildTitle
 * builds the headings from MatchInfoHolder.
 */
package analysis;

import app.api.ApiClient;
import entity.ListItem;
import data.league.adapter.LeagueSectionAdapter;
import app.comment.ui2.MatchInfoHolder;
import app.net.OnSuccessAndFaultSub;
import ui.page.BasePage;
import app.util.JsonParser;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.PreAnalysisBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class PreAnalysisFragment extends BasePage {

    public RecyclerView recyclerView;
    public LeagueSectionAdapter adapter;
    /**
     * The last list built by parseData. renderView shows it again if it is already set.
     */
    public List<ListItem> items;

    public PreAnalysisFragment(Context context, Object object) {
        super(context, object);
    }

    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LeagueSectionAdapter(R.layout.live_zq_fx_subtxt, R.layout.live_zq_fx_subtitle, 1);
        recyclerView.setAdapter(adapter);

        if (items != null) {
            adapter.setNewData(items);
        }

        // The cast assumes the parameter is the JSON string.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }


    /**
     * A null bean leaves items and the adapter unchanged; otherwise items is replaced rather than
     * appended to. For example, home1 "a", home2 "", home3 null and every away text empty give
     * three rows: home title, "a", away title.
     */
    public final void parseData(String string) {
        PreAnalysisBean bean = JsonParser.fromJsonClass(string, PreAnalysisBean.class);

        if (bean != null) {
            items = new ArrayList<>();
            // true marks the two title rows, and text rows pass false.
            items.add(new ListItem(true, buildTitle(true)));
            String text = bean.getHome1();
            if (!TextUtils.isEmpty(text)) {
                items.add(new ListItem(false, text));
            }

            text = bean.getHome2();
            if (!TextUtils.isEmpty(text)) {
                items.add(new ListItem(false, text));
            }

            text = bean.getHome3();
            if (!TextUtils.isEmpty(text)) {
                items.add(new ListItem(false, text));
            }

            items.add(new ListItem(true, buildTitle(false)));
            text = bean.getAway1();
            if (!TextUtils.isEmpty(text)) {
                items.add(new ListItem(false, text));
            }

            text = bean.getAway2();
            if (!TextUtils.isEmpty(text)) {
                items.add(new ListItem(false, text));
            }

            text = bean.getAway3();
            if (!TextUtils.isEmpty(text)) {
                items.add(new ListItem(false, text));
            }
            adapter.setNewData(items);
        }
    }

    /**
     * Returns a heading of an HTML font tag around the team name, followed by "##" and the match
     * name in brackets. For example, homeName "X" and matchName "Y" give <font
     * color="#D46B08">X</font>##[Y]. String.format writes a null name as "null".
     */
    public final String buildTitle(boolean home) {
        String matchName = MatchInfoHolder.getInstance().matchName;

        if (home) {
            return String.format("<font color=\"#D46B08\">%s</font>##[%s]", MatchInfoHolder.getInstance().homeName, matchName);
        } else {
            return String.format("<font color=\"#531DAB\">%s</font>##[%s]", MatchInfoHolder.getInstance().awayName, matchName);
        }

    }


    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void initData() {
        // Fetches only when no data was passed in; PreAnalysisDataCallback receives this page to handle
        // the response.
        if (getObjectParame() == null) {
            int match_id = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance()
                    .unfollowUser(" ", match_id, new OnSuccessAndFaultSub(new PreAnalysisDataCallback(this), getContext()));
        }
    }
}
