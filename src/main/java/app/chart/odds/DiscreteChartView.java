/*
 * Shows three odds series, win, draw and lose, as a line chart built from a JSON string passed as
 * the page parameter. initData must run before renderView, because renderView adds to the lists
 * initData creates. renderView builds the chart and adds the data sets in the order win, draw,
 * lose, so indices 0, 1 and 2 match checkBoxes and the cb_win, cb_draw and cb_lose clicks.
 * onDataSetChanged parses the JSON and swaps in fresh data sets through resteLine. It then appends
 * each point with addEntry, carrying a DiscretaSubDataBean as the entry data, and marks the
 * labeled x positions with limit lines.
 */
package app.chart.odds;

import com.github.mikephil.charting.data.LineData;

import app.util.JsonParser;

import ui.page.BasePage;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanySelectDialog;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscretaSubDataBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.LineChartMarkView;
import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class DiscreteChartView extends BasePage implements View.OnClickListener {
    /**
     * Holds the checkboxes in the order win, draw, lose; showLine reads position i to set the
     * visibility of data set i.
     */
    public List<CheckBox> checkBoxes;
    /**
     * The payload last parsed in onDataSetChanged; its y-axis lists feed the three series and its
     * x-axis strings place the limit lines.
     */
    public TransAnalySisBean.BaseTransBean.AxisListBean axisBean;
    public LineChart chart;
    public com.github.mikephil.charting.components.XAxis xAxis;
    public com.github.mikephil.charting.components.YAxis leftAxis;
    public com.github.mikephil.charting.components.YAxis rightAxis;
    public com.github.mikephil.charting.components.Legend legend;
    /**
     * The single LineData attached in renderView; the field keeps it even after chart.clear()
     * detaches it from the chart.
     */
    public LineData lineData;
    public CheckBox cbWin, cbLose, cbDraw;
    /**
     * Source values that createLine and resteLine turn into entries at x equal to their list
     * position; onDataSetChanged clears them before each rebuild.
     */
    public List<Float> drawValues;
    public List<Float> loseValues;
    public List<Float> winValues;
    /**
     * Entry lists passed to the LineDataSet constructors; onDataSetChanged clears them before new
     * data sets wrap them again.
     */
    public List<Entry> drawEntries;
    public List<Entry> loseEntries;
    public List<Entry> winEntries;
    public LineDataSet winDataSet;
    public LineDataSet drawDataSet;
    public LineDataSet loseDataSet;
    public LinearLayout buttonLayout;
    /**
     * Created on the first click by CompanyFilterClickListener and reused after that.
     */
    public DiscreateCompanySelectDialog companyDialog;

    public DiscreteChartView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    /**
     * Chooses between two wordings for the rate label, based on the app-wide appTypeFlag.
     */
    private String getRateTitle() {
        if (BaseApplication.appTypeFlag)
            return "概率";
        else
            return "机率";

    }

    /**
     * Turns one point's optional sub data into a DiscretaSubDataBean: win maps to home win, draw
     * to draw, and lose to away win. firstOdds and odds fill the first and current averages;
     * support and dev fill the first and current discrete fields. With null input, all twelve
     * values become the string 0. The time and the four fixed row titles are set in both cases.
     */
    public final DiscretaSubDataBean buildSubData(TransAnalySisBean.BaseTransBean.AxisListBean.YAvisBean.YAvisBaseBean.SubDataBean subDataBean, String time) {
        DiscretaSubDataBean subDataBean2 = new DiscretaSubDataBean();
        subDataBean2.setOpTime(time);
        if (subDataBean == null) {
            subDataBean2.setHomeWinAvg("0");
            subDataBean2.setDrawAvg("0");
            subDataBean2.setAwayWinAvg("0");

            subDataBean2.setHomeWinDiscrete("0");
            subDataBean2.setDrawDiscrete("0");
            subDataBean2.setAwayWinDiscrete("0");

            subDataBean2.setFirstAvgHomeWin("0");
            subDataBean2.setFirstAvgDraw("0");
            subDataBean2.setFirstAvgAwayWin("0");

            subDataBean2.setFirstHomeWinDiscrete("0");
            subDataBean2.setFirstDrawDiscrete("0");
            subDataBean2.setFirstAwayWinDiscrete("0");
        } else {
            // When sub data is non-null, win, draw and lose must all be present, because their
            // getters are called without a check.
            subDataBean2.setFirstAvgHomeWin(subDataBean.getWin().getFirstOdds());
            subDataBean2.setFirstAvgDraw(subDataBean.getDraw().getFirstOdds());
            subDataBean2.setFirstAvgAwayWin(subDataBean.getLose().getFirstOdds());

            subDataBean2.setHomeWinAvg(subDataBean.getWin().getOdds());
            subDataBean2.setDrawAvg(subDataBean.getDraw().getOdds());
            subDataBean2.setAwayWinAvg(subDataBean.getLose().getOdds());

            subDataBean2.setFirstHomeWinDiscrete(subDataBean.getWin().getSupport());
            subDataBean2.setFirstDrawDiscrete(subDataBean.getDraw().getSupport());
            subDataBean2.setFirstAwayWinDiscrete(subDataBean.getLose().getSupport());

            subDataBean2.setHomeWinDiscrete(subDataBean.getWin().getDev());
            subDataBean2.setDrawDiscrete(subDataBean.getDraw().getDev());
            subDataBean2.setAwayWinDiscrete(subDataBean.getLose().getDev());
        }
        subDataBean2.setLeftitle_1("初始");
        subDataBean2.setLeftTitle_2("即时");
        subDataBean2.setLeftTitle_3("热度");
        subDataBean2.setLeftTitle_4("误差");
        return subDataBean2;
    }

    /**
     * Appends a point to the data set at index, with x equal to that set's current entry count, so
     * successive calls give x values 0, 1, 2. For example, a set already holding two entries
     * receives the new one at x=2. subData is stored as the entry's data object.
     */
    public void addEntry(LineData data, LineChart mChart, float val, int index, Object subData) {
        int setCount = data.getDataSetByIndex(index).getEntryCount();
        data.addEntry(new Entry((float) setCount, val, subData), index);
        // Recomputes the data bounds so the axes account for the new value before the chart
        // redraws.
        data.notifyDataChanged();

        // let the chart know it's data has changed
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }

    /**
     * Fills entries from values at x=i and styles the set. If lineData is null it wraps the set in
     * a new LineData set on the chart; otherwise it appends the set to the chart's current data.
     * In renderView lineData is already attached, so each call appends, which produces the index
     * order the other methods rely on.
     */
    public final void createLine(List<Float> values, List<Entry> entries, LineDataSet dataSet,
                            int color, LineData lineData, LineChart chart) {
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, values.get(i)));
        }
        initLineDataSet(dataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);

        if (lineData == null) {
            lineData = new LineData();
            lineData.addDataSet(dataSet);
            chart.setData(lineData);
        } else
            chart.getLineData().addDataSet(dataSet);

        chart.invalidate();
    }

    @Override
    public void initData() {
        // Allocates the lists and data sets that renderView and onDataSetChanged dereference, so
        // this must run before either of them.
        checkBoxes = new ArrayList<>();
        winValues = new ArrayList<>();
        drawValues = new ArrayList<>();
        loseValues = new ArrayList<>();

        winEntries = new ArrayList<>();
        drawEntries = new ArrayList<>();
        loseEntries = new ArrayList<>();

        // These labels would only appear in the legend, which renderView disables.
        winDataSet = new LineDataSet(winEntries, "折线1");
        drawDataSet = new LineDataSet(drawEntries, "折线2");
        loseDataSet = new LineDataSet(loseEntries, "折线3");
    }

    /**
     * Applies the shared style: the color for both line and dots, no value text, line width 1,
     * solid dots of radius 3, and only the vertical highlight line at the touched point.
     */
    public final void initLineDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawFilled(false);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(15f);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setMode(mode);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jcrd_rdbh);
    }

    @Override
    public void onClick(View view) {
        // A CheckBox toggles its checked state before the listener runs, so showLine sees the new
        // state. Clearing the highlight first removes any marker left on a series that may now be
        // hidden.
        switch (view.getId()) {
            case R.id.cb_win:
                chart.highlightValue(null);
                showLine(0);
                break;
            case R.id.cb_draw:
                chart.highlightValue(null);
                showLine(1);
                break;
            case R.id.cb_lose:
                chart.highlightValue(null);
                showLine(2);
                break;
            // Tapping the blank area only dismisses the current highlight.
            case R.id.ll_space:
                chart.highlightValue(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataSetChanged() {
        // The parameter is expected to be the JSON string: a null leaves the chart unchanged, and
        // a non-String fails the cast.
        Object ob = getObjectParame();
        if (ob == null)
            return;
        String data = (String) ob;
        axisBean = JsonParser.fromJsonClass(data, TransAnalySisBean.BaseTransBean.AxisListBean.class);
        // Missing y-axis data clears the chart, sets the no-data text and hides the checkbox row.
        if (axisBean.getY_avis() == null) {
            chart.clear();
            chart.setNoDataText("暂无数据");
            buttonLayout.setVisibility(View.GONE);
            return;
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            // chart.clear() in the branch above sets the chart's data to null, so a later
            // non-empty update re-attaches the retained lineData here, before resteLine indexes
            // into it.
            if (chart.getLineData() == null)
                chart.setData(lineData);
            // Because the values are cleared first, resteLine adds no entries; the points come
            // only from the addEntry loops below.
            winValues.clear();
            drawValues.clear();
            loseValues.clear();
            winEntries.clear();
            drawEntries.clear();
            loseEntries.clear();
            // New data set objects replace the old ones at the same indices, reusing the cleared
            // entry lists, and start visible until showLine reapplies the checkbox states.
            winDataSet = new LineDataSet(winEntries, "折线1");
            drawDataSet = new LineDataSet(drawEntries, "折线2");
            loseDataSet = new LineDataSet(loseEntries, "折线3");
            resteLine(winValues, winEntries, winDataSet, Color.RED, lineData, chart, 0);

            resteLine(drawValues, drawEntries, drawDataSet, Color.BLUE, lineData, chart, 1);
            resteLine(loseValues, loseEntries, loseDataSet, Color.GREEN, lineData, chart, 2);

            showLine(0);
            showLine(1);
            showLine(2);

            // Reference lines and any highlight left from the previous payload are removed before
            // rebuilding.
            xAxis.removeAllLimitLines();
            chart.highlightValue(null);
            float val;
            DiscretaSubDataBean subData;
            for (int i = 0; i < axisBean.getY_avis().getWin().size(); i++) {
                TransAnalySisBean.BaseTransBean.AxisListBean.YAvisBean.YAvisBaseBean bean = axisBean.getY_avis().getWin().get(i);
                // A point string that is not a number throws NumberFormatException, which stops
                // the rebuild partway through.
                val = Float.parseFloat(bean.getPoint());
                subData = buildSubData(bean.getSub_data(), bean.getOp_time());

                // Index 0 is the win set; the draw and lose loops below use 1 and 2.
                addEntry(lineData, chart, val, 0, subData);
            }

            for (int i = 0; i < axisBean.getY_avis().getDraw().size(); i++) {
                TransAnalySisBean.BaseTransBean.AxisListBean.YAvisBean.YAvisBaseBean bean = axisBean.getY_avis().getDraw().get(i);
                val = Float.parseFloat(bean.getPoint());
                subData = buildSubData(bean.getSub_data(), bean.getOp_time());
                addEntry(lineData, chart, val, 1, subData);
            }

            for (int i = 0; i < axisBean.getY_avis().getLose().size(); i++) {
                TransAnalySisBean.BaseTransBean.AxisListBean.YAvisBean.YAvisBaseBean bean = axisBean.getY_avis().getLose().get(i);
                val = Float.parseFloat(bean.getPoint());
                subData = buildSubData(bean.getSub_data(), bean.getOp_time());
                addEntry(lineData, chart, val, 2, subData);
            }

            // 在含“12h”或“开赛”的刻度处加参考线
            for (int i = 0; i < axisBean.getX_avis().size(); i++) {
                String text = axisBean.getX_avis().get(i);
                if (!text.isEmpty()) {
                    if (text.contains("12h") || text.contains("开赛")) {
                        // The line sits at x=i, the label's position in x_avis, which is the same
                        // scale addEntry gives each series' i-th point. For example, a label at
                        // position 5 marks the sixth point.
                        com.github.mikephil.charting.components.LimitLine limitLine = new com.github.mikephil.charting.components.LimitLine(i, text);
                        limitLine.setLineWidth(0.2f);
                        limitLine.setTextSize(10f);
                        limitLine.setTextColor(Color.parseColor("#898989"));
                        limitLine.enableDashedLine(10, 5, 0f);
                        limitLine.setLabelPosition(com.github.mikephil.charting.components.LimitLine.LimitLabelPosition.LEFT_TOP);
                        limitLine.setLineColor(Color.parseColor("#A1A1A1"));
                        xAxis.addLimitLine(limitLine);
                        limitLine.setEnabled(true);
                    }
                }

            }
        }

    }

    @Override
    public void renderView() {
        // checkBoxes and the value, entry and data set fields must already exist, which requires
        // initData to have run.
        cbWin = (CheckBox) findViewById(R.id.cb_win);
        cbDraw = (CheckBox) findViewById(R.id.cb_draw);
        cbLose = (CheckBox) findViewById(R.id.cb_lose);

        // The order must stay win, draw, lose to match the data set indices.
        checkBoxes.add(cbWin);
        checkBoxes.add(cbDraw);
        checkBoxes.add(cbLose);

        cbWin.setOnClickListener(this);
        cbDraw.setOnClickListener(this);
        cbLose.setOnClickListener(this);

        buttonLayout = (LinearLayout) findViewById(R.id.ll_button);

        TextView filterTxt = (TextView) findViewById(R.id.tv_filter_company);
        filterTxt.setOnClickListener(new CompanyFilterClickListener(this));
        // The company filter is wired to its dialog but the view is hidden.
        filterTxt.setVisibility(View.GONE);

        LinearLayout lineSpace = (LinearLayout) findViewById(R.id.ll_space);
        lineSpace.setOnClickListener(this);

        chart = (LineChart) findViewById(R.id.linechart);
        xAxis = chart.getXAxis();
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        legend = chart.getLegend();

        // Attaching an empty LineData before createLine makes each createLine call take its append
        // branch.
        lineData = new LineData();
        chart.setData(lineData);
        setChartBasicAttr(chart);


        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(Color.parseColor("#898989"));
        xAxis.setValueFormatter(new XAxisLabelFormatter(this));

        // The y range starts at 0, and only the left axis is drawn.
        leftAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.enableGridDashedLine(10, 5, 0f);
        // 初始化
        createLine(winValues, winEntries, winDataSet, Color.RED, lineData, chart);
        createLine(drawValues, drawEntries, drawDataSet, Color.BLUE, lineData, chart);
        createLine(loseValues, loseEntries, loseDataSet, Color.GREEN, lineData, chart);
        // Every set is hidden here, then showLine immediately resets each one from its checkbox's
        // checked state.
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            chart.getLineData().getDataSets().get(i).setVisible(false);
        }

        showLine(0);
        showLine(1);
        showLine(2);

        legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.CIRCLE);
        legend.setTextSize(12f);
        legend.setVerticalAlignment(com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(com.github.mikephil.charting.components.Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // The legend is styled but disabled, so the series labels are not drawn.
        legend.setEnabled(false);

        setMarkerView(chart);
    }

    /**
     * Works like createLine but replaces the data set at index instead of appending, so lineData
     * must already hold a set at that index; renderView adds three. Because the values were
     * cleared beforehand, this only swaps in a styled, empty set.
     */
    public final void resteLine(List<Float> values, List<Entry> entries, LineDataSet dataSet, int color, LineData lineData, LineChart chart, int index) {
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, values.get(i)));
        }
        initLineDataSet(dataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.getDataSets().set(index, dataSet);
        chart.invalidate();
    }

    @Override
    public void registerMessageReceiver() {
    }

    /**
     * Common chart setup: no grid background or border, dragging, zooming and touch enabled, a
     * 1500 ms x-axis entry animation, and the description label turned off.
     */
    public void setChartBasicAttr(LineChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setTouchEnabled(true);
        chart.animateX(1500);
        com.github.mikephil.charting.components.Description description = new com.github.mikephil.charting.components.Description();
        description.setEnabled(false);
        chart.setDescription(description);
    }

    /**
     * Installs LineChartMarkView as the tap marker; setChartView links the marker to this chart.
     */
    public void setMarkerView(LineChart chart) {
        com.github.mikephil.charting.components.MarkerView mv = new LineChartMarkView(getContext());
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.invalidate();
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    /**
     * index must be 0, 1 or 2; any other value is out of range for both checkBoxes and the data
     * set list.
     */
    public void showLine(int index) {
        chart.getLineData().getDataSets().get(index).setVisible(checkBoxes.get(index).isChecked());
        chart.invalidate();
    }
}
