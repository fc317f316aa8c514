/*
 * Groups a plan's detail data into one Serializable holder made of nested match, plan and user
 * beans plus coupon and saleing lists. Only MatchBean.getMatchLiveTime and UserBean.getHeadimg do
 * more than return a field. The first turns the stored start times and the match state into a
 * minute label, and the second replaces a null headimg with an empty string. Every other method is
 * a plain getter or setter, so unset objects and lists read back as null and ints as 0.
 */
package cn.belrotec.score.module.expert.bean;

import ui.page.NumberFormatUtil;

import app.util.ClockUtil;

import app.medal.MedalBean;

import app.constant.PlayTypeNames;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ExpertPlanDetailsBean implements Serializable {
    /**
     * ExpertCouponBean comes from the same package. The getter hands back this same list object,
     * so changes made through it reach this holder.
     */
    private List<ExpertCouponBean> coupon_lst;

    private int isfav;
    /**
     * match, plan and user are null until set, so a details object built without them fails on
     * chained calls such as getUser().getHeadimg().
     */
    private MatchBean match;
    private PlanBean plan;
    /**
     * saleing has a getter but no setter here, so it stays null unless the field is written
     * directly; callers iterating it must check for null.
     */
    private List<ExpertPersonPlansBean> saleing;
    private String share_url;
    private UserBean user;


    public List<ExpertCouponBean> getCoupon_lst() {
        return this.coupon_lst;
    }

    public int getIsfav() {
        return this.isfav;
    }

    public MatchBean getMatch() {
        return this.match;
    }

    public PlanBean getPlan() {
        return this.plan;
    }

    public List<ExpertPersonPlansBean> getSaleing() {
        return saleing;
    }

    public String getShare_url() {
        return this.share_url;
    }

    public UserBean getUser() {
        return this.user;
    }

    public void setCoupon_lst(List<ExpertCouponBean> coupon_lst) {
        this.coupon_lst = coupon_lst;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public void setMatch(MatchBean match) {
        this.match = match;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }


    /**
     * Match data for the plan, mostly returned as stored. start_time_1 and start_time_3 have
     * setters only and are read solely by getMatchLiveTime.
     */
    public static class MatchBean implements Serializable {
        private String away_id;
        private String away_score;
        private String home_id;
        private String home_score;
        private String id;
        private String issue_num;
        private String league_id;
        private int match_diff;
        private String match_state;
        private String match_time;
        /**
         * getMatchLiveTime parses start_time_1 and start_time_3 with Long.parseLong and multiplies
         * them by 1000, so they must hold whole-second values as decimal text. Empty or "0" counts
         * as not set.
         */
        private String start_time_1;
        private String start_time_3;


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

        public String getIssue_num() {
            return this.issue_num;
        }

        public String getLeague_id() {
            return this.league_id;
        }

        /**
         * Builds a minute label from the stored start times, ClockUtil's current time and
         * match_state. State "1" yields a number capped at "45+", state "3" a number capped at
         * "90+", and any other state an empty string. The base time is start_time_1, falling back
         * to match_time when that is empty or "0".
         */
        public String getMatchLiveTime() {
            String startTime = this.start_time_1;
            if (TextUtils.isEmpty(startTime) || "0".equals(startTime)) {
                startTime = match_time;
            }
            // Only state "3" looks at start_time_3. When it is empty or "0", the earlier choice
            // stays, and the state "3" branch below then subtracts 15 from the count.
            if ("3".equals(this.match_state) && !TextUtils.isEmpty(start_time_3) && !"0".equals(start_time_3)) {
                startTime = start_time_3;
            }
            ClockUtil.getInstance().getCurrentTime();
            // The start value is multiplied by 1000 before it is subtracted from ClockUtil's
            // current time, so the formula expects that time in milliseconds. The divisions are on
            // longs, so the value is already whole when it reaches Math.ceil, giving elapsed whole
            // minutes plus one: 10 min 30 s is 630000 ms, plus 60000 is 690000, /1000 is 690, /60
            // is 11. Long.parseLong throws NumberFormatException on null, empty or non-numeric
            // text, and this runs before the state check, so even states that return an empty
            // label can throw.
            int liveMinutes = (int) Math.ceil((ClockUtil.getInstance().getCurrentTime() - Long.parseLong(startTime) * 1000L + 60000L) / 1000L / 60L);
            String min = "";
            // First-half branch: 45 goes through NumberFormatUtil.concat(45, ""), while 46 or more
            // becomes the fixed label "45+".
            if ("1".equals(match_state)) {
                min = liveMinutes > 45 ?"45+": NumberFormatUtil.concat(liveMinutes,"");

            } else if ("3".equals(match_state)) {
                // Counted from kickoff: drop the break; counted from the restart: add the first half
                if (TextUtils.isEmpty(start_time_3) || "0".equals(start_time_3))
                    liveMinutes -=15;
                else
                    liveMinutes +=45;
                // Worked cases: counted from kickoff, 71 becomes 56 once 15 is removed; counted
                // from start_time_3, 20 becomes 65. Above 90 after the adjustment shows "90+", so
                // 91 does and 90 does not.
                min = liveMinutes > 90 ?"90+":NumberFormatUtil.concat(liveMinutes,"");
            }
            // min is already a String, so appending "" returns the same text. States other than
            // "1" and "3" reach here with min still empty.
            return min + "";
        }

        public int getMatch_diff() {
            return match_diff;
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

        public void setIssue_num(String issue_num) {
            this.issue_num = issue_num;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setMatch_diff(int match_diff) {
            this.match_diff = match_diff;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setStart_time_1(String start_time_1) {
            this.start_time_1 = start_time_1;
        }

        public void setStart_time_3(String start_time_3) {
            this.start_time_3 = start_time_3;
        }
    }

    /**
     * Plan fields stored exactly as received. guess_succ is the only int, so it reads 0 when unset
     * while the String fields read null.
     */
    public static class PlanBean implements Serializable {
        private String add_time;
        private String con;
        private String gift_silkbag;
        private int guess_succ;
        private String id;
        private String is_back;
        private String is_lock;
        private String odds1;
        /**
         * odds2 exists here but not on ExpertPersonPlansBean, whose odds fields are only odds1 and
         * odds3.
         */
        private String odds2;
        private String odds3;
        private String plan_num;
        private String play_chose;
        private String play_let;
        private String play_succ;
        private String play_type;
        private String prop_num;
        private String schedule_id;
        private String title;
        private String total_fav;
        private String total_pay;
        /**
         * user_id is a plain String, and nothing here checks it against the id held in the
         * UserBean of the same details object.
         */
        private String user_id;

        public String getAdd_time() {
            return this.add_time;
        }

        public String getCon() {
            return this.con;
        }

        public String getGift_silkbag() {
            return this.gift_silkbag;
        }

        public int getGuess_succ() {
            return this.guess_succ;
        }

        public String getId() {
            return this.id;
        }

        public String getIs_back() {
            return this.is_back;
        }

        public String getIs_lock() {
            return this.is_lock;
        }

        public String getOdds1() {
            return this.odds1;
        }

        public String getOdds2() {
            return this.odds2;
        }

        public String getOdds3() {
            return this.odds3;
        }

        public String getPlan_num() {
            return this.plan_num;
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

        public String getProp_num() {
            return this.prop_num;
        }

        public String getSchedule_id() {
            return this.schedule_id;
        }

        public String getTitle() {
            return this.title;
        }

        public String getTotal_fav() {
            return this.total_fav;
        }

        public String getTotal_pay() {
            return this.total_pay;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setCon(String con) {
            this.con = con;
        }

        public void setGift_silkbag(String gift_silkbag) {
            this.gift_silkbag = gift_silkbag;
        }

        public void setGuess_succ(int guess_succ) {
            this.guess_succ = guess_succ;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_back(String is_back) {
            this.is_back = is_back;
        }

        public void setIs_lock(String is_lock) {
            this.is_lock = is_lock;
        }

        public void setOdds1(String odds1) {
            this.odds1 = odds1;
        }

        public void setOdds2(String odds2) {
            this.odds2 = odds2;
        }

        public void setOdds3(String odds3) {
            this.odds3 = odds3;
        }

        public void setPlan_num(String plan_num) {
            this.plan_num = plan_num;
        }

        public void setPlay_chose(String play_chose) {
            this.play_chose = play_chose;
        }

        public void setPlay_let(String play_let) {
            this.play_let = play_let;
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

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_fav(String total_fav) {
            this.total_fav = total_fav;
        }

        public void setTotal_pay(String total_pay) {
            this.total_pay = total_pay;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }


    /**
     * User fields for the details object. getHeadimg is the one getter that alters its result; the
     * rest return fields as stored.
     */
    public static class UserBean implements Serializable {
        private int frame_month;
        private int frame_week;
        /**
         * gz is an int here, while ExpertRankBean and ExpertRankFunBean keep a field of the same
         * name as a String, so moving a value between them needs a conversion.
         */
        private int gz;
        private String headimg;
        /**
         * honour and nickColor have getters but no setters in this class, so both read null unless
         * the fields are written directly.
         */
        private List<MedalBean> honour;
        private String id;
        private int is_vip;
        private String nick;
        private String nickColor;
        private String profile;
        /**
         * rt_plan and rt_red are ints and rt_succ a String, so a missing rt_succ reads null where
         * the other two read 0.
         */
        private int rt_plan;
        private int rt_red;
        private String rt_succ;

        public int getFrame_month() {
            return this.frame_month;
        }

        public int getFrame_week() {
            return this.frame_week;
        }

        public int getGz() {
            return this.gz;
        }

        /**
         * Differs from ExpertRankBean and ExpertRankFunBean, whose getHeadimg returns null as is,
         * so code shared across these types must still handle null from those.
         */
        public String getHeadimg() {
            List<String> list = PlayTypeNames.names;
            // A null headimg is returned as "", so callers never see null.
            return headimg == null ? "" : headimg;
        }

        public List<MedalBean> getHonour() {
            return this.honour;
        }

        public String getId() {
            return this.id;
        }

        public int getIs_vip() {
            return this.is_vip;
        }

        public String getNick() {
            return this.nick;
        }

        public String getNickColor() {
            return this.nickColor;
        }

        public String getProfile() {
            return this.profile;
        }

        public int getRt_plan() {
            return this.rt_plan;
        }

        public int getRt_red() {
            return this.rt_red;
        }

        public String getRt_succ() {
            return this.rt_succ;
        }

        public void setFrame_month(int frame_month) {
            this.frame_month = frame_month;
        }

        public void setFrame_week(int frame_week) {
            this.frame_week = frame_week;
        }

        public void setGz(int gz) {
            this.gz = gz;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setRt_plan(int rt_plan) {
            this.rt_plan = rt_plan;
        }

        public void setRt_red(int rt_red) {
            this.rt_red = rt_red;
        }

        public void setRt_succ(String rt_succ) {
            this.rt_succ = rt_succ;
        }
    }


}
