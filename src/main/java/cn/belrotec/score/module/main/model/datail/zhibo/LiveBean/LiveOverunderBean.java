/*
 * Holds one over/under snapshot as strings: the current upodds, downodds and goal, their first_
 * counterparts, and the score and time of the snapshot. Every field starts as null and is set on
 * its own, so a partly filled instance is possible.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.LiveBean;

/**
 * 直播大小
 */
public class LiveOverunderBean {
    private String downodds;

    /**
     * first_downodds, first_goal and first_upodds mirror downodds, goal and upodds. Comparing a
     * first_ value with its current counterpart requires parsing both, for example "1.85" and
     * "1.90" parse to 1.85 and 1.90, a difference of 0.05.
     */
    private String first_downodds;

    private String first_goal;

    private String first_upodds;

    private String goal;

    private String score;

    private String time;

    private String upodds;

    public String getDownodds() {
        return downodds;
    }

    public String getFirst_downodds() {
        return first_downodds;
    }

    public String getFirst_goal() {
        return first_goal;
    }

    public String getFirst_upodds() {
        return first_upodds;
    }

    public String getGoal() {
        return goal;
    }

    public String getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    public String getUpodds() {
        return upodds;
    }

    public void setDownodds(String downodds) {
        this.downodds = downodds;
    }

    public void setFirst_downodds(String first_downodds) {
        this.first_downodds = first_downodds;
    }

    public void setFirst_goal(String first_goal) {
        this.first_goal = first_goal;
    }

    public void setFirst_upodds(String first_upodds) {
        this.first_upodds = first_upodds;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUpodds(String upodds) {
        this.upodds = upodds;
    }

}
