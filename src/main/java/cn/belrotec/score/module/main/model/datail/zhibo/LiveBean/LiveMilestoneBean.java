/*
 * Holds one event record: its id, kind, time, player names and home flag, all as strings, plus an
 * integer corner count. Instances are plain holders filled by setters or reflection, and nothing
 * here checks that kind, the player names and if_home agree.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.LiveBean;

/**
 * 直播里程碑
 */
public class LiveMilestoneBean {
    /**
     * The only primitive field, so it reads 0 when never set; a record with zero corners looks the
     * same as one where the count was never provided.
     */
    private int cornerNum;

    private String event_id;

    private String happen_time;

    /**
     * Kept as a String rather than a boolean, so callers compare its text. A null value makes
     * if_home.equals(...) throw, so either check for null or call equals on the constant.
     */
    private String if_home;

    private String kind;

    private String player2_name;

    private String player_name;

    private String sc;

    public int getCornerNum() {
        return cornerNum;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getHappen_time() {
        return happen_time;
    }

    public String getIf_home() {
        return if_home;
    }

    public String getKind() {
        return kind;
    }

    public String getPlayer2_name() {
        return player2_name;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getSc() {
        return sc;
    }

    public void setCornerNum(int cornerNum) {
        this.cornerNum = cornerNum;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setHappen_time(String happen_time) {
        this.happen_time = happen_time;
    }

    public void setIf_home(String if_home) {
        this.if_home = if_home;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setPlayer2_name(String player2_name) {
        this.player2_name = player2_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }
}
