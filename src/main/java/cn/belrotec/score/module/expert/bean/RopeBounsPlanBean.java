/*
 * Carries a chosen option, home team name and odds as strings, plus an int single_right. Only
 * single_right has a setter, so nothing in this class ever assigns the three strings.
 */
package cn.belrotec.score.module.expert.bean;

public class RopeBounsPlanBean implements java.io.Serializable {
    private String chose;
    private String home_name;
    private String odds;
    private int single_right;

    public String getChose() {
        return chose;
    }

    public String getHome_name() {
        return home_name;
    }

    public String getOdds() {
        return odds;
    }

    public int getSingle_right() {
        return single_right;
    }

    public void setSingle_right(int single_right) {
        this.single_right = single_right;
    }
}
