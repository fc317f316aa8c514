/*
 * Plots three series of win, draw and loss points from a JSON payload on one MPAndroidChart
 * LineChart. Checkboxes show or hide each series, and a radio group picks which of three groups
 * (total, five, same) is plotted. initData creates the lists and data sets, and renderView binds
 * the views and builds the chart with three empty data sets at indices 0, 1 and 2.
 * onDataSetChanged parses the payload, loads group 0 and draws dashed vertical lines at x labels
 * containing "12h" or "开赛". On each tab switch, updateView swaps in fresh empty data sets and
 * appends the new points, then the limit lines are drawn again.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import ui.page.BasePage;

import com.github.mikephil.charting.data.LineData;

import app.util.JsonParser;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscretaSubDataBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.LineChartMarkView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

/**
 * Owns the chart and its controls, and is itself the listener for the three checkboxes, the blank
 * area and the radio group.
 */
public class RangePointPage extends BasePage  implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{
    //图表控件
    public LineChart mLineChart;
    // 设置X坐标显示在图表的下方
    public XAxis mXAxis;
    //左Y轴
    public YAxis mLeftYAxis;
    //右Y轴
    public YAxis mRightYAxis;
    public Legend mLegend;
    public LineData mLineData;
    /**
     * Indices of the three series in the chart's data set list; the same values index
     * mCheckBoxList, so a series and its checkbox share one index.
     */
    public static final int LINE_NUMBER_1 = 0;
    public static final int LINE_NUMBER_2 = 1;
    public static final int LINE_NUMBER_3 = 2;
    /**
     * Entry lists for the three data sets; clearValues empties them before new data sets are built
     * over them.
     */
    public List<Entry> mEntries1;
    public List<Entry> mEntries2;
    public List<Entry> mEntries3;

    /**
     * Values that createLine and resteLine turn into entries, using each value's list position as
     * x; clearValues empties them.
     */
    public List<Float> mList1;
    public List<Float> mList2;
    public List<Float> mList3;
    /**
     * Current data sets; clearValues replaces these instances and puts the new ones into mLineData
     * at the same indices.
     */
    public LineDataSet mLineDataSet1;
    public LineDataSet mLineDataSet2;
    public LineDataSet mLineDataSet3;


    public CheckBox mCheckBox1;
    public CheckBox mCheckBox2;
    public CheckBox mCheckBox3;

    /**
     * Checkboxes in series order, filled by initView; showLine reads the checked state at a series
     * index.
     */
    public List<CheckBox> mCheckBoxList;

    public RadioGroup mRgSameOdds;
    public RadioButton mRbTotal;
    public RadioButton mRbFive;
    public RadioButton mRbSame;


    public LinearLayout llSpace;

    public LimitLine mLimitline;

    public LinearLayout mllButton;



    /**
     * Parsed payload set by onDataSetChanged; the x-axis label formatter and tab switches both
     * read from it.
     */
    public SameOddsBean discretaModelBean;

