/*
 * Holds one match-state update: a state code, the remaining time as text, the schedule id and two
 * start-time ints, plus a boolean bAllUpdate flag.
 */
package cn.belrotec.score.network.webscoket.bean;

import com.google.gson.annotations.SerializedName;

public class FlushMatchBean {
    private int match_state;

    private String remain_time;

    // the server sends this either as "schedule_id" or as "id"
    @SerializedName(alternate = "id", value = "schedule_id")
    private int schedule_id;

    /**
     * Both start times are ints and read 0 when never set.
     */
    private int start_time_1;
    private int start_time_3;

    /**
     * The flag starts false. Within this class only setbAllUpdate changes it, so a fresh instance
     * reports false from isbAllUpdate until a caller sets it.
     */
    private boolean bAllUpdate = false;

    public int getMatch_state() {
        return match_state;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public int getSchedule_id() {
        return schedule_id;
    }

    public int getStart_time_1() {
        return start_time_1;
    }

    public int getStart_time_3() {
        return start_time_3;
    }

    public void setMatch_state(int match_state) {
        this.match_state = match_state;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setStart_time_1(int start_time_1) {
        this.start_time_1 = start_time_1;
    }

    public void setStart_time_3(int start_time_3) {
        this.start_time_3 = start_time_3;
    }

    public boolean isbAllUpdate() {
        return bAllUpdate;
    }

    public void setbAllUpdate(boolean bAllUpdate) {
        this.bAllUpdate = bAllUpdate;
    }
}
