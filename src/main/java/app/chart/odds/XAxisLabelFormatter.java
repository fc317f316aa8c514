/*
 * Turns an x-axis value into a label from the chart's axisBean list, truncating 2.7 to index 2;
 * negative values and indexes past the end give an empty label.
 */
package app.chart.odds;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxisLabelFormatter extends ValueFormatter {
    public final DiscreteChartView chart;
    public XAxisLabelFormatter(DiscreteChartView chart){
        super();
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {

        if ((int) value < 0) return "";
        try {
            return chart.axisBean.getX_avis().get((int) value);
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
    }
}
