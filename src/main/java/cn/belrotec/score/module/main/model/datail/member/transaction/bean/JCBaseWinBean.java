/*
 * Holds one outcome's support and odds as strings, with plain getters and setters;
 * JCWinOrLetWinBean uses it for its win, draw and lose parts.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

public class JCBaseWinBean {

    private String support;
    private String odds;

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }
}
