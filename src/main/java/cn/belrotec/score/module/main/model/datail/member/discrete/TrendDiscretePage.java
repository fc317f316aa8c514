/*
 * Displays three discrete-value series as a line chart, with a checkbox per series, vertical
 * marker lines and a tap popup. initData creates the entry lists and datasets. renderView then
 * builds the chart and registers those three datasets at indices 0 to 2. onDataSetChanged parses a
 * JSON string into a DiscretaModelBean and refills the chart. Each step uses fields the earlier
 * one sets, so they must run in that order. The parsed model stays in a field because the x-axis
 * formatter reads its labels on every draw.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import ui.page.BasePage;

import com.github.mikephil.charting.data.LineData;

import app.util.JsonParser;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.formatter.ValueFormatter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import net.ybsm.yqds.R;

public class TrendDiscretePage
        extends BasePage
        implements View.OnClickListener {
    /**
     * Dataset indices inside mLineData. They match only because initLine adds the datasets in this
     * order. The same numbers index mCheckBoxList, which initView fills in the same win, draw,
     * lose order.
     */
    public static final int LINE_NUMBER_1 = 0;
    public static final int LINE_NUMBER_2 = 1;
    public static final int LINE_NUMBER_3 = 2;



    public XAxis mXAxis;//X轴
    public YAxis mLeftYAxis;//左侧Y轴
    public YAxis mRightYAxis;//右侧Y轴
    public LineChart mLineChart;//图表
    public LineData mLineData;//折线数据
    public Legend mLegend;//图解
    public LineDataSet mLineDataSet1;//折线1
    public LineDataSet mLineDataSet2;//折线2
    public LineDataSet mLineDataSet3;//折线3
    public LimitLine mLimitline;
    public List<Entry> mEntries1;//折线1的所有点
    public List<Entry> mEntries2;//折线2的所有点
    public List<Entry> mEntries3;//折线3的所有点


    public List<Float> mList1;//数据源1
    public List<Float> mList2;//数据源2
    public List<Float> mList3;//数据源3
    public CheckBox mCheckBox1, mCheckBox2, mCheckBox3;//数据源选择框
    public List<CheckBox> mCheckBoxList;

    private DiscreateCompanySelectDialog discreateCompanySelectDialog;

    public LinearLayout mllButton,llSpace;

    public TrendDiscretePage(Context context,Object object) {
        super(context,object);
    }

    @Override
    public void initData() {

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


    /**
     * Last parsed model, kept for the x-axis formatter; it is replaced on each load that has a
     * non-null parameter.
     */
    public DiscretaModelBean discretaModelBean;

    @Override
    public void onDataSetChanged() {
        // A null parameter leaves the chart and the current model untouched.
        Object objectParam = getObjectParame();
        if (objectParam != null) {
            discretaModelBean = JsonParser.fromJsonClass((String) objectParam, DiscretaModelBean.class);
            // A missing list empties the chart and hides the checkbox row. The chart shows the
            // no-data text until a later load brings a list.
            if (discretaModelBean.getChgList().getList() == null){
                mLineChart.clear();
                mLineChart.setNoDataText("暂无数据");
                mllButton.setVisibility(View.GONE);
                return;
            }
            mllButton.setVisibility(View.VISIBLE);
            // Re-attaches the data, which an earlier load without a list may have cleared from the chart.
            mLineChart.setData(mLineData);
            // Empties the three series and removes the old limit lines before new points come in,
            // so a reload does not stack onto earlier data.
            clearValues();
             // Each discrete string becomes one point whose x is its position in the list. A
             // string that is not a number makes Float.parseFloat throw NumberFormatException and
             // stops the load part way. The sub-data object rides along on the entry so the popup
             // can read it.
             for (int i = 0; i < discretaModelBean.getChgList().getList().getHomeWinDiscrete().size(); i++) {
                 DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean model = discretaModelBean.getChgList().getList().getHomeWinDiscrete().get(i);
                 addLine1Data(Float.parseFloat(model.getDiscrete()), model.getSubData());
            }
            for (int i = 0; i < discretaModelBean.getChgList().getList().getDrawDiscrete().size(); i++) {
                DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean model = discretaModelBean.getChgList().getList().getDrawDiscrete().get(i);
                addLine2Data(Float.parseFloat(model.getDiscrete()), model.getSubData());
            }
              for (int i = 0; i < discretaModelBean.getChgList().getList().getAwayWinDiscrete().size(); i++) {
                 DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean model = discretaModelBean.getChgList().getList().getAwayWinDiscrete().get(i);
                addLine3Data(Float.parseFloat(model.getDiscrete()), model.getSubData());
            }
              // Label index i is also the x value of the i-th point, so a label containing "12h"
              // or "开赛" gets a vertical line directly over that point; for example, such a label
              // at index 4 gives a line at x = 4. Empty labels are skipped.
              for (int i = 0; i< discretaModelBean.getChgList().getXAxis().size(); i++){
                    String xLabel =  discretaModelBean.getChgList().getXAxis().get(i);
                    if (xLabel.isEmpty()){
                        continue;
                    }
                  if (xLabel.contains("12h") || xLabel.contains("开赛")){
                      maxLine(i,xLabel);
                  }

              }
        }

    }

    /**
     * Adds a grey dashed vertical limit line with a text label at x position x.
     */
    private void maxLine(float x,String label){
        //实例化一个阈值类
        LimitLine limitLine = new LimitLine(x,label);
        //设置阈值的宽度
        limitLine.setLineWidth(0.2f);
        //设置阈值的字体大小
        limitLine.setTextSize(10);
        //设置阈值的字体颜色
        limitLine.mTextColor = Color.parseColor("#898989");

        //设置阈值的线为虚线
        limitLine.enableDashedLine(10f,5f,0f);
        //设置阈值字体显示的方位
        limitLine.mLabelPosition = LimitLine.LimitLabelPosition.LEFT_TOP;
        limitLine.mLineColor = Color.parseColor("#A1A1A1");
        //为x轴添加阈值
        mXAxis.addLimitLine(limitLine);
        // The same object is already in the axis list, so enabling it after the add still takes
        // effect.
        limitLine.mEnabled = true;
    }

    /**
     * 初始化布局
     */
    @Override
    public void renderView() {
        //实例化控件
        initView();
        //配置折线图
        initLineChart();
    }


    /**
     * 初始化控件
     */
    public void initView() {
        //实例化选择框
        mCheckBox1 = (CheckBox) findViewById(R.id.cb_win);
        mCheckBox2 = (CheckBox) findViewById(R.id.cb_draw);
        mCheckBox3 = (CheckBox) findViewById(R.id.cb_lose);

        //加入的集合分别设置监听
        mCheckBoxList.add(mCheckBox1);
        mCheckBoxList.add(mCheckBox2);
        mCheckBoxList.add(mCheckBox3);

        // Every checkbox reports to this page's onClick, which dispatches by view id.
        for (CheckBox checkBox : mCheckBoxList
        ) {
            checkBox.setOnClickListener(this);
        }
        mllButton = (LinearLayout)findViewById(R.id.ll_button);
        // The company filter is wired only when the page is not hosted in MemberExamplesActivity;
        // otherwise the text view gets no click listener.
        if (!(getContext() instanceof MemberExamplesActivity)){
            TextView tvFilterCompany = (TextView) findViewById(R.id.tv_filter_company);
            tvFilterCompany.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilterDialog();
                }
            });
        }

        llSpace = (LinearLayout)findViewById(R.id.ll_space);
        // Tapping the space area only clears the highlight, which hides the popup.
        llSpace.setOnClickListener(this);
    }

    /**
     * 清空数据
     */
    private void clearValues() {
        // mList1 to mList3 are cleared but never refilled in this class, so resteLine below adds
        // no entries and the three datasets start empty.
        mList1.clear();
        mList2.clear();
        mList3.clear();

        mEntries1.clear();
        mEntries2.clear();
        mEntries3.clear();

        //重新渲染每条线
        mLineDataSet1 = new LineDataSet(mEntries1, "折线1");
        mLineDataSet2 = new LineDataSet(mEntries2, "折线2");
        mLineDataSet3 = new LineDataSet(mEntries3, "折线3");



        // Overwrites slots 0 to 2 in mLineData, which initLine must already have filled; otherwise
        // set throws IndexOutOfBoundsException. The new datasets wrap the same entry lists that
        // addEntry later fills.
        resteLine(mList1,mEntries1,mLineDataSet1,Color.RED,mLineData,mLineChart,LINE_NUMBER_1);
        resteLine(mList2,mEntries2,mLineDataSet2,Color.BLUE,mLineData,mLineChart,LINE_NUMBER_2);
        resteLine(mList3,mEntries3,mLineDataSet3,Color.GREEN,mLineData,mLineChart,LINE_NUMBER_3);
        // New datasets start visible, so the checkbox state is applied again to keep unchecked
        // series hidden.
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        showLine(LINE_NUMBER_3);

        // Drops the previous load's limit lines; onDataSetChanged adds them again after the
        // points.
        mXAxis.mLimitLines.clear();
        // Clears any highlight so the popup does not point at an entry that was just removed.
        mLineChart.highlightValue(null);
    }

    /**
     * Works like createLine, except that it replaces the dataset at lineNumber instead of
     * appending, which keeps the index order stable.
     */
    private void resteLine(List<Float> list, List<Entry> entryList, LineDataSet lineDataSet, int colorRes,LineData lineData,LineChart lineChart,int lineNumber) {
        for (int i = 0; i < list.size(); i++) {
            Entry entry = new Entry(i, list.get(i));
            entryList.add(entry);
        }
        initLineDataSet(lineDataSet, colorRes, LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineData.mDataSets.set(lineNumber,lineDataSet);
        lineChart.invalidate();
    }

    /**
     * 配置折线图
     */
    public void initLineChart() {
        //实例化折线图
        mLineChart = (LineChart) findViewById(R.id.linechart);

        mXAxis = mLineChart.getXAxis();
        mLeftYAxis = mLineChart.getAxisLeft();
        mRightYAxis = mLineChart.getAxisRight();
        mLegend = mLineChart.getLegend();
        // This LineData is set on the chart before initLine runs, so createLine takes its non-null
        // branch and appends to this same object. Later addEntry and clearValues calls rely on the
        // chart and the field pointing at one LineData.
        mLineData = new LineData();


        mLineChart.setData(mLineData);

        //配置图表
        setChartBasicAttr(mLineChart);

        //设置坐标组件
        setXYAxis(mLineChart, mXAxis, mLeftYAxis, mRightYAxis);

        //渲染折线
        initLine();

        //配置图解
        createLegend(mLegend);

        //设置图表的标签视图
        setMarkerView(mLineChart);

    }

    /**
     * 渲染折线
     */
    public void initLine() {

        createLine(mList1, mEntries1, mLineDataSet1, Color.RED,mLineData,mLineChart);
        createLine(mList2, mEntries2, mLineDataSet2, Color.BLUE,mLineData,mLineChart);
        createLine(mList3, mEntries3, mLineDataSet3, Color.GREEN,mLineData,mLineChart);
        // Hides every series first; the showLine calls then show again only those whose checkbox
        // is checked.
        for (int i = 0; i < mLineData.getDataSetCount(); i++) {
            mLineChart.getLineData().mDataSets.get(i).setVisible(false);
        }
        showLine(LINE_NUMBER_1);
        showLine(LINE_NUMBER_2);
        showLine(LINE_NUMBER_3);
    }

    /**
     * Appends the dataset as the next index, so the calling order decides each series'
     * LINE_NUMBER. A null lineData makes a fresh LineData that holds only this set and replaces
     * the chart's data.
     */
    private void createLine(List<Float> list, List<Entry> entryList, LineDataSet lineDataSet, int colorRes,LineData lineData,LineChart lineChart) {
        for (int i = 0; i < list.size(); i++) {
            Entry entry = new Entry(i, list.get(i));
            entryList.add(entry);
        }

        initLineDataSet(lineDataSet, colorRes, LineDataSet.Mode.HORIZONTAL_BEZIER);

        if (lineData == null) {
            LineData newLineData = new LineData();
            //加入需要渲染的折线
            newLineData.addDataSet(lineDataSet);
            lineChart.setData(newLineData);
        } else {
            lineChart.getLineData().addDataSet(lineDataSet);
        }
        lineChart.invalidate();
    }


    /**
     * x is the number of points the series already holds, so points land at 0, 1, 2 in arrival
     * order; a series with 3 entries gets its next point at x = 3. The object becomes the entry's
     * data, which LineChartMarkView reads. notifyDataChanged and notifyDataSetChanged recompute
     * the ranges before the redraw, and this runs once for every point added.
     */
    public void addEntry(LineData mLineData,LineChart lineChart,float value,int lineNumber,Object object) {

        int count = mLineData.getDataSetByIndex(lineNumber).getEntryCount();
        Entry entry = new Entry(count, value, object);
        mLineData.addEntry(entry, lineNumber);

        mLineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * 添加数据
     */
    public void addLine1Data(float value,Object object) {
        addEntry(mLineData,mLineChart,value,LINE_NUMBER_1,object);
    }

    public void addLine2Data(float value,Object object) {
        addEntry(mLineData,mLineChart,value,LINE_NUMBER_2,object);
    }

    public void addLine3Data(float value,Object object) {
        addEntry(mLineData,mLineChart,value,LINE_NUMBER_3,object);
    }

    /**
     * Rebuilds one series from source beans and swaps it into slot lineNumber, doing nothing when
     * that slot does not exist. x is the list position, the entries carry no data object, and the
     * chart is redrawn but not told that its data changed.
     */
    public void resetLine(int lineNumber,List<DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean> dataSourceList,String lineName,int lineColor){

        LineData mLineData = this.mLineData;
        if (mLineData.mDataSets.size() > lineNumber) {
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < dataSourceList.size(); i++) {
                DiscretaModelBean.ChgListBean.ListBean.DiscreteBaseBean dataSource = dataSourceList.get(i);
                Float value = Float.parseFloat(dataSource.getDiscrete());
                Entry entry = new Entry(i, value);
                entries.add(entry);
            }
            LineDataSet lineDataSet = new LineDataSet(entries, lineName);
            initLineDataSet(lineDataSet, lineColor, LineDataSet.Mode.HORIZONTAL_BEZIER);

            mLineData.mDataSets.set(lineNumber, lineDataSet);
            mLineChart.invalidate();
        }

    }


    /**
     * 创建图例
     */
    private void createLegend(Legend legend) {

        legend.mShape = Legend.LegendForm.CIRCLE;
        legend.setTextSize(12f);
        legend.mHorizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT;
        legend.mVerticalAlignment = Legend.LegendVerticalAlignment.TOP;
        legend.mOrientation = Legend.LegendOrientation.HORIZONTAL;
        legend.mDrawInside = false;
        // Turns the legend off, so the style set above has no visible effect.
        legend.mEnabled = false;
    }

    /**
     * Ties a series number to the checkbox at the same index in mCheckBoxList; a number above 2
     * throws IndexOutOfBoundsException.
     */
    public void showLine(int number) {
        mLineChart.getLineData().mDataSets.get(number).setVisible(mCheckBoxList.get(number).isChecked());
        mLineChart.invalidate();
    }

    /**
     * 初始化折线
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.mDrawCircles = false;
        lineDataSet.setLineWidth(1f);//设置线宽
        lineDataSet.setCircleRadius(3f);//设置圆的大小
        lineDataSet.setValueTextSize(10f);//设置折线上显示数据的字体大小
        lineDataSet.mDrawFilled = false;
        lineDataSet.mDrawCircleHole = false;
        lineDataSet.mFormLineWidth = 1f;
        lineDataSet.mFormSize = 15f;
        lineDataSet.mDrawValues = false;
        // Every caller in this class passes HORIZONTAL_BEZIER, so the cubic fallback applies only
        // to a null mode.
        if (mode == null) {
            //默认展示为圆滑曲线
            lineDataSet.mMode = LineDataSet.Mode.CUBIC_BEZIER;
        } else {
            lineDataSet.mMode = mode;
        }
    }

    /**
     * 设置坐标组件
     */
    public void setXYAxis(LineChart lineChart, XAxis xAxis, YAxis leftYAxis, YAxis rightYAxis) {

        //设置轴的位置
        xAxis.mPosition = XAxis.XAxisPosition.BOTTOM;
        xAxis.setAxisLineWidth(1f);//轴线的宽度
        xAxis.mDrawGridLines = false;
        xAxis.mAvoidFirstLastClipping = false;
        xAxis.mTextColor = Color.parseColor("#898989");
        //设置轴值格式化
        xAxis.mAxisValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are truncated to a label index, so 2.7 shows the label at index 2. A
                // negative value, or one past the last label, shows nothing.
                int index = (int) value;
                if (index < 0) {
                    return "";
                }
                try {
                    String time = discretaModelBean.getChgList().getXAxis().get(index);
                    return time;
                } catch (IndexOutOfBoundsException e) {
                    return "";
                }

            }
        };

        // The left axis starts at 0, and the right axis is turned off so that only one scale
        // shows.
        leftYAxis.setAxisMinimum(0f);
        rightYAxis.mEnabled = false;
        leftYAxis.mDrawGridLines = false;
        leftYAxis.mDrawZeroLine = false;

        leftYAxis.enableGridDashedLine(10f, 5f, 0f);//网格虚线

    }

    /**
     * 设置marker
     */
    public void setMarkerView(LineChart lineChart) {
        LineChartMarkView mv = new LineChartMarkView(getContext());
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.invalidate();
    }

    /**
     * 配置基本配置
     */
    public void setChartBasicAttr(LineChart lineChart) {
        //不设置背景网格线
        lineChart.setDrawGridBackground(false);
        //不设置边框
        lineChart.setDrawBorders(false);
        //可拖拽
        lineChart.setDragEnabled(true);
        //可缩放
        lineChart.setScaleEnabled(true);
        //可触碰
        lineChart.setTouchEnabled(true);
        //动画
        lineChart.animateX(1500);
        // A fresh, disabled Description hides the chart's default description text.
        Description description = new Description();
        description.mEnabled = false;
        lineChart.setDescription(description);

    }


    @Override
    public void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_lsfx_qsdx);
    }



    @Override
    public void registerMessageReceiver() {
    }

    @Override
    public void unRegisterMessageReceiver() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // By the time onClick runs, the CheckBox has already toggled, so showLine reads the
            // new state. The highlight is cleared first so the popup is not left on a line that
            // may now be hidden.
            case R.id.cb_win:
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_1);
                break;
            case R.id.cb_draw:
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_2);
                break;
            case R.id.cb_lose:
                mLineChart.highlightValue(null);
                showLine(LINE_NUMBER_3);
                break;
            case R.id.ll_space:
                mLineChart.highlightValue(null);
                break;
        }
    }

    /**
     * Creates the dialog on first use and shows the same instance on every later call.
     */
    public void showFilterDialog(){
        if (discreateCompanySelectDialog == null){
            discreateCompanySelectDialog = new DiscreateCompanySelectDialog(getContext());
            discreateCompanySelectDialog.setSelectCompanyListener(new DiscreateCompanySelectDialog.OnSelectCompanyListener(){

                @Override
                public void setOnSelectClick(List companys) {
            }

        });



    }
        discreateCompanySelectDialog.show();
}

}
