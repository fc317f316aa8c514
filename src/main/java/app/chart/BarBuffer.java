/*
 * Fills a flat float array with bar rectangles for a chart data set. buildBuffer walks the entries
 * and turns each one into left, top, right and bottom values, which addBar appends at
 * bufferPosition. Callers set barWidth, phaseX, phaseY and horizontal before building and then
 * read buffer. Each build ends with the position back at 0.
 */
package app.chart;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer {
    public final float[] buffer;
    public int bufferPosition = 0;
    public boolean horizontal;
    public float phaseX = 1.0f;
    public float phaseY = 1.0f;
    public float barWidth;
    public boolean stacked;

    public BarBuffer(int size, int entrySize, boolean isStacked) {
        this.bufferPosition = 0;
        this.buffer = new float[size];
        this.stacked = false;
        this.horizontal = false;
        this.barWidth = 1.0f;
        this.stacked = isStacked;
    }

    public void buildBuffer(IBarDataSet dataSet) {
        // phaseX limits how many entries are drawn: with 5 entries and phaseX 0.5 the bound is
        // 2.5, so indices 0, 1 and 2 are built.
        float size = dataSet.getEntryCount() * this.phaseX;
        float halfWidth = this.barWidth / 2.0f;
        for (int i = 0; i < size; i++) {
            BarEntry entry = dataSet.getEntryForIndex(i);
            if (entry != null) {
                float x = entry.getX();
                float y = entry.getY();
                // The bar is centred on x: x 3 with barWidth 0.8 gives left 2.6 and right 3.4.
                float left = x - halfWidth;
                float right = x + halfWidth;
                float top;
                float bottom;
                if (this.horizontal) {
                    bottom = y >= 0.0f ? y : 0.0f;
                    top = y <= 0.0f ? y : 0.0f;
                } else {
                    // Vertical bars run from 0 to y: y 5 gives top 5 and bottom 0, while y -4
                    // gives top 0 and bottom -4.
                    top = y >= 0.0f ? y : 0.0f;
                    bottom = y <= 0.0f ? y : 0.0f;
                }
                // phaseY scales top when it is positive and otherwise scales bottom, so y -4 with
                // phaseY 0.5 ends at bottom -2.
                if (top > 0.0f) {
                    top *= this.phaseY;
                } else {
                    bottom *= this.phaseY;
                }
                addBar(left, top, right, bottom);
            }
        }
        this.bufferPosition = 0;
    }

    /**
     * buffer needs four free slots from bufferPosition for each bar, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    public void addBar(float left, float top, float right, float bottom) {
        float[] fArr = this.buffer;
        int leftIndex = this.bufferPosition;
        int topIndex = leftIndex + 1;
        this.bufferPosition = topIndex;
        fArr[leftIndex] = left;
        int rightIndex = topIndex + 1;
        this.bufferPosition = rightIndex;
        fArr[topIndex] = top;
        int bottomIndex = rightIndex + 1;
        this.bufferPosition = bottomIndex;
        fArr[rightIndex] = right;
        this.bufferPosition = bottomIndex + 1;
        fArr[bottomIndex] = bottom;
    }
}
