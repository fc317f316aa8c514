/*
 * Carries one expert plan as shown on the home page: author details, play and odds fields, result
 * counters, lock and VIP flags, read and pay totals, and the match or matches it concerns. It is
 * plain data with no logic, and each getter returns the stored value or reference unchanged. The
 * nested MatchInfoBean describes a single match and serves both as the type of match_info and as
 * the element type of the match_info_rope list.
 */
package cn.belrotec.score.module.home.bean;

import app.medal.MedalBean;

import java.util.List;

public class HomePagePlanBean {

    /**
     * nickColor has no setter. The same holds for play_chose, plan_type, guess_succ, points,
     * points_succ, max_red_cn, rt_return_cn, honour and match_info_rope, so all of these can be
     * filled only by code that writes the fields directly.
     */
    private String nickColor;
    private String id;
    private String odds1;
    /**
     * frame_month, frame_week, guess_succ and is_vip are primitive ints, so an unset value reads 0
     * rather than null. The other scalar fields are strings and read null when unset.
     */
    private int frame_month;
    private String play_let;
    private String play_type;
    private String play_chose;
    private int frame_week;
    private String plan_type;
    private String title;
    private String total_pay;
    private String user_id;
    private String prop_num;
    private int guess_succ;
    private String points;
    private String points_succ;
    private String max_red;
    private String max_red_cn;
    private String rt_return;
    private String rt_return_cn;
    private String nick;
    private String headimg;
    private String schedule_id;
    /**
     * Plan-level match time, kept separately from MatchInfoBean.match_time; setting one does not
     * change the other.
     */
    private String match_time;
    /**
     * is_lock is a string while is_vip is an int, so callers must compare one as text and the
     * other as a number.
     */
    private String is_lock;
    private int is_vip;
    private String add_time;
    private String total_read;
    /**
     * The list getters return the stored lists themselves, so changes a caller makes show up in
     * this bean.
     */
    private List<String> recent_ten;
    private List<MatchInfoBean> match_info_rope;
    private List<MedalBean> honour;
    /**
     * Single match; match_info_rope holds a list of the same type, and the two are kept
     * independently.
     */
    private MatchInfoBean match_info;

    /**
     * Primitive boolean, false until setbMarket is called; its accessor is named isbMarket.
     */
    private boolean bMarket;

    public String getAdd_time() {
        return add_time;
    }

    public int getFrame_month() {
        return frame_month;
    }

    public int getFrame_week() {
        return frame_week;
    }

    public int getGuess_succ() {
        return guess_succ;
    }

    public String getHeadimg() {
        return headimg;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

    public String getId() {
        return id;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public MatchInfoBean getMatch_info() {
        return match_info;
    }

    public List<MatchInfoBean> getMatch_info_rope() {
        return match_info_rope;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getMax_red() {
        return max_red;
    }

    public String getMax_red_cn() {
        return max_red_cn;
    }

    public String getNick() {
        return nick;
    }

    public String getNickColor() {
        return nickColor;
    }

    public String getOdds1() {
        return odds1;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public String getPlay_chose() {
        return play_chose;
    }

    public String getPlay_let() {
        return play_let;
    }

    public String getPlay_type() {
        return play_type;
    }

    public String getPoints() {
        return points;
    }

    public String getPoints_succ() {
        return points_succ;
    }

    public String getProp_num() {
        return prop_num;
    }

    public List<String> getRecent_ten() {
        return recent_ten;
    }

    public String getRt_return() {
        return rt_return;
    }

    public String getRt_return_cn() {
        return rt_return_cn;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public String getTotal_read() {
        return total_read;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isbMarket() {
        return bMarket;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setFrame_month(int frame_month) {
        this.frame_month = frame_month;
    }

    public void setFrame_week(int frame_week) {
        this.frame_week = frame_week;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setMatch_info(MatchInfoBean match_info) {
        this.match_info = match_info;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setMax_red(String max_red) {
        this.max_red = max_red;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOdds1(String odds1) {
        this.odds1 = odds1;
    }

    public void setPlay_let(String play_let) {
        this.play_let = play_let;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public void setProp_num(String prop_num) {
        this.prop_num = prop_num;
    }

    public void setRecent_ten(List<String> recent_ten) {
        this.recent_ten = recent_ten;
    }

    public void setRt_return(String rt_return) {
        this.rt_return = rt_return;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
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

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setbMarket(boolean bMarket) {
        this.bMarket = bMarket;
    }

    /**
     * The identifiers and times of one match are all kept as strings; no lookup or conversion of
     * the ids happens here.
     */
    public static class MatchInfoBean {

        /**
         * match_state and lottery_type start at "0", so an unset bean reports "0" rather than
         * null.
         */
        private String match_state = "0";
        private String issue_num;
        private String away_id;
        private String league_id;
        /**
         * lottery_type has no setter, so through this class's methods it always reads "0".
         */
        private String lottery_type = "0";
        private String match_time;
        private String home_id;

        public String getAway_id() {
            return away_id;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getIssue_num() {
            return issue_num;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getLottery_type() {
            return lottery_type;
        }

        public String getMatch_state() {
            return match_state;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public void setIssue_num(String issue_num) {
            this.issue_num = issue_num;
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
