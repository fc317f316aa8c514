/*
 * Shows a summary table in a vertical list: one header row, then data rows labelled 总计, 五大 and 同赛
 * when present. loadViewLayout inflates the layout, renderView creates the RecyclerView and
 * SameInfoAdapter, and onDataSetChanged parses the page's JSON string into SameOddsBean and hands
 * the rows to the adapter. parseData writes to nodeAdapter, which only renderView creates, so
 * renderView must run before data is set. Each data row colors its cells so the largest of its
 * home, draw and away counts stands out.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import ui.page.BasePage;

import entity.ListItem;

import app.util.JsonParser;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class SumSamePage extends BasePage {

    private RecyclerView mRecyclerView;
    private SameInfoAdapter nodeAdapter;

    public SumSamePage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_tpzd_tpxx);
    }

    @Override
    public void onDataSetChanged() {
        // The page parameter must be a JSON String, because any other non-null type fails the
        // cast; null skips parsing and leaves the list unchanged.
        Object data = getObjectParame();
        if (data != null) {
            parseData(JsonParser.fromJsonClass((String) data, SameOddsBean.class));
        }
    }

    @Override
    public void renderView() {
        initRecycleView();
        // The layout's company-filter label is hidden with GONE, so this page offers no company
        // filter and the label takes no space.
        TextView text = (TextView) findViewById(R.id.tv_filter_company);
        text.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    private void initRecycleView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mRecyclerView.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setBackgroundResource(R.color.bottom_main_tab_bg);
        nodeAdapter = new SameInfoAdapter();
        mRecyclerView.setAdapter(nodeAdapter);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }

    /**
     * Parses the three values as ints and returns the largest as a string, e.g. "3", "7", "2"
     * gives "7"; if any value is null or not an integer, it returns "-1".
     */
    private String getMaxValue(String h, String n, String g) {
        try {
            int o = Integer.parseInt(h);
            int t = Integer.parseInt(n);
            int b = Integer.parseInt(g);
            o = o > t ? o : t;
            o = o > b ? o : b;
            return o + "";

        } catch (NumberFormatException e) {
            return "-1";
        }
    }

    private void parseData(SameOddsBean data) {
        // Both static index fields on SameInfoAdapter go back to 0 before each rebuild; being
        // static, they are shared by every SameInfoAdapter instance.
        SameInfoAdapter.indexHead = 0;
        SameInfoAdapter.indexBottom = 0;
        List<ListItem> listItems = new ArrayList<>();
        SameOddsBaseBean bean;
        // The header row comes first, so even with no summary data the list holds one item.
        listItems.add(new ListItem(true, ""));
        // The five and same rows are added only when total is present; without total only the
        // header shows, whatever five and same hold.
        if (data.getSumSame() != null && data.getSumSame().getTotal() != null) {
            bean = data.getSumSame().getTotal();
            String type;
            type = "总计";
            bean.setTypeName(type);
            // Cells are compared as strings against this max, e.g. 4/4/1 gives max "4", so home
            // and draw are highlighted and away stays plain.
            String maxValue = getMaxValue(bean.getHomeWin(), bean.getDraw(), bean.getAwayWin());
            bean.setHomeColor(getTextColor(bean.getHomeWin(), maxValue));
            bean.setDrawColor(getTextColor(bean.getDraw(), maxValue));
            bean.setAwayColor(getTextColor(bean.getAwayWin(), maxValue));
            listItems.add(new ListItem(false, bean, 2));
            if (data.getSumSame().getFive() != null) {
                bean = data.getSumSame().getFive();
                type = "五大";
                bean.setTypeName(type);
                maxValue = getMaxValue(bean.getHomeWin(), bean.getDraw(), bean.getAwayWin());
                bean.setHomeColor(getTextColor(bean.getHomeWin(), maxValue));
                bean.setDrawColor(getTextColor(bean.getDraw(), maxValue));
                bean.setAwayColor(getTextColor(bean.getAwayWin(), maxValue));
                listItems.add(new ListItem(false, bean, 2));
            }

            if (data.getSumSame().getSame() != null) {
                bean = data.getSumSame().getSame();
                type = "同赛";
                bean.setTypeName(type);
                maxValue = getMaxValue(bean.getHomeWin(), bean.getDraw(), bean.getAwayWin());
                bean.setHomeColor(getTextColor(bean.getHomeWin(), maxValue));
                bean.setDrawColor(getTextColor(bean.getDraw(), maxValue));
                bean.setAwayColor(getTextColor(bean.getAwayWin(), maxValue));
                listItems.add(new ListItem(false, bean, 2));
            }

        }
        nodeAdapter.setList(listItems);
    }

    /**
     * Highlights a cell only when it equals the row maximum and that maximum is not "0", so an
     * all-zero row stays plain. Ties all get highlighted. A null a stays plain.
     */
    public int getTextColor(String a, String b) {
        return "0".equals(b) || a == null || !a.equals(b) ? R.color.common_text_color1 : R.color.live_zq_team_win_text_color;
    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }
}
