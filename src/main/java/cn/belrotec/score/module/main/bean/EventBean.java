/*
 * Holds one event record as three raw strings, if_home, happen_time and kind, through plain
 * getters and setters; nothing is parsed or checked, so null stays null.
 */
package cn.belrotec.score.module.main.bean;

public class EventBean {

    private String if_home;
    private String happen_time;
    private String kind;
    public String getIf_home() {
        return if_home;
    }

    public void setIf_home(String if_home) {
        this.if_home = if_home;
    }

    public String getHappen_time() {
        return happen_time;
    }

    public void setHappen_time(String happen_time) {
        this.happen_time = happen_time;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }
}
