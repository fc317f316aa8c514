/*
 * Wraps a response made of an int code and a list of event rows. Each row carries its time, side,
 * kind, player names and sc as strings.
 */
package cn.belrotec.score.module.main.bean;

import java.util.List;

public class detailEventBean {
    private int code;
    /**
     * getData returns this same list, not a copy. It stays null if no data was set, so callers
     * must check before iterating.
     */
    private List<DataBean> data;

    /**
     * Static, so a row can be created without an outer detailEventBean. Unlike
     * FootballScheduleEvent, happen_time, if_home and kind are strings here, so any parsing into
     * numbers falls to the caller.
     */
    public static class DataBean {
        private String happen_time;
        private String if_home;
        private String kind;
        private String player2_name;
        private String player_name;
        private String sc;

        public String getHappen_time() {
            return this.happen_time;
        }

        public String getIf_home() {
            return this.if_home;
        }

        public String getKind() {
            return this.kind;
        }

        public String getPlayer2_name() {
            return this.player2_name;
        }

        public String getPlayer_name() {
            return this.player_name;
        }

        public String getSc() {
            return this.sc;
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

    public int getCode() {
        return this.code;
    }

    public List<DataBean> getData() {
        return this.data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
