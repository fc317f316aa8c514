// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry serves: a plain
// stand-in that keeps a line's entries, label and look.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private final List<Entry> mEntries;
    private final String mLabel;
    private int mColor = 0xFF8CEAFF;
    private int mCircleColor = 0xFF8CEAFF;
    private float mLineWidth = 2.5f;
    private float mCircleRadius = 8f;
    private float mValueTextSize = 17f;
    public float mFormSize = Float.NaN;
    public float mFormLineWidth = Float.NaN;
    public boolean mDrawCircleHole = true;
    public boolean mDrawCircles = true;
    public boolean mDrawValues = true;
    public boolean mDrawFilled;
    public boolean mDrawHorizontalHighlightIndicator = true;
    private boolean mVisible = true;
    public Mode mMode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
    }

    public List<Entry> getValues() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /**
     * MPAndroidChart also updates the set's minimum and maximum after adding; this stub only
     * appends to the list.
     */
    public boolean addEntry(Entry entry) {
        return mEntries.add(entry);
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    /**
     * MPAndroidChart clamps the width to between 0.2 and 10 and converts it from dp to pixels;
     * this stub keeps the raw number.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * MPAndroidChart converts the radius from dp to pixels and ignores radii below 1; this stub
     * stores any value as given.
     */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public void setFormLineWidth(float width) {
        mFormLineWidth = width;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        mDrawFilled = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public boolean isVisible() {
        return mVisible;
    }
}
