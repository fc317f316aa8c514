/*
 * Holds one counted statistic for a match: a kind, a schedule id, and home and away values, all
 * kept as strings.
 */
package cn.belrotec.score.network.webscoket.bean;

import com.google.gson.annotations.SerializedName;

public class LiveDataCountBean {
    /**
     * Gson fills away from either "away" or "total_away", and home from "home" or "total_home", so
     * both payload shapes land in the same fields.
     */
    @SerializedName(alternate = "total_away", value = "away")
    private String away;

    @SerializedName(alternate = "total_home", value = "home")
    private String home;
    private String kind;
    private String schedule_id;

    public String getAway() {
        return away;
    }

    public String getHome() {
        return home;
    }

    public String getKind() {
        return kind;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }
}
