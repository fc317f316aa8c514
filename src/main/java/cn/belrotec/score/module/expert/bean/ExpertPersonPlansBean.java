/*
 * Holds one plan entry as plain Serializable fields with getters and setters, plus a nested
 * MatchInfoBean for the match the entry points to. No method computes or checks anything: each
 * getter returns its field as stored. Unset String and object fields therefore come back null, the
 * int field 0 and the boolean fields false. The nested bean is also Serializable, so serializing
 * an entry carries its match_info with it.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes written before such a change no
 * longer read back into the changed class.
 */
public class ExpertPersonPlansBean implements Serializable {
    private String add_time;
    /**
     * Kept as an int while most other fields are Strings, so an unset value reads as 0 rather than
     * null.
     */
    private int guess_succ;
    private String id;
    /**
     * is_lock is a String, not a boolean, so callers must compare its text, and it is null until
     * setIs_lock runs.
     */
    private String is_lock;
    private boolean is_self;
    private String issue_num;
    /**
     * Null until setMatch_info is called, so readers of getMatch_info must check for null before
     * reaching into the nested fields.
     */
    private MatchInfoBean match_info;
    /**
     * match_time, odds1, odds3, play_let, points and points_succ have getters but no setters in
     * this class, so they stay null unless something writes the fields directly.
     */
    private String match_time;
    private String odds1;
    private String odds3;
    private String plan_type;
    private String play_chose;
    private String play_let;
    private String play_succ;
    private String play_type;
    private String prop_num;
    private String points;
    private String points_succ;
    private String total_pay;
    private String remark;
    /**
     * Nothing in this class ties schedule_id, id or match_time to the id and match_time held in
     * match_info; each is set on its own.
     */
    private String schedule_id;
    private String state;
    private String title;
    private String total_read;
    private boolean user_plan;
    /**
     * Like is_self and user_plan, this reads false until setbSwipeMove is called.
     */
    private boolean bSwipeMove;

    public String getAdd_time() {
        return this.add_time;
    }

    public int getGuess_succ() {
        return this.guess_succ;
    }

    public String getId() {
        return this.id;
    }

    public String getIs_lock() {
        return this.is_lock;
    }

    public String getIssue_num() {
        return this.issue_num;
    }

    public MatchInfoBean getMatch_info() {
        return this.match_info;
    }

    public String getMatch_time() {
        return this.match_time;
    }

    public String getOdds1() {
        return this.odds1;
    }

    public String getOdds3() {
        return this.odds3;
    }

    public String getPlan_type() {
        return this.plan_type;
    }

    public String getPlay_chose() {
        return this.play_chose;
    }

    public String getPlay_let() {
        return this.play_let;
    }

    public String getPlay_succ() {
        return this.play_succ;
    }

    public String getPlay_type() {
        return this.play_type;
    }

    public String getPoints() {
        return this.points;
    }

    public String getPoints_succ() {
        return this.points_succ;
    }

    public String getProp_num() {
        return this.prop_num;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSchedule_id() {
        return this.schedule_id;
    }

    public String getState() {
        return this.state;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTotal_pay() {
        return this.total_pay;
    }

    public String getTotal_read() {
        return this.total_read;
    }

    public boolean isIs_self() {
        return this.is_self;
    }

    public boolean isUser_plan() {
        return this.user_plan;
    }

    public boolean isbSwipeMove() {
        return this.bSwipeMove;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setGuess_succ(int guess_succ) {
        this.guess_succ = guess_succ;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public void setMatch_info(MatchInfoBean match_info) {
        this.match_info = match_info;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public void setPlay_chose(String play_chose) {
        this.play_chose = play_chose;
    }

    public void setPlay_succ(String play_succ) {
        this.play_succ = play_succ;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public void setProp_num(String prop_num) {
        this.prop_num = prop_num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public void setTotal_read(String total_read) {
        this.total_read = total_read;
    }

    public void setUser_plan(boolean user_plan) {
        this.user_plan = user_plan;
    }

    public void setbSwipeMove(boolean bSwipeMove) {
        this.bSwipeMove = bSwipeMove;
    }

    /**
     * Match fields held by an entry: scores and ids are Strings stored as given, with no parsing
     * or checks, and every field is null until its setter runs.
     */
    public static class MatchInfoBean implements Serializable {
        private String away_id;
        private String away_score;
        private String home_id;
        private String home_score;
        /**
         * This id belongs to the nested match record and is separate from the outer entry's id
         * field.
         */
        private String id;
        private String league_id;
        private String match_state;
        /**
         * Same name as the outer match_time but a separate field, and unlike the outer one it has
         * a setter.
         */
        private String match_time;

        public String getAway_id() {
            return this.away_id;
        }

        public String getAway_score() {
            return this.away_score;
        }

        public String getHome_id() {
            return this.home_id;
        }

        public String getHome_score() {
            return this.home_score;
        }

        public String getId() {
            return this.id;
        }

        public String getLeague_id() {
            return this.league_id;
        }

        public String getMatch_state() {
            return this.match_state;
        }

        public String getMatch_time() {
            return this.match_time;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }
    }
}
