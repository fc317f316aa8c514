package model;

/** One line of an odds index in play, as IndexRecordBean. */
public class IndexHistoryBean extends IndexRecordBean {
}
