/*
 * Holds one explanation text with its int id; only the id has a setter here.
 */
package cn.belrotec.score.network.webscoket.bean.basket;

/**
 * 技术统计
 */

public class BasketLiveExplainBean {

    private String explain;
    private int id;



    public String getExplain() {
        return explain;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
