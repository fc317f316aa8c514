/*
 * Keeps two lists of player rows, one under away and one under home, and each row holds five
 * string fields such as player_name and reason. Both lists and every row field have a getter and
 * setter with no checks, so a list may be null, empty or hold duplicates, and callers must handle
 * each case.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import java.util.List;

public class SuspendListBean {

    /**
     * The list reference is stored and returned as is, so changes made through a returned list
     * show up in this object.
     */
    private List<BaseBean> away;
    private List<BaseBean> home;

    public List<BaseBean> getAway() {
        return away;
    }

    public List<BaseBean> getHome() {
        return home;
    }

    public void setAway(List<BaseBean> away) {
        this.away = away;
    }

    public void setHome(List<BaseBean> home) {
        this.home = home;
    }

    public static class BaseBean {
        private String player_name;
        private String player_pos;
        private String reason;
        private String sp_date;
        private String sp_remark;

        public String getPlayer_name() {
            return player_name;
        }

        public String getPlayer_pos() {
            return player_pos;
        }

        public String getReason() {
            return reason;
        }

        public String getSp_date() {
            return sp_date;
        }

        public String getSp_remark() {
            return sp_remark;
        }

        public void setPlayer_name(String player_name) {
            this.player_name = player_name;
        }

        public void setPlayer_pos(String player_pos) {
            this.player_pos = player_pos;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setSp_date(String sp_date) {
            this.sp_date = sp_date;
        }

        public void setSp_remark(String sp_remark) {
            this.sp_remark = sp_remark;
        }
    }
}
