/*
 * Variant of BarBuffer whose buildBuffer works out the same bar edges but stores each set of four
 * as bottom, right, top, left instead of left, top, right, bottom.
 */
package app.chart;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import com.github.mikephil.charting.data.BarEntry;

public class BarChartBuffer extends BarBuffer {
    public BarChartBuffer(int size, int entrySize, boolean isStacked) {
        super(size, entrySize, isStacked);
    }

    @Override
    public void buildBuffer(IBarDataSet dataSet) {
        float size = dataSet.getEntryCount() * this.phaseX;
        float halfWidth = this.barWidth / 2.0f;
        for (int i = 0; i < size; i++) {
            BarEntry entry = dataSet.getEntryForIndex(i);
            if (entry != null) {
                float x = entry.getX();
                float y = entry.getY();
                float left = x - halfWidth;
                float right = x + halfWidth;
                float top;
                float bottom;
                if (this.horizontal) {
                    bottom = y >= 0.0f ? y : 0.0f;
                    top = y <= 0.0f ? y : 0.0f;
                } else {
                    top = y >= 0.0f ? y : 0.0f;
                    bottom = y <= 0.0f ? y : 0.0f;
                }
                if (top > 0.0f) {
                    top *= this.phaseY;
                } else {
                    bottom *= this.phaseY;
                }
                // 横向条形：坐标顺序为 (bottom, right, top, left)
                addBar(bottom, right, top, left);
            }
        }
        // Resetting to 0 lets the next build overwrite from the start. addBar fills slots in call
        // order, so a vertical bar at x 2, width 1, y 5 is stored as 0, 2.5, 5, 1.5.
        this.bufferPosition = 0;
    }
}
