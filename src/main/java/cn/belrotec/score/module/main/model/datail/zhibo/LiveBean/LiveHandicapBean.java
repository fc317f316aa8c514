/*
 * Holds one handicap snapshot as plain strings: the current home, away and goal values, their
 * first_ counterparts, and the score and time the snapshot belongs to. Each field is independent
 * and starts as null, so any of them may be absent.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.LiveBean;

/**
 * 直播让球
 */
public class LiveHandicapBean {
    private String away;

    /**
     * The first_ fields are stored separately from home, away and goal, so a change between the
     * two sets shows only by comparing them, and both strings must be parsed when a numeric
     * difference is wanted.
     */
    private String first_away;

    private String first_goal;

    private String first_home;

    private String goal;

    private String home;

    private String score;

    private String time;


    public String getAway() {
        return away;
    }

    public String getFirst_away() {
        return first_away;
    }

    public String getFirst_goal() {
        return first_goal;
    }

    public String getFirst_home() {
        return first_home;
    }

    public String getGoal() {
        return goal;
    }

    public String getHome() {
        return home;
    }

    public String getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }


    public void setAway(String away) {
        this.away = away;
    }

    public void setFirst_away(String first_away) {
        this.first_away = first_away;
    }

    public void setFirst_goal(String first_goal) {
        this.first_goal = first_goal;
    }

    public void setFirst_home(String first_home) {
        this.first_home = first_home;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
