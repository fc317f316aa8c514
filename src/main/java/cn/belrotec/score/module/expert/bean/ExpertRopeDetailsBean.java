/*
 * Holds one plan record together with its author, a bonus-optimisation block, the matches it
 * covers, a list of plans on sale, coupons, a share link and a favourite flag. Only two members do
 * more than store or return a value. MatchBean.getMatchLiveTime turns the match's stored start
 * timestamps and state into elapsed-minute text, reading the current time from ClockUtil.
 * UserBean.getHeadimg returns the stored image path. Nested types implement Serializable, so the
 * graph can go through Java serialization when the elements of its lists are serializable.
 */
package cn.belrotec.score.module.expert.bean;

import ui.page.NumberFormatUtil;

import com.google.gson.annotations.SerializedName;

import app.util.ClockUtil;

import server.URLServerUtil;

import app.medal.MedalBean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ExpertRopeDetailsBean implements Serializable {


    /**
     * A list of a type defined outside this file. The getter returns the same list object and the
     * value is null until set.
     */
    private List<ExpertCouponBean> coupon_lst;

    public List<ExpertCouponBean> getCoupon_lst() {
        return coupon_lst;
    }

    public void setCoupon_lst(List<ExpertCouponBean> coupon_lst) {
        this.coupon_lst = coupon_lst;
    }

    /**
     * plan, user and bonus_opt are null when absent, so callers check them before going deeper.
     */
    private PlanBean plan;
    private UserBean user;
    private BonusOptBean bonus_opt;
    private String share_url;
    /**
     * int flag read through getIsfav, 0 until set.
     */
    private int isfav;
    private List<MatchBean> match;
    /**
     * saleing has a getter but no setter, so it can be read but not replaced through this class's
     * methods.
     */
    private List<ExpertPersonPlansBean> saleing;

    public BonusOptBean getBonus_opt() {
        return bonus_opt;
    }

    public int getIsfav() {
        return isfav;
    }

    public List<MatchBean> getMatch() {
        return match;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public List<ExpertPersonPlansBean> getSaleing() {
        return saleing;
    }

    public String getShare_url() {
        return share_url;
    }

    public UserBean getUser() {
        return user;
    }

    public void setBonus_opt(BonusOptBean bonus_opt) {
        this.bonus_opt = bonus_opt;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public void setMatch(List<MatchBean> match) {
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
     * right_zhushu and total_zhushu are strings as received, not numbers. Each ListBean row
     * carries its own is_right flag, zhushu, bonus and nested plan list.
     */
    public static class BonusOptBean implements Serializable {

        private int optimize_type;
        private String right_zhushu;
        private String total_zhushu;
        private List<BonusOptBean.ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getOptimize_type() {
            return optimize_type;
        }

        public String getRight_zhushu() {
            return right_zhushu;
        }

        public String getTotal_zhushu() {
            return total_zhushu;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setOptimize_type(int optimize_type) {
            this.optimize_type = optimize_type;
        }

        public void setRight_zhushu(String right_zhushu) {
            this.right_zhushu = right_zhushu;
        }

        public void setTotal_zhushu(String total_zhushu) {
            this.total_zhushu = total_zhushu;
        }

        public static class ListBean implements Serializable {

            private int is_right;
            private String zhushu;
            private String bonus;

            @SerializedName("plan")
            private List<RopeBounsPlanBean> planX;

            public String getBonus() {
                return bonus;
            }

            public int getIs_right() {
                return is_right;
            }

            public List<RopeBounsPlanBean> getPlanX() {
                return planX;
            }

            public String getZhushu() {
                return zhushu;
            }

            public void setBonus(String bonus) {
                this.bonus = bonus;
            }

            public void setIs_right(int is_right) {
                this.is_right = is_right;
            }

            public void setPlanX(List<RopeBounsPlanBean> planX) {
                this.planX = planX;
            }

            public void setZhushu(String zhushu) {
                this.zhushu = zhushu;
            }
        }
    }

    /**
     * One match in the plan. Odds, scores, ranks and times are strings as received. odds1 to odds3
     * and their _r forms also appear in LotteryBean, and nothing here keeps the two sets in step.
     */
    public static class MatchBean implements Serializable {

        private String match_time;
        private String con;
        private String odds1;
        private String odds2;
        private String odds3;
        private String play_chose;
        private String play_succ;
        private LotteryBean lottery;
        /**
         * is_lock is an int here, while PlanBean keeps is_lock as a String, so the two are
         * compared differently.
         */
        private int is_lock;
        private int type;
        private String is_two_way;

        private int succ;
        private String id;
        private String match_state;
        private String issue_num;
        private String league_id;
        private String league_name;
        private String away_id;
        private String away_rank;
        private String home_id;
        private String home_rank;
        /**
         * Read only by getMatchLiveTime, which treats empty or "0" as not set and otherwise parses
         * the text as a whole number of seconds. Both fields have setters but no getters.
         */
        private String start_time_1;
        private String start_time_3;
        private String home_score;
        private String away_score;
        private String rang;
        private String odds1_r;
        private String odds2_r;
        private String odds3_r;

        private MorePlayOddsBean goals;
        private MorePlayOddsBean halfandall;
        private MorePlayOddsBean points;
        /**
         * guess_succ is a String here but an int in PlanBean.
         */
        private String guess_succ;

        public String getAway_id() {
            return away_id;
        }

        public String getAway_rank() {
            return away_rank;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getCon() {
            return con;
        }

        public MorePlayOddsBean getGoals() {
            return goals;
        }

        public String getGuess_succ() {
            return guess_succ;
        }

        public MorePlayOddsBean getHalfandall() {
            return halfandall;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getHome_rank() {
            return home_rank;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getId() {
            return id;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public String getIs_two_way() {
            return is_two_way;
        }

        public String getIssue_num() {
            return issue_num;
        }

        public String getLeague_id() {
            return league_id;
        }

        public LotteryBean getLottery() {
            return lottery;
        }

        // Minutes played in the current half; "45+" / "90+" once past the regular time
        public String getMatchLiveTime() {
            // Picks the reference timestamp. start_time_1 is used when set, otherwise match_time;
            // when match_state is "3" and start_time_3 is set, start_time_3 replaces both.
            String str;

            if (TextUtils.isEmpty(start_time_1) || "0".equals(start_time_1)) {
                str = match_time;
            } else {
                str = start_time_1;
            }

            // The same start_time_3 test comes back below to choose between -15 and +45. Both
            // tests must stay identical, or the offset will not match the timestamp chosen here.
            if ("3".equals(match_state) && !TextUtils.isEmpty(start_time_3) && !"0".equals(start_time_3)) {
                str = start_time_3;
            }

            ClockUtil.getInstance().getCurrentTime();
            long currentTime = ClockUtil.getInstance().getCurrentTime();
            // The chosen text is parsed as seconds and multiplied by 1000 to compare with the
            // clock's milliseconds. Null, empty or non-numeric text makes Long.parseLong throw
            // NumberFormatException, which is not caught here. A timestamp ahead of the clock
            // gives a negative difference.
            long l2 = currentTime - (Long.parseLong(str) * 1000);
            // (l2 + 60000) / 1000 / 60 is long division, so Math.ceil gets a whole number. The
            // added 60000 makes the count start at 1 during the first minute. Example: 30 min 20 s
            // elapsed gives l2 = 1,820,000; plus 60,000 is 1,880,000, which divides down to 31.
            int ceil = (int) Math.ceil((l2 + 60000) / 1000 / 60);

            // Any match_state other than "1" or "3", including null, returns this empty string.
            String matchLiveTime = "";
            if ("1".equals(this.match_state)) {
                // For state "1", 46 becomes "45+" while 45 itself is shown as "45".
                if (ceil > 45) {
                    matchLiveTime = "45+";
                } else {
                    matchLiveTime = NumberFormatUtil.concat(ceil, "");
                }
            } else if ("3".equals(this.match_state)) {
                // With start_time_3 unset, the count ran from start_time_1 or match_time, so 15 is
                // subtracted; with it set, the count ran from start_time_3, so 45 is added.
                // Example: 10 minutes after start_time_3 gives 11 + 45 = 56. With only
                // start_time_1, 75 minutes gives 76 - 15 = 61.
                if (TextUtils.isEmpty(this.start_time_3) || "0".equals(this.start_time_3)) {
                    ceil -= 15;
                } else {
                    ceil += 45;
                }
                // Any value above 90 becomes "90+", while 90 itself is shown as "90".
                if (ceil > 90) {
                    matchLiveTime = "90+";
                } else {
                    matchLiveTime = NumberFormatUtil.concat(ceil, "");
                }
            }
            return matchLiveTime;
        }

        public String getMatch_state() {
            return match_state;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getOdds1() {
            return odds1;
        }

        public String getOdds1_r() {
            return odds1_r;
        }

        public String getOdds2() {
            return odds2;
        }

        public String getOdds2_r() {
            return odds2_r;
        }

        public String getOdds3() {
            return odds3;
        }

        public String getOdds3_r() {
            return odds3_r;
        }

        public String getPlay_chose() {
            return play_chose;
        }

        public String getPlay_succ() {
            return play_succ;
        }

        public MorePlayOddsBean getPoints() {
            return points;
        }

        public String getRang() {
            return rang;
        }

        public int getSucc() {
            return succ;
        }

        public int getType() {
            return type;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public void setCon(String con) {
            this.con = con;
        }

        public void setGoals(MorePlayOddsBean goals) {
            this.goals = goals;
        }

        public void setHalfandall(MorePlayOddsBean halfandall) {
            this.halfandall = halfandall;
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

        public void setIs_lock(int is_lock) {
            this.is_lock = is_lock;
        }

        public void setIs_two_way(String is_two_way) {
            this.is_two_way = is_two_way;
        }

        public void setIssue_num(String issue_num) {
            this.issue_num = issue_num;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setLottery(LotteryBean lottery) {
            this.lottery = lottery;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setPlay_succ(String play_succ) {
            this.play_succ = play_succ;
        }

        public void setPoints(MorePlayOddsBean points) {
            this.points = points;
        }

        public void setStart_time_1(String start_time_1) {
            this.start_time_1 = start_time_1;
        }

        public void setStart_time_3(String start_time_3) {
            this.start_time_3 = start_time_3;
        }

        public void setSucc(int succ) {
            this.succ = succ;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Odds and choice fields that parallel MatchBean's. Only play_succ has a setter, so the
         * others can be read but not changed through this class.
         */
        public static class LotteryBean implements Serializable {

            private String odds1;
            private String odds2;
            private String odds3;
            private String rang;
            private String odds1_r;
            private String odds2_r;
            private String odds3_r;
            private String play_chose;
            private String play_succ;

            public String getOdds1() {
                return odds1;
            }

            public String getOdds1_r() {
                return odds1_r;
            }

            public String getOdds2() {
                return odds2;
            }

            public String getOdds2_r() {
                return odds2_r;
            }

            public String getOdds3() {
                return odds3;
            }

            public String getOdds3_r() {
                return odds3_r;
            }

            public String getPlay_chose() {
                return play_chose;
            }

            public String getPlay_succ() {
                return play_succ;
            }

            public String getRang() {
                return rang;
            }

            public void setPlay_succ(String play_succ) {
                this.play_succ = play_succ;
            }
        }
    }

    /**
     * Plan record. Almost every field is a String as received, including counts such as total_pay
     * and total_fav, so callers parse them before doing arithmetic. guess_succ is an int that
     * reads 0 when unset.
     */
    public static class PlanBean implements Serializable {

        private String add_time;
        private int guess_succ;
        /**
         * play_succ2, points, points_succ, gift_points, is_two_way and plan_type have getters but
         * no setters.
         */
        private String play_succ2;
        private String play_chose;
        private String con;
        private String end_time;
        private String id;
        private String odds1;
        private String odds2;
        private String odds3;
        private String play_let;
        private String play_succ;
        private String points;
        private String points_succ;
        private String prop_num;
        private String title;
        private String total_fav;
        private String total_pay;
        private String user_id;
        private String is_back;
        private String is_two_way;
        private String is_lock;
        private String gift_points;
        private String gift_silkbag;
        private String plan_num;
        private String plan_type;
        private String play_type;
        private String schedule_id;
        private int isfav;

        public String getAdd_time() {
            return add_time;
        }

        public String getCon() {
            return con;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGift_points() {
            return gift_points;
        }

        public int getGuess_succ() {
            return guess_succ;
        }

        public String getId() {
            return id;
        }

        public String getIs_back() {
            return is_back;
        }

        public String getIs_lock() {
            return is_lock;
        }

        public String getIs_two_way() {
            return is_two_way;
        }

        public String getOdds1() {
            return odds1;
        }

        public String getOdds2() {
            return odds2;
        }

        public String getOdds3() {
            return odds3;
        }

        public String getPlan_num() {
            return plan_num;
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

        public String getPlay_succ() {
            return play_succ;
        }

        public String getPlay_succ2() {
            return play_succ2;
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

        public String getSchedule_id() {
            return schedule_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_fav() {
            return total_fav;
        }

        public String getTotal_pay() {
            return total_pay;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setCon(String con) {
            this.con = con;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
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
     * Author record. rt_succ is a String while rt_red, rt_plan, gz and the frame values are ints
     * that read 0 when unset.
     */
    public static class UserBean implements Serializable {

        private String nick;
        private String headimg;
        private String rt_succ;
        private int rt_red;
        private int rt_plan;
        private int is_vip;
        private int frame_month;
        private int frame_week;
        private String profile;
        private int gz;
        private String id;

        /**
         * nickColor and honour have getters but no setters. The honour getter returns the same
         * list object.
         */
        private String nickColor;

        private List<MedalBean> honour;

        public int getFrame_month() {
            return frame_month;
        }

        public int getFrame_week() {
            return frame_week;
        }

        public int getGz() {
            return gz;
        }

        /**
         * A missing headimg comes back as null. The server URL list read here doesn't affect the
         * result.
         */
        public String getHeadimg() {
            List<String> list = URLServerUtil.serverUrls;
            return headimg;
        }

        public List<MedalBean> getHonour() {
            return honour;
        }

        public String getId() {
            return id;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getNick() {
            return nick;
        }

        public String getNickColor() {
            return nickColor;
        }

        public String getProfile() {
            return profile;
        }

        public int getRt_plan() {
            return rt_plan;
        }

        public int getRt_red() {
            return rt_red;
        }

        public String getRt_succ() {
            return rt_succ;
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
