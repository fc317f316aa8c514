/*
 * Holds one filter option's checked state, value and label.
 */
package app.bean;

public class FilterBean {
    public boolean checked;
    public String value;
    public String label;
}
