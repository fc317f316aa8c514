/*
 * Draws horizontal percentage bars from MPAndroidChart BarEntry values. setBarDataSet copies the
 * entries and stores the colours and labels, then requests layout and a redraw. onMeasure gives
 * the view one fixed-height row per entry, and onDraw lays out each row as label, bar and
 * percentage text.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal percentage bars, one row per entry: the row's label, a bar whose length is the entry's
 * value out of 100, and the value as a percentage, each bar in its own colour.
 */
public class HorizontalBarChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BarEntry> entries = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private String[] labels = new String[0];
    private int textColor = 0xFF333333;

    public HorizontalBarChartView(Context context) {
        super(context);
    }

    public HorizontalBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the first count entries; entry i is drawn with colors[i] and labels[i]. */
    public void setBarDataSet(List<Integer> colors, int textColor, int count, List<BarEntry> entries, String[] labels) {
        this.colors = colors;
        this.textColor = textColor;
        this.labels = labels;
        this.entries.clear();
        // Up to count entries are copied, and a count above the list size is clamped to the size;
        // a negative count makes subList throw.
        this.entries.addAll(entries.subList(0, Math.min(count, entries.size())));
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        // Each row is 24dp in pixels: at density 2 a row is 48px, so three entries measure 144px
        // high.
        return 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view prefers 240dp wide, but resolveSize lets an exact or smaller limit from the
        // parent take over.
        int width = resolveSize((int) (240 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (rowHeight() * entries.size()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        paint.setTextSize(row * 0.5f);
        float labelWidth = 0;
        // The widest label fixes where every bar starts, so all bars line up.
        for (String label : labels) {
            labelWidth = Math.max(labelWidth, paint.measureText(label));
        }
        float gap = row * 0.3f;
        // The width of "100%", the longest value text, is reserved so that a full bar's label
        // still fits.
        float valueWidth = paint.measureText("100%");
        // The bars get the width left after the labels, the value text and three gaps, and never
        // less than zero. For example, width 480, labels 60, value 50 and gap 14.4 leave 326.8.
        float barSpace = Math.max(0, getWidth() - labelWidth - valueWidth - 3 * gap);
        for (int i = 0; i < entries.size(); i++) {
            float top = i * row;
            float baseline = top + row * 0.68f;
            paint.setColor(textColor);
            if (i < labels.length) {
                canvas.drawText(labels[i], 0, baseline, paint);
            }
            // Values are clamped to 0..100, so a value of 130 draws a full bar labelled 100%.
            float value = Math.max(0, Math.min(100, entries.get(i).getY()));
            float left = labelWidth + gap;
            // An entry without its own colour is drawn in the text colour.
            paint.setColor(i < colors.size() ? colors.get(i) : textColor);
            canvas.drawRect(new RectF(left, top + row * 0.2f, left + barSpace * value / 100f, top + row * 0.8f), paint);
            paint.setColor(textColor);
            canvas.drawText(Math.round(value) + "%", left + barSpace * value / 100f + gap, baseline, paint);
        }
    }
}
