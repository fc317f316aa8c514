/*
 * Holds a count together with double minimum and maximum values.
 */
package app.bean;

import java.io.Serializable;

public class ValueRange implements Serializable {
    public int count;
    public double maxValue;
    public double minValue;
}
