/*
 * Holds one timed handicap entry as four strings with plain accessors. The field comments show
 * that the numeric suffixes do not follow declaration order: odds2 is the line, and odds1 and
 * odds3 are the home and away water. No conversion happens here, so callers must parse the numbers
 * themselves.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean;

public class HandicapRunBean {

    private String odds1;//主水
    private String happen_time;//时间
    private String odds3;//客水
    private String odds2;//盘口

    public String getHappen_time() {
        return happen_time;
    }

    public String getOdds1() {
        return odds1;
    }

    public String getOdds2() {
        return odds2;
    }

    public String getOdds3() {
        return odds3;
    }

    public void setHappen_time(String happen_time) {
        this.happen_time = happen_time;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public void setOdds2(String odds2) {
        this.odds2 = odds2;
    }

    public void setOdds3(String odds3) {
        this.odds3 = odds3;
    }
}
