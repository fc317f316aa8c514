/*
 * Lists past handicap entries for the home and away team, switchable between 让分 (type 0, handicap
 * data) and 总分 (type 1, over/under data). With a page parameter the JSON is parsed in renderView;
 * without one, initData sends a request using MatchInfoHolder's check id and hands the reply to a
 * SameGoalCallback built with this page. buildList flattens the chosen data into items, a title
 * row followed by entry rows for each team, and pushes them to the adapter when it exists.
 */
package analysis.handicap;

import app.analysis.HandicapAdapter;
import app.api.ApiClient;
import app.comment.ui2.MatchInfoHolder;
import entity.ListItem;
import app.net.OnSuccessAndFaultSub;
import app.util.JsonParser;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SameGoalHisBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

import ui.page.BasePage;

public class SameGoalHistoryView extends BasePage implements RadioGroup.OnCheckedChangeListener {

    public RecyclerView recyclerView;
    public HandicapAdapter handicapAdapter;
    public int type = 0;

    public SameGoalHisBean bean;
    public List<ListItem> items;

    public SameGoalHistoryView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        if (getObjectParame() == null) {
            int checkId = MatchInfoHolder.getInstance().getCheckId();
            // Only runs without a page parameter; with one, renderView parses the data itself and
            // no request is sent.
            ApiClient.getInstance().findByCode(" ", checkId, new OnSuccessAndFaultSub(new SameGoalCallback(this), getContext()));
        }
    }

    /**
     * 注册消息接收器
     */
    @Override
    public void registerMessageReceiver() {}

    /**
     * 取消注册
     */
    @Override
    public void unRegisterMessageReceiver() {}

    /**
     * 渲染View
     */
    @Override
    public void renderView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        handicapAdapter = new HandicapAdapter(R.layout.live_lq_fx_xtlspk_item, R.layout.live_lq_fx_xtlspk_title);
        recyclerView.setAdapter(handicapAdapter);

        View view = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, recyclerView, false);
        handicapAdapter.addHeaderView(view, -1);

        RadioButton rbtn_1 = view.findViewById(R.id.rbtn_1);
        RadioButton rbtn_3 = (RadioButton) RadioButtonUtil.bindRadioButton(rbtn_1, "让分", 0, view, R.id.rbtn_3);
        RadioGroup group = (RadioGroup) RadioButtonUtil.bindRadioButton(rbtn_3, "总分", 0, view, R.id.rbtnl_compare);
        // As in RecentScoreView, checking before setting the listener keeps the first selection
        // from calling buildList.
        group.check(R.id.rbtn_1);
        group.setOnCheckedChangeListener(this);

        // Applies items built before this adapter existed, so data that arrived earlier is not
        // lost.
        if (items != null) {
            handicapAdapter.setNewData(items);
        }
        if (getObjectParame() != null) {
            bean = JsonParser.fromJsonClass((String) getObjectParame(), SameGoalHisBean.class);
            buildList();
        }
    }

    /**
     * Builds the title text for one team as "<font color=…>name</font>##[middle]##logo", using the
     * home name, colour #D46B08 and logo when isFirst, otherwise the away ones with #531DAB.
     */
    public final String buildTeamTitle(boolean isFirst) {
        String middle = MatchInfoHolder.getInstance().middle;
        String color;
        String checkName;
        if (isFirst) {
            color = "#D46B08";
            checkName = MatchInfoHolder.getInstance().homeName;
            String src = MatchInfoHolder.getInstance().homeLogo;
            return String.format("<font color=\"%s\">%s</font>##[%s]##%s", color, checkName, middle, src);
        } else {
            color = "#531DAB";
            checkName = MatchInfoHolder.getInstance().awayName;
        }
        String src = MatchInfoHolder.getInstance().awayLogo;
        return String.format("<font color=\"%s\">%s</font>##[%s]##%s", color, checkName, middle, src);
    }

    public final void buildList() {
        if (bean == null) return;

        SameGoalHisBean.HandicapBean handicapBean;
        // type 0 reads getHandicap(); any other value reads getOverunder().
        if (type == 0)
            handicapBean = bean.getHandicap();
        else
            handicapBean = bean.getOverunder();

        items = new ArrayList<>();

        // Entries made with true carry the title strings; entries made with false carry the data
        // entries.
        items.add(new ListItem(true, buildTeamTitle(true)));
        // A team with no entries still gets its title row, so both titles always appear.
        if (handicapBean.getHome() != null) {
            for (int i = 0; i < handicapBean.getHome().size(); i++) {
                items.add(new ListItem(false, handicapBean.getHome().get(i)));
            }
        }

        items.add(new ListItem(true, buildTeamTitle(false)));
        if (handicapBean.getAway() != null) {
            for (int i = 0; i < handicapBean.getAway().size(); i++) {
                items.add(new ListItem(false, handicapBean.getAway().get(i)));
            }
        }
        // The adapter is null when buildList runs before renderView; items are then kept and
        // applied there.
        if (handicapAdapter != null) {
            handicapAdapter.setNewData(items);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int resId) {
        // Any selection other than rbtn_1 switches to the over/under data.
        if (resId == R.id.rbtn_1) {
            type = 0;
        } else {
            type = 1;
        }
        buildList();
    }

}
