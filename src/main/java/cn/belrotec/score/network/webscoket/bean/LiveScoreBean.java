/*
 * Holds one scoring event with the same keys and Gson alternate names as LiveMatchEventBean, but
 * without the second player name and with a setter for operation. It is Serializable as well.
 */
package cn.belrotec.score.network.webscoket.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the fields and methods, and
 * changing them alters it.
 */
public class LiveScoreBean implements Serializable {
    /**
     * Gson reads event_id from "event_id" or "id". If a payload carries both keys, only one value
     * is kept in the field.
     */
    @SerializedName(alternate = "id", value = "event_id")
    private String event_id;

    private int happen_time;

    private int if_home;
    /**
     * schedule_id is an int here but a String in LiveDataCountBean, so matching records across the
     * two needs a conversion.
     */
    private int schedule_id;

    @SerializedName(alternate = "event_type", value = "kind")
    private int kind;

    @SerializedName(alternate = "op", value = "operation")
    private int operation;

    private String player_name;

    public String getEvent_id() {
        return event_id;
    }

    public int getHappen_time() {
        return happen_time;
    }

    public int getIf_home() {
        return if_home;
    }

    public int getKind() {
        return kind;
    }

    public int getOperation() {
        return operation;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setHappen_time(int happen_time) {
        this.happen_time = happen_time;
    }

    public void setIf_home(int if_home) {
        this.if_home = if_home;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }
}
