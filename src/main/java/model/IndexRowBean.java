package model;

/** One line of an odds index before kick-off: its three values and when it was set (unix seconds). */
public class IndexRowBean {
    public String value1;
    public String value2;
    public String value3;
    public String time;
}
