/*
 * Shows a handicap trend list for the home and away teams, switched between full-match and
 * half-match data by two check boxes that act as a pair. JSON comes from the page parameter in
 * renderView or from a request in initData whose response reaches parseData through
 * HandicapTrendCallback. parseData labels match rows by position, stores trendBean and calls
 * rebuildList, which flattens one section into ListItem rows: a title, the match rows, then a
 * near_six row, per team. rebuildList reads fullCheck, so renderView must run before any parse.
 */
package analysis;

import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;
import app.net.OnSuccessAndFaultSub;
import app.util.JsonParser;
import analysis2.HandicapTrendAdapter;
import ui.page.BasePage;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.HandicapTrendBean;

import java.util.ArrayList;
import java.util.List;

import entity.ListItem;

import net.ybsm.yqds.R;

public class HandicapTrendFragment extends BasePage implements View.OnClickListener {

    /**
     * Reused across rebuilds: cleared and refilled instead of replaced, and given back to the
     * adapter if the view is rendered again.
     */
    public List<ListItem> items;
    public HandicapTrendAdapter adapter;
    public CheckedTextView fullCheck;
    public CheckedTextView halfCheck;
    public RecyclerView recyclerView;
    /**
     * Null until parseData runs; rebuildList returns early while it is null.
     */
    public HandicapTrendBean trendBean;

    public HandicapTrendFragment(Context context, Object object) {
        super(context, object);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    public void initData() {
        // Sends the request for the current match id only when no JSON was passed in.
        if (getObjectParame() == null) {
            int match_id = MatchInfoHolder.getInstance().getMatchId();
            ApiClient.getInstance().changePassword(" ", match_id, new OnSuccessAndFaultSub(new HandicapTrendCallback(this), getContext()));
        }

    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HandicapTrendAdapter(R.layout.live_zq_fx_plzs_title);
        View header1 = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, recyclerView, false);
        adapter.addHeaderView(header1, -1);//头部
        // The full box starts checked and the half box unchecked; onClick flips both together, so
        // exactly one stays checked.
        if (fullCheck == null) {
            fullCheck = header1.findViewById(R.id.cb_Check1);
            fullCheck.setText("全场");
            fullCheck.setVisibility(View.VISIBLE);
            fullCheck.setChecked(true);
            fullCheck.setOnClickListener(this);
        }
        if (halfCheck == null) {
            halfCheck = header1.findViewById(R.id.cb_Check2);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
        recyclerView.setAdapter(adapter);
        if (items != null) {
            adapter.setNewData(items);
        }
        if (getObjectParame() != null) {
            String jsonData = (String) getObjectParame();
            parseData(jsonData);
        }
    }

    @Override
    public void onClick(View v) {
        // Each click flips both boxes, even on the box that is already checked, so any click
        // switches sections; for example, full checked plus a click on half gives half checked and
        // full unchecked.
        if (v == fullCheck) {
            fullCheck.setChecked(!fullCheck.isChecked());
            halfCheck.setChecked(!halfCheck.isChecked());
            rebuildList();
        }
        if (v == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            fullCheck.setChecked(!fullCheck.isChecked());
            rebuildList();
        }
    }

    public final void rebuildList() {
        if (trendBean == null) return;
        // The adapter's static counters are reset to 0 before each rebuild.
        HandicapTrendAdapter.headerCount = 0;
        HandicapTrendAdapter.nearSixCount = 0;
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        // The home title row is always added, even when the home section is absent.
        items.add(new ListItem(true, buildTitle(true)));

        HandicapTrendBean.AllBean allBean;
        // The full box picks the getAll data; otherwise getHalf is used.
        if (fullCheck.isChecked()) {
            allBean = trendBean.getAll();
        } else {
            allBean = trendBean.getHalf();
        }

        if (allBean.getHome() != null) {
            // A null home match list is tolerated here, as in parseData.
            List<HandicapTrendBean.BaseBean.MatchBean> homeList = allBean.getHome().getMatch();
            for (int i = 0; homeList != null && i < homeList.size(); i++) {
                // Match rows get type 1; the near_six summary after them gets type 2.
                items.add(new ListItem(false, homeList.get(i), 1));
            }
            items.add(new ListItem(false, allBean.getHome().getNear_six(), 2));
        }
        if (allBean.getAway() != null) {
            // The away title is added only when an away section exists.
            items.add(new ListItem(true, buildTitle(false)));
            List<HandicapTrendBean.BaseBean.MatchBean> awayList = allBean.getAway().getMatch();
            for (int i = 0; awayList != null && i < awayList.size(); i++) {
                items.add(new ListItem(false, awayList.get(i), 1));
            }
            items.add(new ListItem(false, allBean.getAway().getNear_six(), 2));
        }
        adapter.setList(items);
    }

    /**
     * Builds a title with the team name wrapped in a colored font tag, then "##" and the bracketed
     * teamName; with homeName "A" and teamName "B" the home title is <font
     * color="#D46B08">A</font>##[B].
     */
    public final String buildTitle(boolean isHome) {
        String teamName = MatchInfoHolder.getInstance().teamName;
        if (isHome) {
            return String.format("<font color=\"#D46B08\">%s</font>##[%s]", MatchInfoHolder.getInstance().homeName, teamName);
        } else {
            return String.format("<font color=\"#531DAB\">%s</font>##[%s]", MatchInfoHolder.getInstance().awayName, teamName);
        }
    }

    /**
     * 数据解析
     */
    public final void parseData(String jsonData) {
        // getAll and getHalf are used without null checks, so both must be present in the JSON;
        // the four blocks below tolerate a missing side or match list.
        HandicapTrendBean analyseBean = JsonParser.fromJsonClass(jsonData, HandicapTrendBean.class);
        // Each match list is labeled by position, so a home list of five matches gets 总, 主, 客, "",
        // "".
        if (analyseBean.getAll().getHome() != null && analyseBean.getAll().getHome().getMatch() != null) {
            for (int i = 0; i < analyseBean.getAll().getHome().getMatch().size(); i++) {
                analyseBean.getAll().getHome().getMatch().get(i).setName(indexLabel(i));
            }
        }
        if (analyseBean.getHalf().getHome() != null && analyseBean.getHalf().getHome().getMatch() != null) {
            for (int i = 0; i < analyseBean.getHalf().getHome().getMatch().size(); i++) {
                analyseBean.getHalf().getHome().getMatch().get(i).setName(indexLabel(i));
            }
        }
        if (analyseBean.getAll().getAway() != null && analyseBean.getAll().getAway().getMatch() != null) {
            for (int i = 0; i < analyseBean.getAll().getAway().getMatch().size(); i++) {
                analyseBean.getAll().getAway().getMatch().get(i).setName(indexLabel(i));
            }
        }
        if (analyseBean.getHalf().getAway() != null && analyseBean.getHalf().getAway().getMatch() != null) {
            for (int i = 0; i < analyseBean.getHalf().getAway().getMatch().size(); i++) {
                analyseBean.getHalf().getAway().getMatch().get(i).setName(indexLabel(i));
            }
        }
        // Stored before rebuilding, since rebuildList reads trendBean.
        trendBean = analyseBean;
        rebuildList();
    }

    /**
     * Maps index 0, 1 and 2 to fixed labels; any other index, including negatives, gives an empty
     * string.
     */
    public final String indexLabel(int index) {
        switch (index) {
            case 0:
                return "总";
            case 1:
                return "主";
            case 2:
                return "客";
            default:
                return "";
        }
    }


}
