/*
 * Models the home page payload: banners, a list of matches, expert plans, ranking lists, a banner
 * link and a VIP value. Most of it is plain data. The exception is MatchBean.getMatchLiveTime,
 * which combines match_state, the start-time fields and ClockUtil's current time into a minute
 * label for a match in progress. RankBean groups several ExpertBaseBean lists, one of which Gson
 * maps from the JSON key return through SerializedName.
 */
package cn.belrotec.score.module.home.bean;

import ui.page.NumberFormatUtil;

import com.google.gson.annotations.SerializedName;

import app.util.ClockUtil;

import android.text.TextUtils;

import cn.belrotec.score.module.base.BannerBean;

import java.util.List;

public class HomePageWholeBean {

    private List<BannerBean> banner;
    private List<MatchBean> match;
    private List<HomePagePlanBean> plan;
    private RankBean rank;
    private String bannerUrl;



    /**
     * Primitive int, so an absent value reads 0.
     */
    private int vip;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public List<MatchBean> getMatch() {
        return match;
    }

    public List<HomePagePlanBean> getPlan() {
        return plan;
    }

    public RankBean getRank() {
        return rank;
    }

    public int getVip() {
        return vip;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setMatch(List<MatchBean> match) {
        this.match = match;
    }

    public void setPlan(List<HomePagePlanBean> plan) {
        this.plan = plan;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * All fields are strings. The start and match times are numeric text that getMatchLiveTime
     * parses as whole numbers and multiplies by 1000 before comparing them with the clock.
     */
    public static class MatchBean {

        private String start_time_1;
        private String match_time;
        private String start_time_3;
        private String home_score;
        private String id;
        private String match_state;
        private String away_score;
        private String plan;
        private String away_id;
        private String league_id;
        private String home_id;

        public String getAway_id() {
            return away_id;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getId() {
            return id;
        }

        public String getLeague_id() {
            return league_id;
        }


        /**
         * 上半场或下半场进行中时返回已进行的分钟数，其余状态返回空串
         */
        public String getMatchLiveTime() {
            String startTime1 = this.start_time_1;

            // The first-half start is start_time_1 unless that is "0", empty or null, in which
            // case match_time is used. For state "3", a start_time_3 that is neither empty nor "0"
            // overrides both.
            String startTime = "0".equals(startTime1) || TextUtils.isEmpty(startTime1)
                    ? match_time : startTime1;
            if ("3".equals(match_state) && !TextUtils.isEmpty(start_time_3) && !"0".equals(start_time_3)) {
                startTime = start_time_3;
            }

            ClockUtil.getInstance().getCurrentTime();
            long currentTime = ClockUtil.getInstance().getCurrentTime();


            // If the chosen start string is null or not a number, Long.parseLong throws
            // NumberFormatException. Parsing comes before the state checks, so this can happen
            // whatever the state.
            long realSecond = currentTime - Long.parseLong(startTime) * 1000;
            // Integer division floors the elapsed time to whole minutes, so Math.ceil has nothing
            // left to round, and the +1 makes the first minute read 1. Example: start 1000 and
            // clock 2,820,000 give a difference of 1,820,000, which is 1820 after dividing by 1000
            // and 30 after dividing by 60, so min is 31.
            long realMinute = realSecond / 1000 / 60;
            int min = (int) Math.ceil(realMinute) + 1;

            String time = "";
            // In the first half, min 31 gives "31"; from 46 on, the label is capped at "45+".
            if ("1".equals(match_state)) {//上半场
                if (min > 45) {
                    time = "45+";
                } else {
                    time = NumberFormatUtil.concat(min, "");
                }
            } else if ("3".equals(match_state)) {//下半场
                // Without start_time_3, the count runs from the first-half start and 15 is
                // subtracted, so 71 gives 56. With start_time_3, the count runs from that time and
                // 45 is added, so 11 gives 56. Any result above 90 becomes "90+".
                if (TextUtils.isEmpty(start_time_3) || "0".equals(start_time_3)) {
                    min -= 15;
                } else {
                    min += 45;
                }
                if (min > 90) {
                    time = "90+";
                } else {
                   time = NumberFormatUtil.concat(min, "");
                }
            }

            return time;
        }

        public String getMatch_state() {
            return match_state;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getPlan() {
            return plan;
        }

        public String getStart_time_1() {
            return start_time_1;
        }

        public String getStart_time_3() {
            return start_time_3;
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

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public void setStart_time_1(String start_time_1) {
            this.start_time_1 = start_time_1;
        }

        public void setStart_time_3(String start_time_3) {
            this.start_time_3 = start_time_3;
        }
    }

    /**
     * Ranking lists, each a list of ExpertBaseBean; the getters return the stored lists
     * themselves.
     */
    public static class RankBean {
        private List<ExpertBaseBean> red;
        private List<ExpertBaseBean> fans;

        /**
         * return is a Java keyword, so the field is named returnX and SerializedName tells Gson to
         * map the JSON key return onto it.
         */
        @SerializedName("return")
        private List<ExpertBaseBean> returnX;
        private List<ExpertBaseBean> succ;
        private List<ExpertBaseBean> kinghonours;

        public List<ExpertBaseBean> getFans() {
            return fans;
        }

        public List<ExpertBaseBean> getKinghonours() {
            return kinghonours;
        }

        public List<ExpertBaseBean> getRed() {
            return red;
        }

        public List<ExpertBaseBean> getReturnX() {
            return returnX;
        }

        public List<ExpertBaseBean> getSucc() {
            return succ;
        }

        public void setFans(List<ExpertBaseBean> fans) {
            this.fans = fans;
        }

        public void setKinghonours(List<ExpertBaseBean> kinghonours) {
            this.kinghonours = kinghonours;
        }

        public void setRed(List<ExpertBaseBean> red) {
            this.red = red;
        }

        public void setReturnX(List<ExpertBaseBean> returnX) {
            this.returnX = returnX;
        }

        public void setSucc(List<ExpertBaseBean> succ) {
            this.succ = succ;
        }

        /**
         * Minimal expert summary used as the element of every ranking list; its int fields read 0
         * when absent.
         */
        public static class ExpertBaseBean {

            private String headimg;
            private int frame_week;
            private String nick;
            private int frame_month;
            private String user_id;
            private int is_vip;

            public int getFrame_month() {
                return frame_month;
            }

            public int getFrame_week() {
                return frame_week;
            }

            public String getHeadimg() {
                return headimg;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getNick() {
                return nick;
            }

            public String getUser_id() {
                return user_id;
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

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
