/*
 * Holds one row of a home-versus-away comparison: a label in typeContent, plus a player text and a
 * score text for each side, all as plain strings.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

public class LiveBasketDataPersonHightItemBean {
    /**
     * Field and accessor names use the spelling awayPayer and homePayer, so renaming a field also
     * changes its getter and setter names.
     */
    private String awayPayer;
    private String awayScore;
    private String homePayer;
    private String homeScore;
    private String typeContent;

    public String getAwayPayer() {
        return awayPayer;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getHomePayer() {
        return homePayer;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public void setAwayPayer(String awayPayer) {
        this.awayPayer = awayPayer;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setHomePayer(String homePayer) {
        this.homePayer = homePayer;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }
}
