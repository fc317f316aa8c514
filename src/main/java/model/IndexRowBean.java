package model;

/** One value of an odds index response. */
public class IndexRowBean {
    public String value;
}
