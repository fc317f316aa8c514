/*
 * Holds one opening over/under record as strings: the goal line, upodds, downodds and op_time. The
 * accessors store and return values as given, so callers parse the numbers and handle null fields
 * themselves.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean;

public class OverunderFirstBean {

    private String upodds;
    private String goal;
    private String downodds;
    private String op_time;

    public String getDownodds() {
        return downodds;
    }

    public String getGoal() {
        return goal;
    }

    public String getOp_time() {
        return op_time;
    }

    public String getUpodds() {
        return upodds;
    }

    public void setDownodds(String downodds) {
        this.downodds = downodds;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    public void setUpodds(String upodds) {
        this.upodds = upodds;
    }
}
