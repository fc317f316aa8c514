/*
 * Plain data holder wrapping a single public text field.
 */
package app.bean;

public class NameBean {
    public String text;
}
