/*
 * Holds a live update for one match: state, card, corner and half-time score counts as bytes,
 * full-time scores, odds and the match time as strings, and an attached FootballScheduleEvent.
 * Only some of these fields have getters or setters.
 */
package cn.belrotec.score.module.main.bean;

import java.io.Serializable;

public class FootballEventInfo implements Serializable {
    private int match_id;
    /**
     * Byte fields hold values from -128 to 127 and start at 0, so a count that was never set reads
     * as zero.
     */
    private byte match_state;
    private byte home_yellow;
    private byte home_red;
    private byte away_yellow;
    private byte away_red;
    private byte away_corner;
    private byte home_corner;

    private String match_time;
    private String nwl_win;
    private String nwl_drawn;
    private String nwl_lost;
    private String hc_num;
    private String hc_home;
    private String hc_away;
    private String ball_goal;//进球线
    private String ball_upodds;//大赔
    private String ball_downodds;//小赔
    private byte home_half_score;//半场主场进球数
    private byte away_half_score;//半场客场进球数
    private FootballScheduleEvent footballScheduleEvent;//足球赛事

    public byte getAway_corner() {
        return away_corner;
    }

    public byte getAway_half_score() {
        return away_half_score;
    }

    public byte getAway_red() {
        return away_red;
    }

    /**
     * Full-time scores are kept as strings, unlike the byte half-time scores, so they read as null
     * when unset.
     */
    private String home_score;
    private String away_score;

    public String getAway_score() {
        return away_score;
    }

    public byte getAway_yellow() {
        return away_yellow;
    }

    public byte getHome_corner() {
        return home_corner;
    }

    public byte getHome_half_score() {
        return home_half_score;
    }

    public byte getHome_red() {
        return home_red;
    }

    public String getHome_score() {
        return home_score;
    }

    public byte getHome_yellow() {
        return home_yellow;
    }

    public int getMatch_id() {
        return match_id;
    }

    public byte getMatch_state() {
        return match_state;
    }

    /**
     * Only the half-time scores and the match state can be set through methods here.
     */
    public void setAway_half_score(byte away_half_score) {
        this.away_half_score = away_half_score;
    }

    public void setHome_half_score(byte home_half_score) {
        this.home_half_score = home_half_score;
    }

    public void setMatch_state(byte match_state) {
        this.match_state = match_state;
    }
}
