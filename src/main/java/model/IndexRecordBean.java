package model;

/** One line of an odds index in play: its three values and the match minute it was set. */
public class IndexRecordBean {
    public String value1;
    public String value2;
    public String value3;
    public String minute;
}
