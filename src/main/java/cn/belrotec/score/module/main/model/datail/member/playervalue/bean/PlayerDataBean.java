package cn.belrotec.score.module.main.model.datail.member.playervalue.bean;

/**
 * One row of the team value (身价) list: the position type and both teams' values.
 */
public class PlayerDataBean {

    private String type;
    private double home;
    private double away;

    public String getType() {
        return type;
    }

    public double getHome() {
        return home;
    }

    public double getAway() {
        return away;
    }
}
