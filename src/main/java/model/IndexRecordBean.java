package model;

/** One row of an odds index response; its callbacks read no field of it. */
public class IndexRecordBean {
}