    public RangePointPage(Context context, Object o) {
        super(context, o);
    }

    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_tpzd_scmd);
    }

    @Override
    public void renderView() {
        initView();
        initLineChart();

    }

    @Override
    public void registerMessageReceiver() {

    }

    @Override
    public void unRegisterMessageReceiver() {

    }

    @Override
    public void initData() {
        // renderView adds to these objects (initView fills mCheckBoxList, initLine uses the lists
        // and data sets), so they must exist before it runs.
        mCheckBoxList = new ArrayList<>();
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        mList3 = new ArrayList<>();
        mEntries1 = new ArrayList<>();
        mEntries2 = new ArrayList<>();
        mEntries3 = new ArrayList<>();
        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");
        mLineDataSet3 = new LineDataSet(mEntries3, "折线3");
    }

    @Override
    public void onDataSetChanged() {
        // The payload is a JSON string carried in the page's object parameter; when it is null
        // nothing is changed.
        if(getObjectParame()!=null){
            discretaModelBean = JsonParser.fromJsonClass((String) getObjectParame(), SameOddsBean.class);
            // With no y data, the chart is cleared so its "no data" text shows, and the row of
            // series buttons is hidden.
            if (discretaModelBean.getSameAxisList().getYAvis() == null) {
                mLineChart.clear();
                mLineChart.setNoDataText("暂无数据");
                mllButton.setVisibility(View.GONE);
                return;
            }
            mllButton.setVisibility(View.VISIBLE);
            // A previous clear leaves the chart without data, so the kept mLineData, which still
            // holds the three data sets, is attached again before updateView writes into it.
            if (mLineChart.getData() == null) {
                mLineChart.setData(mLineData);
            }
            // A fresh payload always starts on group 0 (total).
            updateView(0);
            // Must follow updateView, because clearValues inside it empties the limit lines.
            // Example: with x labels ["a", "12h", "b", "开赛"], dashed lines go at x 1 and x 3,
            // labelled "12h" and "开赛".
            for (int i = 0; i < discretaModelBean.getSameAxisList().getXAvis().size(); i++) {
                String date = discretaModelBean.getSameAxisList().getXAvis().get(i);
                if(!date.isEmpty() && (date.contains("12h")||date.contains("开赛"))){
                    maxLine(i,date);
                }
            }
        }
    }



    public void initView() {
        // Checkboxes are bound in win, draw, lose order, which must match LINE_NUMBER_1 to
        // LINE_NUMBER_3 for showLine to toggle the right series.
        mCheckBox1 = findViewById(R.id.cb_win);
        mCheckBox2 = findViewById(R.id.cb_draw);
        mCheckBox3 = findViewById(R.id.cb_lose);
        mCheckBoxList.add(mCheckBox1);
        mCheckBoxList.add(mCheckBox2);
        mCheckBoxList.add(mCheckBox3);
        mCheckBox1.setOnClickListener(this);
        mCheckBox2.setOnClickListener(this);
        mCheckBox3.setOnClickListener(this);
        mRgSameOdds = findViewById(R.id.rg_same_odds);
        mRbTotal = findViewById(R.id.rb_total);
        mRbFive = findViewById(R.id.rb_five);
        mRbSame = findViewById(R.id.rb_same);
        mRgSameOdds.setOnCheckedChangeListener(this);
        mllButton = findViewById(R.id.ll_button);
        boolean isExamples = getContext() instanceof MemberExamplesActivity;
        llSpace = findViewById(R.id.ll_space);
        llSpace.setOnClickListener(this);
    }

    public void initLineChart() {
        mLineChart = findViewById(R.id.linechart);
        mXAxis = mLineChart.getXAxis();
        mLeftYAxis = mLineChart.getAxisLeft();
        mRightYAxis = mLineChart.getAxisRight();
        mLegend = mLineChart.getLegend();
        mLineData = new LineData();
        // The empty LineData is attached before initLine because createLine appends through
        // mLineChart.getLineData(). The index order 0, 1, 2 fixed there is what showLine,
        // resteLine and addEntry rely on.
        mLineChart.setData(mLineData);
        setChartBasicAttr(mLineChart);
        setXYAxis(mLineChart,mXAxis, mLeftYAxis, mRightYAxis);
        initLine();
        createLegend(mLegend);
        setMarkerView(mLineChart);
    }

    /**
     * 在X轴指定位置添加标记线
     */
    private void maxLine(float x, String label) {
        // Vertical line at an x index, which is a label's position in the x list, captioned with
        // that label at its top-left; it is drawn dashed, with dashes of 10 and gaps of 5.
        LimitLine ll1 = new LimitLine(x, label);
        ll1.setLineWidth(0.2f);
        ll1.setTextSize(10f);
        ll1.setTextColor(Color.parseColor("#898989"));
        ll1.enableDashedLine(10f, 5f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll1.setLineColor(Color.parseColor("#A1A1A1"));
        mXAxis.addLimitLine(ll1);
        ll1.setEnabled(true);
    }




    //按钮点击事件
    @Override
    public void onClick(View v) {
        // Every tap clears the current highlight, which hides the marker. A checkbox tap also sets
        // its series' visibility from the new checked state.
        switch (v.getId()) {
            case R.id.ll_space:
                mLineChart.highlightValue(null);
                break;
            case R.id.cb_win:
                //主胜按钮
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_1);
                break;
            case R.id.cb_draw:
                //平局按钮
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_2);
                break;
            case R.id.cb_lose:
                //客胜按钮
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_3);
                break;
        }
    }

    public void showLine(int number) {
        // Visibility is copied from the checkbox rather than toggled, so repeated calls give the
        // same result; this also lets it reapply state to newly built data sets.
        mLineChart.getLineData().getDataSets().get(number).setVisible(mCheckBoxList.get(number).isChecked());
        mLineChart.invalidate();
    }


    /**
     * Resets all three series to empty before a group is loaded.
     */
    private void clearValues() {
        mList1.clear();
        mList2.clear();
        mList3.clear();
        mEntries1.clear();
        mEntries2.clear();
        mEntries3.clear();

        // New data sets are built over the cleared entry lists, and resteLine puts them at their
        // fixed indices. Each new set starts out visible, so the showLine calls that follow
        // reapply the checkbox states.
        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");
        mLineDataSet3 = new LineDataSet(mEntries3, "折线3");

        resteLine(mList1, mEntries1, mLineDataSet1, Color.RED, mLineData, mLineChart, LINE_NUMBER_1);
        resteLine(mList2, mEntries2, mLineDataSet2, Color.BLUE, mLineData, mLineChart, LINE_NUMBER_2);
        resteLine(mList3, mEntries3, mLineDataSet3, Color.GREEN, mLineData, mLineChart, LINE_NUMBER_3);
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        showLine(LINE_NUMBER_3);
        // Markers from the previous tab are removed. The caller adds the new ones after
        // this.
        mXAxis.getLimitLines().clear();
        // Drops any highlighted point, so no marker stays open on an entry that has just been
        // removed.
        mLineChart.highlightValue(null);
    }

    /**
     * 初始化折线
     */
    public void initLine() {
        // Each call appends one data set, so the red, blue and green series land at indices 0, 1
        // and 2 in that order.
        createLine(mList1, mEntries1, mLineDataSet1, Color.RED,mLineData,mLineChart);
        createLine(mList2, mEntries2, mLineDataSet2, Color.BLUE,mLineData,mLineChart);
        createLine(mList3, mEntries3, mLineDataSet3, Color.GREEN,mLineData,mLineChart);
        // Every set is hidden first; showLine then makes visible only those whose checkbox is
        // checked.
        for (int i = 0; i < mLineData.getDataSetCount(); i++) {
            mLineChart.getLineData().getDataSets().get(i).setVisible(false);
        }
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        showLine(LINE_NUMBER_3);
    }

    public void setChartBasicAttr(LineChart mLineChart) {
        // Dragging, pinch scaling and touch are on, the x animation runs for 1500 ms, and the
        // description label is removed by installing a disabled Description.
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(true);
        mLineChart.setTouchEnabled(true);
        mLineChart.animateX(1500);
        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);
    }

    /**
     * 设置markerview
     */
    public void setMarkerView(LineChart mLineChart) {
        // Each entry's data object is the DiscretaSubDataBean built by getSubData, attached when
        // points are added through addEntry.
        MarkerView markerView = new LineChartMarkView(getContext());
        markerView.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(markerView); // Set the marker to the chart
        mLineChart.invalidate();
    }

    /**
     * 设置 x y轴
     */
    public void setXYAxis(LineChart mLineChart,XAxis xAxis, YAxis mLeftYAxis, YAxis mRightYAxis) {
        // Granularity 1 keeps the x labels on whole numbers, which are the entry indices used as
        // x.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine( false);
        xAxis.setDrawGridLines( false);
        xAxis.setTextColor(Color.parseColor("#898989"));
        // X轴标签取自数据的横坐标列表
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so 2.7 reads label 2. Negative values and indices past the
                // end of the x list both give an empty label.
                int itemIndex = (int) value;
                if (itemIndex < 0) {
                    return "";
                }
                try {
                    return discretaModelBean.getSameAxisList().getXAvis().get(itemIndex);
                } catch (IndexOutOfBoundsException e) {
                    return "";
                }
            }
        });

        // The y axis starts at 0. The left axis line and labels are hidden, leaving only dashed
        // grid lines, and the right axis is turned off.
        mLeftYAxis.setAxisMinimum(0f);
        mRightYAxis.setEnabled(false);

        mLeftYAxis.setDrawAxisLine( false);
        mLeftYAxis.setDrawLabels( false);

        //网格线设为虚线
        mLeftYAxis.enableGridDashedLine(10f, 5f, 0f);
    }




    private void createLegend( Legend legend) {
        // The legend is styled but then disabled, so none is drawn.
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(12f);
        //显示位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
        legend.setEnabled(false);
    }




    private void createLine(List<Float> list, List<Entry> entries, LineDataSet lineDataSet, int color, LineData mLineData, LineChart mLineChart) {
        // Builds entries with x set to each value's position, so [1.5, 2.0] becomes (0, 1.5) and
        // (1, 2.0). It then styles the set and appends it to the chart's data; when the given
        // LineData is null, a new one holding only this set is attached to the chart.
        for (int i = 0; i < list.size(); i++) {
            entries.add(new Entry(i, list.get(i)));
        }

        initLineDataSet(lineDataSet, color,  LineDataSet.Mode.HORIZONTAL_BEZIER);
        if (mLineData == null) {
            mLineData = new LineData();
            mLineData.addDataSet(lineDataSet);
            mLineChart.setData(mLineData);
        } else {
            mLineChart.getLineData().addDataSet(lineDataSet);
        }
        mLineChart.invalidate();
    }


    /**
     * 重复画折线图
     */
    private void resteLine(List<Float> list, List<Entry> entries, LineDataSet lineDataSet, int color
            , LineData mLineData, LineChart mLineChart, int lineNumber) {
        // Like createLine, but it overwrites the data set at lineNumber instead of appending,
        // which keeps the order set up by initLine. List.set throws if that index does not exist
        // yet.
        for (int i = 0; i < list.size(); i++) {
            entries.add(new Entry(i, list.get(i)));
        }
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.HORIZONTAL_BEZIER);

        mLineData.getDataSets().set(lineNumber, lineDataSet);
        mLineChart.invalidate();
    }

    /**
     * 画曲线的特征
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mCubicBezier) {
        // Value labels and circle holes are off, lines are 1 wide with radius-3 dots, and a
        // highlight draws only the vertical indicator line.
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawFilled(false);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        // A null mode falls back to CUBIC_BEZIER; every caller in this class passes
        // HORIZONTAL_BEZIER.
        if (mCubicBezier == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mCubicBezier);
        }
    }

    /**
     * 向 LineChart 添加一条数据
     */
    public void addEntry(LineData mLineData, LineChart mLineChart, float y, int index, Object object) {
        // 获取数据集当前的点数
        int entryCount = mLineData.getDataSetByIndex(index).getEntryCount();
        // 设置添加的散点的数据集的角标，实质上也是x轴的第几个点
        mLineData.addEntry(new Entry(entryCount, y, object), index);
        // 通知数据已改变
        mLineData.notifyDataChanged();
        // The chart must also be notified, so its axis ranges are recomputed from the data's
        // refreshed min and max before invalidate redraws.
        mLineChart.notifyDataSetChanged();
        mLineChart.invalidate();
    }

    /**
     * 主胜折线添加点
     */
    public void addLine1Data(float f, Object object) {
        // Appends to data set 0. addEntry uses the set's current entry count as x, so points land
        // at x 0, 1, 2 and so on, matching the index of each x label.
        addEntry(mLineData, mLineChart, f, LINE_NUMBER_1, object);
    }

    /**
     * 平局折线添加点
     */
    public void addLine2Data(float f, Object object) {
        // Same as addLine1Data, but for data set 1.
        addEntry(mLineData, mLineChart, f, LINE_NUMBER_2, object);
    }

    /**
     * 客胜折线添加点
     */
    public void addLine3Data(float f, Object object) {
        // Same as addLine1Data, but for data set 2.
        addEntry(mLineData, mLineChart, f, LINE_NUMBER_3, object);
    }


    /**
     * 重新设置线条
     */
    public void resetLine(int number, List<DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean> discreteBaseBeanList, String label, int color) {
        // An index with no data set changes nothing.
        if (mLineData.getDataSets().size() <= number) {
            return;
        }
        ArrayList<Entry> yValues = new ArrayList<>();
        // Each getDiscrete() string is parsed as y, with its position as x; parseFloat throws if a
        // string is not a number.
        for (int i = 0; i < discreteBaseBeanList.size(); i++) {
            Float item = Float.parseFloat(discreteBaseBeanList.get(i).getDiscrete());
            yValues.add(new Entry(i, item));
        }


        LineDataSet set1;
        set1 = new LineDataSet(yValues, label);

        initLineDataSet(set1, color, LineDataSet.Mode.HORIZONTAL_BEZIER);


        // Replaces the set in place, keeping the series order. The new set starts visible whatever
        // the old set's state was.
        mLineData.getDataSets().set(number, set1);
        mLineChart.invalidate();

    }

    private String getData(String data) {
        // Null or empty text becomes "0"; anything else is returned unchanged.
        return TextUtils.isEmpty(data) ? "0" : data;
    }

    /**
     * 切换
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // An id that matches none of the three buttons falls back to tab 1 (five).
        int tabIndex = 1;
        if (checkedId == R.id.rb_total) {
            tabIndex = 0;
        } else if (checkedId == R.id.rb_five) {
            tabIndex = 1;
        } else if (checkedId == R.id.rb_same) {
            tabIndex = 2;
        }
        //切换不同的rb更新数据
        updateView(tabIndex);
        // clearValues removed the limit lines, so they are added again at the same x labels.
        for (int i = 0; i < discretaModelBean.getSameAxisList().getXAvis().size(); i++) {
            String date = discretaModelBean.getSameAxisList().getXAvis().get(i);
            if(!date.isEmpty() && (date.contains("12h")||date.contains("开赛"))){
                maxLine(i,date);
            }
        }
        mLineChart.invalidate();

    }

    private void updateView(int tabIndex) {
        // All series are emptied first, so points from the previous group never mix with the new
        // one.
        clearValues();
        SameOddsBean.SameAxisListBean.YAvisBean.SameAxisBean oddsBean = null;
        switch (tabIndex) {
            case 0:
                oddsBean = discretaModelBean.getSameAxisList().getYAvis().getTotal();
                break;
            case 1:
                oddsBean = discretaModelBean.getSameAxisList().getYAvis().getFive();
                break;
            case 2:
                oddsBean = discretaModelBean.getSameAxisList().getYAvis().getSame();
                break;

        }
        // When the chosen group is missing, the three series are left empty.
        if (oddsBean == null) {
            return;
        }
        // The win, draw and loss lists fill data sets 0, 1 and 2. Each point's text is parsed as
        // y, and parseFloat throws if it is not a number; x is the point's position in its list.
        for (int j = 0; j < oddsBean.getWin().size(); j++) {
            SameOddsBean.SameAxisListBean.YAvisBean.SameAxisBean.AxisBaseBean data = oddsBean.getWin().get(j);
            addLine1Data(Float.parseFloat(data.getPoint()),getSubData(data.getSubData(), data.getOpTime()));
        }
        for (int j = 0; j < oddsBean.getDraw().size(); j++) {
            SameOddsBean.SameAxisListBean.YAvisBean.SameAxisBean.AxisBaseBean data = oddsBean.getDraw().get(j);
            addLine2Data(Float.parseFloat(data.getPoint()),getSubData(data.getSubData(), data.getOpTime()));
        }

        for (int j = 0; j < oddsBean.getLoss().size(); j++) {
            SameOddsBean.SameAxisListBean.YAvisBean.SameAxisBean.AxisBaseBean data = oddsBean.getLoss().get(j);
            addLine3Data(Float.parseFloat(data.getPoint()),getSubData(data.getSubData(), data.getOpTime()));
        }
    }

    private DiscretaSubDataBean getSubData(SameSubDataBean b, String opTime) {
        DiscretaSubDataBean discretaSubDataBean = new DiscretaSubDataBean();
        discretaSubDataBean.setOpTime(opTime);
        // Without sub data, all twelve values are set to "0".
        if (b == null) {
            discretaSubDataBean.setHomeWinAvg("0");
            discretaSubDataBean.setDrawAvg("0");
            discretaSubDataBean.setAwayWinAvg("0");
            discretaSubDataBean.setHomeWinDiscrete("0");
            discretaSubDataBean.setDrawDiscrete("0");
            discretaSubDataBean.setAwayWinDiscrete("0");

            discretaSubDataBean.setFirstAvgHomeWin("0");
            discretaSubDataBean.setFirstAvgDraw("0");
            discretaSubDataBean.setFirstAvgAwayWin("0");
            discretaSubDataBean.setFirstHomeWinDiscrete("0");
            discretaSubDataBean.setFirstDrawDiscrete("0");
            discretaSubDataBean.setFirstAwayWinDiscrete("0");
        } else {
            // The groups map as follows: odds to the first-average fields, total to the average
            // fields, five to the first-discrete fields, and same to the discrete fields. getData
            // turns each blank value into "0".
            discretaSubDataBean.setFirstAvgHomeWin(getData(b.getOdds().getHomeWin()));
            discretaSubDataBean.setFirstAvgDraw(getData(b.getOdds().getDraw()));
            discretaSubDataBean.setFirstAvgAwayWin(getData(b.getOdds().getAwayWin()));

            discretaSubDataBean.setHomeWinAvg(getData(b.getTotal().getHomeWin()));
            discretaSubDataBean.setDrawAvg(getData(b.getTotal().getDraw()));
            discretaSubDataBean.setAwayWinAvg(getData(b.getTotal().getAwayWin()));

            //离散率
            discretaSubDataBean.setFirstHomeWinDiscrete(getData(b.getFive().getHomeWin()));
            discretaSubDataBean.setFirstDrawDiscrete(getData(b.getFive().getDraw()));
            discretaSubDataBean.setFirstAwayWinDiscrete(getData(b.getFive().getAwayWin()));

            discretaSubDataBean.setHomeWinDiscrete(getData(b.getSame().getHomeWin()));
            discretaSubDataBean.setDrawDiscrete(getData(b.getSame().getDraw()));
            discretaSubDataBean.setAwayWinDiscrete(getData(b.getSame().getAwayWin()));

        }

        // Fixed headers: three column titles for the outcomes and four row titles, listed in the
        // same order as the groups above.
        discretaSubDataBean.setTopTitle_1("主胜(场)");
        discretaSubDataBean.setTopTitle_2("平局(场)");
        discretaSubDataBean.setTopTitle_3("客胜(场)");

        discretaSubDataBean.setLeftitle_1("初赔");
        discretaSubDataBean.setLeftTitle_2("总计");
        discretaSubDataBean.setLeftTitle_3("五大");
        discretaSubDataBean.setLeftTitle_4("同赛");

        return discretaSubDataBean;
    }
}
