package chart;

/**
 * One slice of PieChartView: its value (a percent of the whole) and name, and the label, colour,
 * angles, radius and adjusted percent that the chart works out when it lays the slices out.
 */
public class PieChartEntry {

    public float value;
    public String name;
    public String label;
    public int color;
    public float startAngle;
    public float sweepAngle;
    public float radius;
    public float adjustedPercent;

    public PieChartEntry(float value, String name) {
        this.value = value;
        this.name = name;
    }
}
