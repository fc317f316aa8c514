/*
 * Shows the suspension lists of both teams in a basketball match as rows in a RecyclerView.
 * renderView has to run before onDataSetChanged, because it creates the adapter that updateView
 * fills; otherwise the render fails inside the swallowed catch and nothing is shown.
 * onDataSetChanged reads the page parameter as a JSON string and parses its "suspend" entry into a
 * SuspendInfoBean. updateView then flattens that bean into a header row from getSubHtmlStr
 * followed by player rows, home side first and then away, each side tinted with its own colour.
 * The header text comes from the shared MatchInfoHolder singleton.
 */
package cn.belrotec.score.module.main.model.basketball.detail.member.suspend;

import ui.page.BasePage;

import entity.ListItem;
import app.util.JsonParser;

import app.comment.ui2.MatchInfoHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallSuspendAdapter;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendListItemBaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.ybsm.yqds.R;

import org.json.JSONObject;

public class SuspendInfoPage extends BasePage {


    /**
     * Created in renderView. updateView passes it the complete row list on each call, so it has to
     * exist before any data is handled.
     */
    private BasketBallSuspendAdapter nodeAdapter;
    private View headerView;
    /**
     * The last bean parsed from the "suspend" entry. Its player objects get their colour written
     * by updateView.
     */
    private SuspendInfoBean suspendInfoBean;


    public SuspendInfoPage(Context context) {
        super(context);
    }

    public SuspendInfoPage(Context context, Object objParame) {
        super(context, objParame);
    }

    public SuspendInfoPage(Context context, Object objParame, FragmentManager fragmentManager) {
        super(context, objParame, fragmentManager);
    }

    public SuspendInfoPage(Context context, Object objParame, FragmentManager fragmentManager, LifecycleOwner dialog) {
        super(context, objParame, fragmentManager, dialog);
    }

    /**
     * Builds the header text for one side: a font tag that colours the team label. When
     * MatchInfoHolder.middleText is non-empty, it also adds "##[middleText]##" and then a further
     * holder field. Example: for home with middleText "X", the result is <font
     * color="#D46B08">homeName</font>##[X]##cityDataJson. Each side's colour here is the same one
     * updateView writes onto that side's player rows.
     */
    private String getSubHtmlStr(boolean isHome) {
        String color;
        String teamTitle;
        String position = MatchInfoHolder.getInstance().middleText;
        Objects.requireNonNull(MatchInfoHolder.getInstance());
        String tmpTeamTitle;
        if (isHome) {
            color = "#D46B08";
            tmpTeamTitle = MatchInfoHolder.getInstance().cityDataJson;
            teamTitle = MatchInfoHolder.getInstance().homeName;
            // TextUtils.isEmpty treats null and "" alike, so both give the short form without the
            // ## suffix.
            if (TextUtils.isEmpty(position)) {
                return String.format("<font color=\"%s\">%s</font>", color, teamTitle);
            } else {
                return String.format("<font color=\"%s\">%s</font>##[%s]##%s", color, teamTitle, position, tmpTeamTitle);
            }
        } else {
            // The away branch builds the same string layout as the home branch, but uses its own
            // colour and holder fields.
            color = "#531DAB";
            tmpTeamTitle = MatchInfoHolder.getInstance().awayDetail;
            teamTitle = MatchInfoHolder.getInstance().selectedTabPosition;
            if (TextUtils.isEmpty(position)) {
                return String.format("<font color=\"%s\">%s</font>", color, teamTitle);
            } else {
                return String.format("<font color=\"%s\">%s</font>##[%s]##%s", color, teamTitle, position, tmpTeamTitle);
            }

        }

    }

    /**
     * Flattens the bean into one ListItem list. Each side that is not null adds a header row
     * (first argument true) and then one row per player. A null side adds nothing, while an empty
     * list adds a header with no players under it. Example: home with 2 players and away null
     * gives 3 rows.
     */
    private void updateView(SuspendInfoBean bean) {

        if (bean == null)
            return;

        List<ListItem> tmpSrcData = new ArrayList<>();
        if (bean.getHome() != null) {
            tmpSrcData.add(new ListItem(true, getSubHtmlStr(true)));
            for (int i = 0; i < bean.getHome().size(); i++) {
                BasketBallSuspendListItemBaseBean tmpItemBean = bean.getHome().get(i);
                // Writes the side colour into the parsed item itself so the adapter can tint the
                // player by team. This changes the objects held in suspendInfoBean.
                tmpItemBean.setPlayer_color("#D46B08");
                tmpSrcData.add(new ListItem(false, tmpItemBean));
            }
        }
        if (bean.getAway() != null) {
            tmpSrcData.add(new ListItem(true, getSubHtmlStr(false)));
            for (int i = 0; i < bean.getAway().size(); i++) {
                BasketBallSuspendListItemBaseBean tmpItemBean = bean.getAway().get(i);
                // Away players get the same purple that getSubHtmlStr uses for the away header.
                tmpItemBean.setPlayer_color("#531DAB");
                tmpSrcData.add(new ListItem(false, tmpItemBean));
            }
        }
        nodeAdapter.setList(tmpSrcData);
    }

    @Override
    public void loadViewLayout() {
        // The layout has to contain a RecyclerView with id recyclerView, which renderView looks
        // up.
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    public void initData() {
    }

    @Override
    public void renderView() {
        RecyclerView tmpNodeListView = (RecyclerView) findViewById(R.id.recyclerView);
        tmpNodeListView.setFocusable(false);
        tmpNodeListView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new BasketBallSuspendAdapter(R.layout.live_zq_fx_subtitle);
        tmpNodeListView.setAdapter(nodeAdapter);
    }

    /**
     * The parameter has to be a String holding a JSON object. The cast sits outside the try, so a
     * parameter of another type throws to the caller. If there is no "suspend" key, nothing
     * changes. Any parse or render failure is swallowed, which leaves the earlier rows in place.
     */
    @Override
    public void onDataSetChanged() {
        if (getObjectParame() != null) {
            String tmpParam = (String) getObjectParame();
            try {
                JSONObject tmpObj = new JSONObject(tmpParam);
                if (tmpObj.has("suspend")) {
                    // getString returns the nested value as JSON text, which JsonParser then maps
                    // onto the away and home lists.
                    suspendInfoBean = JsonParser.fromJsonClass(tmpObj.getString("suspend"), SuspendInfoBean.class);
                    updateView(suspendInfoBean);
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * No messages are handled here: both register hooks are empty.
     */
    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }


}
