/*
 * Shows a two-slice pie chart of cold versus normal results, a title and a predicted probability,
 * all from a JSON string passed as the page parameter. initData creates the slice names and
 * colours once. renderView configures the chart and then parses, and onDataSetChanged parses again
 * when the data changes. parseData needs chartView, so it can only run after renderView.
 */
package app.match.fenbeno;

import ui.page.BasePage;

import chart.PieChartEntry;

import app.util.JsonParser;

import app.comment.ui2.MatchInfoHolder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.fenbeno.bean.FenbeNoProbabilityBean;
import cn.belrotec.score.widget.PieChartView;

import java.util.ArrayList;
import java.util.Arrays;

import net.ybsm.yqds.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 假球概率预测
 */
public class FenbeNoProbabilityView extends BasePage {

    public PieChartView chartView;
    public ArrayList<String> angleNames;
    public ArrayList<Integer> colors;

    public FenbeNoProbabilityView(Context context) {
        super(context);
    }

    public FenbeNoProbabilityView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    public void initData() {
        // The names and colours are in the same order as the entries parseData adds: cold first,
        // then normal.
        if (angleNames == null) {
            angleNames = new ArrayList<>(Arrays.asList("冷门", "正常"));
        }
        if (colors == null) {
            colors = new ArrayList<>(Arrays.asList(Color.parseColor("#F34B4A"), Color.parseColor("#007AFF")));
        }
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jqyj_jqglyc);
    }

    /**
     * chartView must already exist here; if renderView has not run yet, parseData throws
     * NullPointerException.
     */
    @Override
    public void onDataSetChanged() {
        super.onDataSetChanged();
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    public final void parseData(String content) {
        ArrayList<PieChartEntry> pieEntries = new ArrayList<>();
        try {
            // Malformed JSON raises JSONException, which is caught and printed, leaving the chart
            // and texts as they were.
            JSONObject response = new JSONObject(content);
            FenbeNoProbabilityBean bean = JsonParser.fromJsonClass(response.toString(), FenbeNoProbabilityBean.class);

            // Each slice's value is its ratio, and its label is the match count followed by "场".
            pieEntries.add(new PieChartEntry((float) bean.getCold_ratio(), bean.getCold() + "场"));
            pieEntries.add(new PieChartEntry((float) bean.getNormal_ratio(), bean.getNormal() + "场"));

            chartView.setData(pieEntries);

            MatchInfoHolder holder = MatchInfoHolder.getInstance();
            ((TextView) findViewById(R.id.tv_title)).setText(String.format("%s(主队)近几年同盘扣比赛冷门比例：", holder.homeName));
            ((TextView) findViewById(R.id.tv_probability)).setText(String.format("本场预测假球概率:%s%%", bean.getProbability()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void renderView() {
        chartView = (cn.belrotec.score.widget.PieChartView) findViewById(R.id.pcv_pieChart);
        chartView.setAngleDiffValue(-7);
        chartView.setAngleNames(angleNames);
        chartView.setColors(colors);
        chartView.setProduceTextColor(Color.parseColor("#ACABAB"));

        if (getContext() instanceof MemberExamplesActivity) {
            findViewById(R.id.in_title).setVisibility(View.GONE);
        }
        // Draws with whatever parameter exists at render time; onDataSetChanged repeats this for
        // later data.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }


}
