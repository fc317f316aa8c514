package model;

/** One line of an odds index before kick-off, as IndexRowBean. */
public class IndexMatchBean extends IndexRowBean {
}
