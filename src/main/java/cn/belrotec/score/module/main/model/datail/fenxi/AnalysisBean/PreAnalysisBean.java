/*
 * Holds six independent String slots, three per side, with no lists or nesting; each getter
 * returns what its setter stored, or null.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

public class PreAnalysisBean {

    /**
     * Slots are numbered 1 to 3 per side, and nothing ties awayN to homeN, so each can be set or
     * left null on its own.
     */
    private String away1;
    private String away2;
    private String away3;
    private String home1;
    private String home2;
    private String home3;

    public String getAway1() {
        return away1;
    }

    public String getAway2() {
        return away2;
    }

    public String getAway3() {
        return away3;
    }

    public String getHome1() {
        return home1;
    }

    public String getHome2() {
        return home2;
    }

    public String getHome3() {
        return home3;
    }

    public void setAway1(String away1) {
        this.away1 = away1;
    }

    public void setAway2(String away2) {
        this.away2 = away2;
    }

    public void setAway3(String away3) {
        this.away3 = away3;
    }

    public void setHome1(String home1) {
        this.home1 = home1;
    }

    public void setHome2(String home2) {
        this.home2 = home2;
    }

    public void setHome3(String home3) {
        this.home3 = home3;
    }
}
