/*
 * Groups LiveMatchEventBean entries under one int id. lst is public, so it can also be read or
 * replaced directly.
 */
package cn.belrotec.score.network.webscoket.bean;

import java.util.List;

public class LiveMatchEventHomeBean {
    private int id;
    public List<LiveMatchEventBean> lst;

    public int getId() {
        return id;
    }

    public List<LiveMatchEventBean> getLst() {
        return lst;
    }
}
