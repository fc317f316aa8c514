package app.chart.odds;

import O0OOo00oOO0o0.Oo000Ooo0o00O_2;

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

/**
 * Draws three lines (win, draw, lose) in a fixed order. Index 0, 1 and 2 must match the order of
 * createLine in renderView, the order of checkBoxes and the index passed to addEntry and
 * resteLine.
 */
public class DiscreteChartView extends BasePage implements View.OnClickListener {
    public List<CheckBox> checkBoxes;
    public TransAnalySisBean.BaseTransBean.AxisListBean axisBean;
    public LineChart chart;
    public OoO0oo0oo00o.OOo0OOoooOoo_2 xAxis;
    public OoO0oo0oo00o.O00O0OOOoOooo_2 leftAxis;
    public OoO0oo0oo00o.O00O0OOOoOooo_2 rightAxis;
    public OoO0oo0oo00o.O0OoOoooo_2 legend;
    public Oo000Ooo0o00O_2 lineData;
    public CheckBox cbWin, cbLose, cbDraw;
    public List<Float> drawValues;
    public List<Float> loseValues;
    public List<Float> winValues;
    public List<Entry> drawEntries;
    public List<Entry> loseEntries;
    public List<Entry> winEntries;
    public LineDataSet winDataSet;
    public LineDataSet drawDataSet;
    public LineDataSet loseDataSet;
    public LinearLayout buttonLayout;
    public DiscreateCompanySelectDialog companyDialog;

    public DiscreteChartView(Context context, Object objectParame) {
        super(context, objectParame);
    }

    private String getRateTitle() {
        if (BaseApplication.useProbabilityText)
            return "概率";
        else
            return "机率";

    }

    /**
     * A null subDataBean gives every average and discrete field "0", so the marker always has
     * values to show. The time is set in both cases.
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
            // When subDataBean is not null, getWin, getDraw and getLose must each be non-null, or
            // this throws NullPointerException.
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
     * The new entry's x is the set's count before the add. Adding to a set holding 3 entries puts
     * the point at x = 3, so points stay in call order.
     */
    public void addEntry(Oo000Ooo0o00O_2 data, LineChart mChart, float val, int index, Object subData) {
        int setCount = data.O0OoOoooo(index).O0O0OO0O0();
        data.O000o0oO00O0(new Entry((float) setCount, val, subData), index);
        data.Oo00oOo0o000();

        // let the chart know it's data has changed
        mChart.notifyDataSetChanged();
        mChart.invalidate();
    }

