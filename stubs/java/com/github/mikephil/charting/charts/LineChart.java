// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: a plain
// stand-in: a view that keeps its data, axes, legend and marker, and draws each visible line as a
// polyline scaled to the data's range (with the x axis's limit lines), or the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description mDescription = new Description();
    private LineData mData;
    private MarkerView mMarker;
    private Highlight mHighlight;
    private String mNoDataText = "No chart data available.";
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mTouchEnabled = true;
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    public LineData getLineData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void highlightValue(Highlight highlight) {
        mHighlight = highlight;
        if (mMarker != null && highlight != null && mData != null) {
            LineDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
            if (set != null) {
                for (Entry entry : set.getValues()) {
                    if (entry.getX() == highlight.getX()) {
                        // The marker's content is refreshed but never drawn here, while the
                        // library draws the marker at the highlighted entry.
                        mMarker.refreshContent(entry, highlight);
                    }
                }
            }
        }
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * These flags are only stored; this view handles no touches, while the library pans and zooms.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void animateX(int durationMillis) {
        // No animation runs here, while the library reveals the lines left to right over the
        // duration.
        invalidate();
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    /** Works out the range of the visible lines' entries. */
    public void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        if (mData == null) {
            return;
        }
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry entry : set.getValues()) {
                mXMin = Math.min(mXMin, entry.getX());
                mXMax = Math.max(mXMax, entry.getX());
                mYMin = Math.min(mYMin, entry.getY());
                mYMax = Math.max(mYMax, entry.getY());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        calcMinMax();
        if (mData == null || mXMin > mXMax) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float xSpan = Math.max(mXMax - mXMin, 1f);
        // The y range always reaches zero here, while the library fits the axis to the data plus
        // some space unless a minimum is set.
        float yMin = Math.min(mYMin, 0f);
        float ySpan = Math.max(mYMax - yMin, 1f);
        // Only x limit lines are drawn, as plain lines; no axes, labels, legend or description are
        // drawn here, unlike the library.
        for (LimitLine line : mXAxis.getLimitLines()) {
            float x = (line.getLimit() - mXMin) / xSpan * getWidth();
            mPaint.setColor(line.getLineColor());
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth());
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = (entry.getX() - mXMin) / xSpan * getWidth();
                float y = getHeight() - (entry.getY() - yMin) / ySpan * getHeight();
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, mPaint);
                }
                lastX = x;
                lastY = y;
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
    }
}
