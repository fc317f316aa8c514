/*
 * Holds one user notice: a title, a user id, the content text, a time string and an award block
 * held in the nested NAwardBean, each with a plain getter and setter. Unlike the other notice
 * beans here, it does not implement Serializable, and neither does NAwardBean.
 */
package cn.belrotec.score.module.mine.model.messagecenter.bean;

public class MessageUserNoticeContenBean {

    private String n_title;
    private String n_uid;
    private String n_con;
    /**
     * n_award is a separate object that stays null until setN_award is called, so callers must
     * check it before reading the award fields.
     */
    private NAwardBean n_award;
    private String op_time;

    public String getN_title() {
        return n_title;
    }

    public String getN_uid() {
        return n_uid;
    }

    public String getN_con() {
        return n_con;
    }

    public NAwardBean getN_award() {
        return n_award;
    }

    public String getOp_time() {
        return op_time;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public void setN_uid(String n_uid) {
        this.n_uid = n_uid;
    }

    public void setN_con(String n_con) {
        this.n_con = n_con;
    }

    public void setN_award(NAwardBean n_award) {
        this.n_award = n_award;
    }

    public void setOp_time(String op_time) {
        this.op_time = op_time;
    }

    /**
     * As a static nested class, it can be created without an outer instance. Every field is a
     * String, including rank, month, year and week, so any numeric use needs parsing by the
     * caller.
     */
    public static class NAwardBean {

        private String prop;
        private String type;
        private String rank;
        private String strurl;
        private String month;
        private String year;
        private String week;
        private String type_play;
        private String type_plan;

        public String getProp() {
            return prop;
        }

        public String getType() {
            return type;
        }

        public String getRank() {
            return rank;
        }

        public String getStrurl() {
            return strurl;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public String getWeek() {
            return week;
        }

        public String getType_play() {
            return type_play;
        }

        public String getType_plan() {
            return type_plan;
        }

        public void setProp(String prop) {
            this.prop = prop;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setStrurl(String strurl) {
            this.strurl = strurl;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setType_play(String type_play) {
            this.type_play = type_play;
        }

        public void setType_plan(String type_plan) {
            this.type_plan = type_plan;
        }
    }
}
