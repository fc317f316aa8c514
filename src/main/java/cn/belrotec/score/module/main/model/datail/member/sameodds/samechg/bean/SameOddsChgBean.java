/*
 * Holds one row's values for the same-odds change list. All text fields are read-only here, while
 * type and the four colour fields also have setters, so the colours can be set after the object is
 * built.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.bean;

public class SameOddsChgBean {

    private String homeWin;
    private String opTime;
    private String homeWinPer;
    private int type;
    /**
     * The adapter passes these colour fields to setTextColorRes, so they must hold colour resource
     * ids; an int field left unset stays 0.
     */
    private int homeColor;
    private int goalColor;
    private int awayColor;
    private int timeColor;
    private String awayWin;
    private String awayWinPer;
    /**
     * The adapter colours the draw texts with goalColor; the class has no separate colour field
     * for draw.
     */
    private String draw;
    private String drawPer;

    public String getHomeWin() {
        return homeWin;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getHomeWinPer() {
        return homeWinPer;
    }

    public int getType() {
        return type;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public int getGoalColor() {
        return goalColor;
    }

    public int getAwayColor() {
        return awayColor;
    }

    public String getAwayWin() {
        return awayWin;
    }

    public String getAwayWinPer() {
        return awayWinPer;
    }

    public String getDraw() {
        return draw;
    }

    public int getTimeColor() {
        return timeColor;
    }

    public void setHomeColor(int homeColor) {
        this.homeColor = homeColor;
    }

    public void setGoalColor(int goalColor) {
        this.goalColor = goalColor;
    }

    public void setAwayColor(int awayColor) {
        this.awayColor = awayColor;
    }

    public void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDrawPer() {
        return drawPer;
    }
}
