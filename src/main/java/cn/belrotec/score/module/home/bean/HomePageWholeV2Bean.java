/*
 * Holds the home page payload: a banner list and URL, a multi-item alert config, a floating layer,
 * a list of matches, a vip int and a list of broadcast items. Apart from getMatchLiveTime, every
 * member only stores or returns a field. MatchBean keeps its times as strings. getMatchLiveTime
 * combines them with the current clock to build a minute label for a running match. The other
 * nested types are plain holders with no logic.
 */
package cn.belrotec.score.module.home.bean;

import ui.page.NumberFormatUtil;

import app.util.ClockUtil;

import android.text.TextUtils;

import cn.belrotec.score.module.base.BannerBean;

import java.util.List;

public class HomePageWholeV2Bean {


    private List<BannerBean> banner;
    private String bannerUrl;
    /**
     * Nested alert config: an is_open int plus a list of banners.
     */
    private CfgAlertMulitDTO cfg_alert_mulit;
    /**
     * Same shape as the alert config, but its list field holds a single BannerBean rather than a
     * collection.
     */
    private FloatingLayerDTO floating_layer;
    private List<MatchBean> match;
    private int vip;
    private List<BroadcastBean> yqkb;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public CfgAlertMulitDTO getCfg_alert_mulit() {
        return cfg_alert_mulit;
    }

    public FloatingLayerDTO getFloating_layer() {
        return floating_layer;
    }

    public List<MatchBean> getMatch() {
        return match;
    }

    public int getVip() {
        return vip;
    }

    public List<BroadcastBean> getYqkb() {
        return yqkb;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCfg_alert_mulit(CfgAlertMulitDTO cfg_alert_mulit) {
        this.cfg_alert_mulit = cfg_alert_mulit;
    }

    public void setMatch(List<MatchBean> match) {
        this.match = match;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * is_open is an int, so any check on it is a numeric comparison rather than a boolean test.
     */
    public static class CfgAlertMulitDTO {

        private int is_open;
        private List<BannerBean> list;

        public int getIs_open() {
            return is_open;
        }

        public List<BannerBean> getList() {
            return list;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public void setList(List<BannerBean> list) {
            this.list = list;
        }
    }

    /**
     * The field named list holds exactly one BannerBean, not a list.
     */
    public static class FloatingLayerDTO {

        private int is_open;
        private BannerBean list;

        public int getIs_open() {
            return is_open;
        }

        public BannerBean getList() {
            return list;
        }


        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public void setList(BannerBean list) {
            this.list = list;
        }
    }

    /**
     * Every field here is a String, scores and times included. getMatchLiveTime parses the time
     * fields as whole numbers and compares match_state against the literals "1" and "3".
     */
    public static class MatchBean {

        private String id;
        private String plan;
        private String match_state;
        private String league_id;
        private String home_id;
        private String away_id;
        private String home_score;
        private String away_score;
        private String match_time;
        private String start_time_1;
        private String start_time_3;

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
         * Returns "" for any match_state other than "1" or "3". If the chosen time is null or not
         * a whole number, Long.parseLong gets it unchecked and throws NumberFormatException.
         */
        public String getMatchLiveTime(){
            // A start time that is empty or "0" falls back to match_time; in state "3" a known
            // start_time_3 (not empty, not "0") takes priority over both.
            String time = this.start_time_1;
            if (TextUtils.isEmpty(time) || "0".equals(time)){
                time = this.match_time;
            }
            if ("3".equals(match_state) && !TextUtils.isEmpty(start_time_3) && !"0".equals(start_time_3)){
                time=start_time_3;
            }
            ClockUtil.getInstance().getCurrentTime();
            long currentTime = ClockUtil.getInstance().getCurrentTime();
            // The chosen time is treated as seconds and the clock value as milliseconds, so
            // disTime is the elapsed time in milliseconds. A start time in the future gives a
            // negative value.
            long disTime = currentTime - Long.parseLong(time) * 1000;
            // Whole elapsed minutes (integer division), counted from 1
            int min = (int) (Math.ceil(disTime / 1000L / 60L)) + 1;
            String str ="";
            // In state "1", any count above 45 collapses to the label "45+", so 46 and later all
            // read the same.
            if("1".equals(match_state)) {
                if (min > 45)
                    str = ("45+"); else str = NumberFormatUtil.concat(min, "");
            }else if ("3".equals(match_state)) {
                // With a known start_time_3, minutes count from that start and 45 is added: 20
                // full minutes after it give 21 + 45 = 66. Without it, the count runs from
                // start_time_1 or match_time and 15 is taken off: 70 full minutes give 71 - 15 =
                // 56.
                if (TextUtils.isEmpty(start_time_3) || "0".equals(start_time_3))
                    min = min-15;
                else
                    min = 45 + min;

                // Counts above 90 become "90+". No lower bound is applied here.
                if (min > 90)
                    str = ("90+"); else str = NumberFormatUtil.concat(min, "");
            }
            return str;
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
     * Has getters only in this class. type and a_expert are ints and the other fields are strings.
     */
    public static class BroadcastBean {

        private String id;
        private int type;
        private String title;
        private String url;
        private String typecn;
        private int a_expert;

        public int getA_expert() {
            return a_expert;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getTypecn() {
            return typecn;
        }

        public String getUrl() {
            return url;
        }
    }
}
