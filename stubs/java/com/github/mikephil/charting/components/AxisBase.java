// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: a plain
// stand-in that keeps an axis's settings, its limit lines and its label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    public final List<LimitLine> mLimitLines = new ArrayList<>();
    public ValueFormatter mAxisValueFormatter;
    protected float mGranularity = 1f;
    public boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected float mAxisLineWidth = 1f;
    protected boolean mCustomAxisMin;
    protected float mAxisMinimum;
    protected float[] mGridDash;

    /**
     * Unlike MPAndroidChart, whose setGranularity also turns granularity on, this stub only stores
     * the value.
     */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    /**
     * MPAndroidChart converts this width from dp to pixels; this stub keeps the raw number.
     */
    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    /**
     * MPAndroidChart also recomputes the axis range from the new minimum; this stub only stores
     * it.
     */
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            mAxisValueFormatter = new ValueFormatter();
        }
        return mAxisValueFormatter;
    }

    public void addLimitLine(LimitLine limitLine) {
        mLimitLines.add(limitLine);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
