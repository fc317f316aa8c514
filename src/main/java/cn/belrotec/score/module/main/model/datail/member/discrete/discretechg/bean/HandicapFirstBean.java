/*
 * Holds one opening handicap record as four strings: home, goal, away and op_time. The accessors
 * neither parse nor check anything, so any value passes through unchanged, including null or text
 * that is not numeric.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean;

public class HandicapFirstBean {

    private String home;
    private String goal;
    private String op_time;
    private String away;

    public String getAway() {
        return away;
    }

    public String getGoal() {
        return goal;
    }

    public String getHome() {
        return home;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }
}
