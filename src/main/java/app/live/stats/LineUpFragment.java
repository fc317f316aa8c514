/*
 * Turns one match's lineup JSON into a flat list of header and row items for a RecyclerView, in up
 * to three sections built from getStarting, getSubstitutes and getSuspend. The JSON comes either
 * from the page's constructor parameter, parsed in renderView, or from a getLineup request started
 * in initData when no parameter was given. parseData writes the result to the shared items field
 * and hands it to the adapter, so the adapter must already exist when it runs. Each section pairs
 * home and away players row by row under a three-title header.
 */
package app.live.stats;

import app.api2.MatchApi;
import app.comment.ui2.MatchInfoHolder;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.util.JsonParser;

import lineup.LineUpAdapter;
import entity.ListItem;
import ui.page.BasePage;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LineUpBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class LineUpFragment extends BasePage {

    public RecyclerView recyclerView;
    public LineUpAdapter adapter;
    /**
     * The list most recently built by parseData; renderView passes it to a newly created adapter
     * when it is already set, so a rebuilt view shows the earlier data without parsing again.
     */
    public List<ListItem> items;

    public LineUpFragment(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_space);

    }

    @Override
    public void renderView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here and nowhere else, so parseData, which ends with
        // adapter.setNewData, depends on this line having run first.
        adapter = new LineUpAdapter(R.layout.live_zq_zb_zr_subtext, R.layout.live_zq_zb_zr_subtitle);
        recyclerView.setAdapter(adapter);
        if (items != null)
            adapter.setNewData(items);
        // A non-null constructor parameter is treated as the lineup JSON itself; a parameter of
        // any other type fails this cast.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    @Override
    public void initData() {
        // The network request is made only when no JSON was passed in, so a page gets its data
        // from just one of the two sources.
        if (getObjectParame() == null) {
            int matchId = MatchInfoHolder.getInstance().getMatchId();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new BaseDataCallback(this), getContext(), false);
            // The sign is read from the "LAST_SGIN" preference and falls back to a single space
            // when that key is absent.
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager retrofitClient = RetrofitManager.Holder.INSTANCE;
            retrofitClient.toSubscribe(retrofitClient.create(MatchApi.class).getLineup(sign, matchId), subscriber);
        }
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    /**
     * A null parse result returns early and leaves both items and the adapter as they were;
     * otherwise items is rebuilt from scratch on every call.
     */
    public final void parseData(String json) {
        LineUpBean lineUpBean = JsonParser.fromJsonClass(json, LineUpBean.class);
        if (lineUpBean == null) {
            return;
        }
        items = new ArrayList();
        List<String> startingTitles = new ArrayList<>();
        startingTitles.add(MatchInfoHolder.getInstance().homeTeamName);
        startingTitles.add("首发阵容");
        startingTitles.add(MatchInfoHolder.getInstance().awayTeamName);
        // The true flag marks this entry as a section header whose data is the three titles: home
        // team name, section title, away team name.
        ListItem startingHeader = new ListItem(true, startingTitles);
        items.add(startingHeader);

        int maxListSize = 0;
        int homePlayerSize = 0;
        int awayPlayerSize = 0;
        if (lineUpBean.getStarting() != null && lineUpBean.getStarting().getHome() != null) {
            maxListSize = lineUpBean.getStarting().getHome().size();
            homePlayerSize = maxListSize;
        }
        if (lineUpBean.getStarting() != null && lineUpBean.getStarting().getAway() != null) {
            awayPlayerSize = lineUpBean.getStarting().getAway().size();
        }
        // The row count is the longer of the two sides, so no player is dropped when the teams
        // list different numbers.
        maxListSize = Math.max(homePlayerSize, awayPlayerSize);

        for (int i = 0; i < maxListSize; i++) {
            LineUpBean.ItemBean itemBean = new LineUpBean.ItemBean();
            // With 11 home and 9 away starters there are 11 rows, and rows 9 and 10 get a null
            // away player because i is not below awayPlayerSize.
            itemBean.setHome(i < homePlayerSize ? lineUpBean.getStarting().getHome().get(i) : null);
            itemBean.setAway(i < awayPlayerSize ? lineUpBean.getStarting().getAway().get(i) : null);
            // Only the final row of each section gets the third argument true; with 11 rows that
            // is the row at i = 10.
            if (i == maxListSize - 1) {
                items.add(new ListItem(false, itemBean, true));
            } else {
                items.add(new ListItem(false, itemBean));
            }
        }
        // A section with no players on either side loses its header, so the list never shows a
        // header with nothing under it.
        if (maxListSize == 0) {
            items.remove(startingHeader);
        }

        List<String> benchTitles = new ArrayList();
        benchTitles.add(MatchInfoHolder.getInstance().homeTeamName);
        benchTitles.add("替补阵容");
        benchTitles.add(MatchInfoHolder.getInstance().awayTeamName);
        // The substitutes and suspend sections below use the same header, pairing, end-flag and
        // removal steps as the starting section.
        ListItem benchHeader = new ListItem(true, benchTitles);
        items.add(benchHeader);

        int homeBenchPlayerSize = 0;
        int awayBenchPlayerSize = 0;
        if (lineUpBean.getSubstitutes() != null && lineUpBean.getSubstitutes().getHome() != null) {
            homeBenchPlayerSize = lineUpBean.getSubstitutes().getHome().size();
        }
        if (lineUpBean.getSubstitutes() != null && lineUpBean.getSubstitutes().getAway() != null) {
            awayBenchPlayerSize = lineUpBean.getSubstitutes().getAway().size();
        }
        int maxBenchPlayerSize = Math.max(homeBenchPlayerSize, awayBenchPlayerSize);

        for (int i = 0; i < maxBenchPlayerSize; i++) {
            LineUpBean.ItemBean itemBean = new LineUpBean.ItemBean();
            itemBean.setHome(i < homeBenchPlayerSize ? lineUpBean.getSubstitutes().getHome().get(i) : null);
            itemBean.setAway(i < awayBenchPlayerSize ? lineUpBean.getSubstitutes().getAway().get(i) : null);
            if (i == maxBenchPlayerSize - 1) {
                items.add(new ListItem(false, itemBean, true));
            } else {
                items.add(new ListItem(false, itemBean));
            }
        }
        if (maxBenchPlayerSize == 0) {
            items.remove(benchHeader);
        }

        List<String> injuryTitles = new ArrayList();
        injuryTitles.add(MatchInfoHolder.getInstance().homeTeamName);
        injuryTitles.add("伤停信息");
        injuryTitles.add(MatchInfoHolder.getInstance().awayTeamName);
        ListItem injuryHeader = new ListItem(true, injuryTitles);
        items.add(injuryHeader);

        int homeInjuryPlayerSize = 0;
        int awayInjuryPlayerSize = 0;
        if (lineUpBean.getSuspend() != null && lineUpBean.getSuspend().getHome() != null) {
            homeInjuryPlayerSize = lineUpBean.getSuspend().getHome().size();
        }
        if (lineUpBean.getSuspend() != null && lineUpBean.getSuspend().getAway() != null) {
            awayInjuryPlayerSize = lineUpBean.getSuspend().getAway().size();
        }
        int maxInjuryPlayerSize = Math.max(homeInjuryPlayerSize, awayInjuryPlayerSize);

        for (int i = 0; i < maxInjuryPlayerSize; i++) {
            LineUpBean.ItemBean itemBean = new LineUpBean.ItemBean();
            itemBean.setHome(i < homeInjuryPlayerSize ? lineUpBean.getSuspend().getHome().get(i) : null);
            itemBean.setAway(i < awayInjuryPlayerSize ? lineUpBean.getSuspend().getAway().get(i) : null);
            if (i == maxInjuryPlayerSize - 1) {
                items.add(new ListItem(false, itemBean, true));
            } else {
                items.add(new ListItem(false, itemBean));
            }
        }
        if (maxInjuryPlayerSize == 0) {
            items.remove(injuryHeader);
        }

        // The last entry is replaced by a plain row without the group-end marker
        int itemCount = items.size();
        // The list is empty only when all three sections had no players, because every header
        // without rows has been removed by this point.
        if (itemCount > 0) {
            ListItem lastItem = items.get(itemCount - 1);
            items.remove(itemCount - 1);
            // The replacement is built from the old item's data alone, so the end flag set on the
            // last row of the final section is dropped.
            items.add(new ListItem(false, lastItem.data));
        }
        adapter.setNewData(items);
    }
}
