/*
 * Holds one match event as plain values: an int time, an int home flag, an int kind and a string
 * id, with one alias on the JSON name of the id.
 */
package cn.belrotec.score.module.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FootballScheduleEvent implements Serializable {
    private int happen_time;
    /**
     * Gson fills id from either the "id" key or the "event_id" key, and writes it back out under
     * "id".
     */
    @SerializedName(alternate = {"event_id"}, value = "id")
    private String id;
    private int if_home;
    private int kind;

    public int getHappen_time() {
        return this.happen_time;
    }

    public String getId() {
        return this.id;
    }

    public int getIf_home() {
        return this.if_home;
    }

    public int getKind() {
        return this.kind;
    }

    public void setHappen_time(int happen_time) {
        this.happen_time = happen_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIf_home(int if_home) {
        this.if_home = if_home;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
