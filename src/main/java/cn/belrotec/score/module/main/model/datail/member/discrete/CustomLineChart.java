/*
 * A LineChart subclass that changes no behaviour yet: all three constructors pass their arguments
 * to the matching LineChart constructor, and calcMinMax only delegates to the parent's
 * calculation.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class CustomLineChart extends LineChart {
    public CustomLineChart(Context context) {
        super(context);
    }

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void calcMinMax() {
        super.calcMinMax();
    }
}
