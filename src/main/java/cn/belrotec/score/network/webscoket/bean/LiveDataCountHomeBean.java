/*
 * Groups LiveDataCountBean entries under one string id. It has getters only, and no setters.
 */
package cn.belrotec.score.network.webscoket.bean;

import java.util.List;

public class LiveDataCountHomeBean {

    private String id;

    private List<LiveDataCountBean> lst;

    public String getId() {
        return id;
    }

    public List<LiveDataCountBean> getLst() {
        return lst;
    }
}
