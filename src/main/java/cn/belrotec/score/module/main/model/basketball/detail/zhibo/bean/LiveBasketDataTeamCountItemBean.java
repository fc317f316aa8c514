/*
 * Holds one row of team statistics: typeContent labels the row, and homeContent and awayContent
 * carry each side's value as text that is never parsed.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

/**
 * 篮球球队比赛统计
 */

public class LiveBasketDataTeamCountItemBean {
    /**
     * Both side values are free strings, so nothing here checks that they are numbers.
     */
    private String awayContent;
    private String homeContent;
    private String typeContent;

    public String getAwayContent() {
        return awayContent;
    }

    public String getHomeContent() {
        return homeContent;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setAwayContent(String awayContent) {
        this.awayContent = awayContent;
    }

    public void setHomeContent(String homeContent) {
        this.homeContent = homeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }
}
