/*
 * Plain data holder for a label's index, text, color and icon.
 */
package app.bean;

public class LabelInfo {
    public int index;
    public String text;
    public String color;
    public String icon;

}
