package model;

/** One value of an odds index response. */
public class IndexEntry {
    public String value;
}