    public final void createLine(List<Float> values, List<Entry> entries, LineDataSet dataSet,
                            int color, Oo000Ooo0o00O_2 lineData, LineChart chart) {
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, values.get(i)));
        }
        initLineDataSet(dataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);

        // A null lineData gets a new data object installed on the chart. Otherwise the set is
        // added to whatever data the chart currently holds, not to the passed lineData.
        if (lineData == null) {
            lineData = new Oo000Ooo0o00O_2();
            lineData.O0ooOOOoOO(dataSet);
            chart.setData(lineData);
        } else
            chart.getLineData().O0ooOOOoOO(dataSet);

        chart.invalidate();
    }

    @Override
    public void initData() {
        checkBoxes = new ArrayList<>();
        winValues = new ArrayList<>();
        drawValues = new ArrayList<>();
        loseValues = new ArrayList<>();

        winEntries = new ArrayList<>();
        drawEntries = new ArrayList<>();
        loseEntries = new ArrayList<>();

        // These sets wrap the entry lists, so clearing a list also empties its set.
        winDataSet = new LineDataSet(winEntries, "折线1");
        drawDataSet = new LineDataSet(drawEntries, "折线2");
        loseDataSet = new LineDataSet(loseEntries, "折线3");
    }

    public final void initLineDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        dataSet.OoO0O0Ooooo(color);
        dataSet.OOO00O0O000Oo(color);
        dataSet.OooOOoO00O0O0 = false;
        dataSet.OOO00oo0oOoO(1f);
        dataSet.Oo0Ooo0O0(3f);
        dataSet.OooO0O0o0O(10f);
        dataSet.O0OOOo0oO00O = false;
        dataSet.O0OOoO0o = false;
        dataSet.OOo0OOoooOoo = 1f;
        dataSet.OOOo000O00oo0 = 15f;
        dataSet.O00O0OOOoOooo = false;
        dataSet.O0O00Oo0OOoO = mode;
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jcrd_rdbh);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_win:
                // Clearing the highlight before toggling a line keeps the marker from pointing at
                // a line that is hidden.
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
            case R.id.ll_space:
                chart.highlightValue(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataSetChanged() {
        Object ob = getObjectParame();
        if (ob == null)
            return;
        // The parameter must be a JSON string, because any other type fails this cast.
        String data = (String) ob;
        axisBean = JsonParser.fromJsonClass(data, TransAnalySisBean.BaseTransBean.AxisListBean.class);
        // With no y data the chart is cleared and the toggle buttons are hidden, so no check box
        // can reach showLine on empty data.
        if (axisBean.getY_avis() == null) {
            chart.clear();
            chart.setNoDataText("暂无数据");
            buttonLayout.setVisibility(View.GONE);
            return;
        } else {
            buttonLayout.setVisibility(View.VISIBLE);
            winValues.clear();
            drawValues.clear();
            loseValues.clear();
            winEntries.clear();
            drawEntries.clear();
            loseEntries.clear();
            // Fresh sets replace the old ones at the same index through resteLine. This reuses the
            // three slots created in renderView, so renderView must run first or set() goes out of
            // range.
            winDataSet = new LineDataSet(winEntries, "折线1");
            drawDataSet = new LineDataSet(drawEntries, "折线2");
            loseDataSet = new LineDataSet(loseEntries, "折线3");
            resteLine(winValues, winEntries, winDataSet, Color.RED, lineData, chart, 0);

            resteLine(drawValues, drawEntries, drawDataSet, Color.BLUE, lineData, chart, 1);
            resteLine(loseValues, loseEntries, loseDataSet, Color.GREEN, lineData, chart, 2);

            // Visibility is reapplied because the new sets default to visible, whatever the check
            // boxes show.
            showLine(0);
            showLine(1);
            showLine(2);

            // Old limit lines are removed first, or they would pile up on each refresh.
            xAxis.O0o0oOoooO00O.clear();
            chart.highlightValue(null);
            float val;
            DiscretaSubDataBean subData;
            // The x of each point comes from addEntry's count, not from the x labels. The win,
            // draw and lose lists should be the same length as getX_avis for the reference lines
            // to line up.
            for (int i = 0; i < axisBean.getY_avis().getWin().size(); i++) {
                TransAnalySisBean.BaseTransBean.AxisListBean.YAvisBean.YAvisBaseBean bean = axisBean.getY_avis().getWin().get(i);
                // An empty or non-numeric point throws NumberFormatException, which stops the
                // whole refresh.
                val = Float.parseFloat(bean.getPoint());
                subData = buildSubData(bean.getSub_data(), bean.getOp_time());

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
                        OoO0oo0oo00o.O0OO000ooOo0O_2 limitLine = new OoO0oo0oo00o.O0OO000ooOo0O_2(i, text);
                        limitLine.Oo00oOo0o000(0.2f);
                        limitLine.O0ooOOOoOO(10f);
                        limitLine.O0OoOoooo = Color.parseColor("#898989");
                        limitLine.O000o0oO00O0(10, 5, 0f);
                        limitLine.Ooo000oo000O = 1;
                        limitLine.OOOo000O00oo0 = Color.parseColor("#A1A1A1");
                        xAxis.O000o0oO00O0(limitLine);
                        limitLine.O0ooOOOoOO = true;
                    }
                }

            }
        }

    }

    @Override
    public void renderView() {
        cbWin = (CheckBox) findViewById(R.id.cb_win);
        cbDraw = (CheckBox) findViewById(R.id.cb_draw);
        cbLose = (CheckBox) findViewById(R.id.cb_lose);

        // The order here (win, draw, lose) must match line indices 0, 1 and 2 used by showLine.
        checkBoxes.add(cbWin);
        checkBoxes.add(cbDraw);
        checkBoxes.add(cbLose);

        cbWin.setOnClickListener(this);
        cbDraw.setOnClickListener(this);
        cbLose.setOnClickListener(this);

        buttonLayout = (LinearLayout) findViewById(R.id.ll_button);

        TextView filterTxt = (TextView) findViewById(R.id.tv_filter_company);
        filterTxt.setOnClickListener(new CompanyFilterClickListener(this));
        filterTxt.setVisibility(View.GONE);

        LinearLayout lineSpace = (LinearLayout) findViewById(R.id.ll_space);
        lineSpace.setOnClickListener(this);

        chart = (LineChart) findViewById(R.id.linechart);
        xAxis = chart.getXAxis();
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        legend = chart.getLegend();

        // The data is set on the chart before createLine runs, so createLine adds to it through
        // chart.getLineData().
        lineData = new Oo000Ooo0o00O_2();
        chart.setData(lineData);
        setChartBasicAttr(chart);


        xAxis.O00000oOoOoo0 = 2;
        xAxis.OOo0OOoooOoo(1f);
        xAxis.O0ooooOoooOo0 = false;
        xAxis.OOOOO0Oo000O = false;
        xAxis.O0OoOoooo = Color.parseColor("#898989");
        xAxis.OoOO000oOO0O0 = new XAxisLabelFormatter(this);

        leftAxis.OOOo000O00oo0(0f);
        rightAxis.O0ooOOOoOO = false;
        leftAxis.O0ooooOoooOo0 = false;
        leftAxis.O00000oOoOoo0 = false;
        leftAxis.Oo0OO0oO(10, 5, 0f);
        // 初始化
        createLine(winValues, winEntries, winDataSet, Color.RED, lineData, chart);
        createLine(drawValues, drawEntries, drawDataSet, Color.BLUE, lineData, chart);
        createLine(loseValues, loseEntries, loseDataSet, Color.GREEN, lineData, chart);
        // All lines start hidden. showLine then shows each one only if its box is checked.
        for (int i = 0; i < lineData.OoOO000oOO0O0(); i++) {
            chart.getLineData().OOo0OOoooOoo.get(i).setVisible(false);
        }

        showLine(0);
        showLine(1);
        showLine(2);

        legend.Ooo000oo000O = 5;
        legend.O0ooOOOoOO(12f);
        legend.OOOo000O00oo0 = 3;
        legend.O0OO000ooOo0O = 1;
        legend.OOo0OOoooOoo = 1;
        legend.O00O0OOOoOooo = false;
        legend.O0ooOOOoOO = false;

        setMarkerView(chart);
    }

    /**
     * Replaces the set at index in place and keeps the line's slot and order. The index must
     * already exist.
     */
    public final void resteLine(List<Float> values, List<Entry> entries, LineDataSet dataSet, int color, Oo000Ooo0o00O_2 lineData, LineChart chart, int index) {
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, values.get(i)));
        }
        initLineDataSet(dataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);
        // Writing straight into the backing list does not recompute the data's min and max; the
        // addEntry calls that follow do that.
        lineData.OOo0OOoooOoo.set(index, dataSet);
        chart.invalidate();
    }

    @Override
    public void registerMessageReceiver() {
    }

    public void setChartBasicAttr(LineChart chart) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setTouchEnabled(true);
        chart.animateX(1500);
        OoO0oo0oo00o.Oo00oOo0o000_2 description = new OoO0oo0oo00o.Oo00oOo0o000_2();
        description.O0ooOOOoOO = false;
        chart.setDescription(description);
    }

    public void setMarkerView(LineChart chart) {
        OoO0oo0oo00o.OOOo000O00oo0_2 mv = new LineChartMarkView(getContext());
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.invalidate();
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    /**
     * The index is used in both the data-set list and checkBoxes, so both must hold at least index
     * + 1 items.
     */
    public void showLine(int index) {
        chart.getLineData().OOo0OOoooOoo.get(index).setVisible(checkBoxes.get(index).isChecked());
        chart.invalidate();
    }
}
