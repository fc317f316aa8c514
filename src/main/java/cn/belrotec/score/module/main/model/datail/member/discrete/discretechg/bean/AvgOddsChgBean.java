/*
 * Carries one row of the odds-change list: home, draw and away values in average and in discrete
 * form, an operation time, and a colour per column. The adapter reads type to choose which set of
 * three values to show. Only the averages, the colours and type have setters here.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean;

public class AvgOddsChgBean{

    /**
     * 类型：0：平均值，1：离散值
     */
    private int type;


    /**
     * Values stay as display strings and are shown unchanged, with no parsing or rounding.
     */
    private String homeWinAvg;//主胜平均值
    private String awayWinAvg;//客胜平均值
    private String drawAvg;//平局平均值
    /**
     * The discrete values and opTime have getters only, so code outside this class cannot assign
     * them directly.
     */
    private String homeWinDiscrete;//主胜离散值
    private String awayWinDiscrete;//客胜离散值
    private String drawDiscrete;//平局离散值
    private String opTime;//操作时间

    /**
     * The colour fields hold colour resource ids, because the adapter passes them to
     * setTextColorRes.
     */
    private int homeColor;
    private int awayColor;
    private int goalColor;
    private int timeColor;

    public int getAwayColor() {
        return awayColor;
    }

    public String getAwayWinAvg() {
        return awayWinAvg;
    }

    public String getAwayWinDiscrete() {
        return awayWinDiscrete;
    }

    public String getDrawAvg() {
        return drawAvg;
    }

    public String getDrawDiscrete() {
        return drawDiscrete;
    }

    public int getGoalColor() {
        return goalColor;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public String getHomeWinAvg() {
        return homeWinAvg;
    }

    public String getHomeWinDiscrete() {
        return homeWinDiscrete;
    }

    public String getOpTime() {
        return opTime;
    }

    public int getTimeColor() {
        return timeColor;
    }

    public int getType() {
        return type;
    }

    public void setAwayColor(int awayColor) {
        this.awayColor = awayColor;
    }

    public void setAwayWinAvg(String awayWinAvg) {
        this.awayWinAvg = awayWinAvg;
    }

    public void setDrawAvg(String drawAvg) {
        this.drawAvg = drawAvg;
    }

    public void setGoalColor(int goalColor) {
        this.goalColor = goalColor;
    }

    public void setHomeColor(int homeColor) {
        this.homeColor = homeColor;
    }

    public void setHomeWinAvg(String homeWinAvg) {
        this.homeWinAvg = homeWinAvg;
    }

    public void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public void setType(int type) {
        this.type = type;
    }

}
