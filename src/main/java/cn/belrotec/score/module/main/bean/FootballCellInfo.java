/*
 * Represents one football match row: ids, times, state, scores and card and corner counts as
 * strings, plus three odds groups, yp_*, dx_* and op_*, each value backed by ActiveData. Raw odds
 * strings and their ActiveData are kept in step: each odds getter creates its ActiveData on first
 * use from the raw string, and each odds setter stores the raw string and then pushes it into that
 * ActiveData, so value changes are flagged. getMatchLiveTime turns the time and state fields into
 * live minutes, and getProgress turns those into a number. match_state also feeds getCompareState
 * and both status-name lookups.
 */
package cn.belrotec.score.module.main.bean;

import ui.page.NumberFormatUtil;

import app.util.ClockUtil;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

public class FootballCellInfo implements Serializable {
    private String notes;
    private int multipleType;
    private String issue_num;
    private int is_attach;
    private int lottery_type;
    private int is_sp;
    private int is_dh;

    private int vip_type;
    private int plan_total;
    private int member_type;

    private String id;
    private String league_id;
    /**
     * match_time, start_time_1 and start_time_3 are parsed as whole seconds, because
     * getMatchLiveTime multiplies them by 1000 before subtracting them from the clock value.
     */
    private String match_time;
    private String match_state;
    private String home_id;
    private String away_id;
    private String home_score;
    private String away_score;
    private String home_score_half;
    private String away_score_half;
    private String overunder_up;
    private String overunder_down;
    private String overunder_goal;
    private String handicap_goal;
    private String handicap_home;
    private String handicap_away;
    /**
     * Both team image fields start with the same fixed image address and have getters but no
     * setters here.
     */
    private String home_url = "http://zq.win007.com/Image/team/images/20181019101741.jpg";
    private String away_url = "http://zq.win007.com/Image/team/images/20181019101741.jpg";
    private String europe_home;
    private String europe_away;
    private String europe_draw;//欧赔
    /**
     * Created lazily by their getters: yp from handicap_home, handicap_away and handicap_goal, dx
     * from overunder_up, overunder_down and overunder_goal, and op from europe_home, europe_away
     * and europe_draw.
     */
    private ActiveData yp_sp_lose;
    private ActiveData yp_sp_win;
    private ActiveData yp_pk_goal;//让球的进球数
    private ActiveData dx_sp_lose;
    private ActiveData dx_sp_win;
    private ActiveData dx_sp_draw;
    private ActiveData op_sp_lose;
    private ActiveData op_sp_win;
    private ActiveData op_sp_draw;

    private String home_rank;
    private String away_rank;
    private String home_corner;
    private String away_corner;
    private String home_red;
    private String away_red;
    private String home_yellow;
    private String away_yellow;
    /**
     * Public, so callers fill it directly; it is keyed by match_state codes.
     */
    public HashMap<String, String> status_name;//比赛状态描述

    private String start_time_1;//上半场开始时间
    private String start_time_3;//下半场开始时间
    private String explain2;
    private boolean showatten;//显示关注

    /**
     * 比赛状态码转状态名称，未知状态为待定
     */
    public static String getMatchStatusName(String key) {
        // A new map is built on every call; keys "4", "8" and "9" share one name.
        HashMap<String, String> map = new HashMap<>();
        map.put("0", "未");
        map.put("1", "上半场");
        map.put("2", "中");
        map.put("3", "下半场");
        map.put("4", "加时");
        map.put("5", "点");
        map.put("-1", "完");
        map.put("-10", "取消");
        map.put("-11", "待定");
        map.put("-12", "腰斩");
        map.put("-13", "中断");
        map.put("-14", "推迟");
        map.put("8", "加时");
        map.put("9", "加时");
        map.put("11", "点球");
        map.put("12", "全");
        map.put("13", "延期");
        map.put("16", "金球");
        map.put("32", "等待加时赛");
        map.put("33", "加时赛中场");
        map.put("34", "等待点球决胜");
        map.put("90", "弃赛");
        map.put("110", "加时赛后");
        map.put("120", "点球决胜后");

        // Any key not listed, null included, falls back to "待定"; for example, "7" returns "待定".
        return map.containsKey(key) ? map.get(key) : "待定";
    }

    public HashMap<String, Object> getAllMultipleBaseBeanMap() {
        return allMultipleBaseBeanMap;
    }

    /**
     * Only stored and returned here; nothing in this class reads its entries.
     */
    private HashMap<String, Object> allMultipleBaseBeanMap;

    public String getAway_corner() {
        return away_corner;
    }

    public String getAway_id() {
        return away_id;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public String getAway_red() {
        return away_red;
    }

    public String getAway_score() {
        return away_score;
    }

    public String getAway_score_half() {
        return away_score_half;
    }

    public String getAway_url() {
        return away_url;
    }

    public String getAway_yellow() {
        return away_yellow;
    }

    /**
     * Groups match_state into three buckets: "-1" gives 1, "0" gives 2, and "1", "2", "3" and "5"
     * give 3; null and any other code give 0.
     */
    public int getCompareState() {
        int state = 0;
        try {
            // A switch on a null String throws NullPointerException, so null returns 0 before the
            // switch is reached.
            if (match_state==null){
                return 0;
            }
            switch (match_state) {
    /*未开赛*/
                case "0":
                    state = 2;
                    break;
    /*半场中*/
                case "2":
                    state = 3;
                    break;
    /*完*/
                case "-1":
                    state = 1;
                    break;
                case "1":
                case "3":
                case "5":
                    state = 3;
                    break;
            }
        } catch (Exception e) {
        }
        return state;
    }


    /**
     * The first call seeds the object from overunder_goal; later changes to overunder_goal must go
     * through setOverunder_goal to reach it.
     */
    public ActiveData getDx_sp_draw() {
        if (dx_sp_draw == null) {
            dx_sp_draw = new ActiveData();
            dx_sp_draw.setNowValue(overunder_goal);
        }
        return dx_sp_draw;
    }

    public ActiveData getDx_sp_lose() {
        if (dx_sp_lose == null) {
            dx_sp_lose = new ActiveData();
            dx_sp_lose.setNowValue(overunder_down);
        }
        return dx_sp_lose;
    }

    public ActiveData getDx_sp_win() {
        if (dx_sp_win == null) {
            dx_sp_win = new ActiveData();
            dx_sp_win.setNowValue(overunder_up);
        }
        return dx_sp_win;
    }

    /**
     * Reads through the ActiveData rather than europe_away, so an empty or null value comes back
     * as "-".
     */
    public String getEurope_away() {
        return getOp_sp_lose().getNowValue();
    }

    public String getEurope_draw() {
        return getOp_sp_draw().getNowValue();
    }

    public String getEurope_home() {
        return getOp_sp_win().getNowValue();
    }

    public String getExterStr() {
        return explain2;
    }

    /**
     * Created empty on the first call, so callers get a list they can add to and never null.
     */
    public ArrayList<FootballScheduleEvent> getFootballScheduleEvent() {
        if (match_event == null) {
            match_event = new ArrayList<>();
        }
        return match_event;
    }

    private ArrayList<FootballScheduleEvent> match_event;

    /**
     * Returns is_attach; setForce writes the same field.
     */
    public int getForce() {
        return is_attach;
    }

    public String getHandicap_away() {
        return getYp_sp_lose().getNowValue();
    }

    public String getHandicap_goal() {
        return getYp_pk_goal().getNowValue();
    }

    public String getHandicap_home() {
        return getYp_sp_win().getNowValue();
    }

    public String getHome_corner() {
        return home_corner;
    }

    public String getHome_id() {
        return home_id;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public String getHome_red() {
        return home_red;
    }

    public String getHome_score() {
        return home_score;
    }

    public String getHome_score_half() {
        return home_score_half;
    }

    public String getHome_url() {
        return home_url;
    }

    public String getHome_yellow() {
        return home_yellow;
    }

    public String getId() {
        return id;
    }

    public int getIs_dh() {
        return is_dh;
    }

    public String getIs_important() {
        return is_important;
    }

    public int getIs_sp() {
        return is_sp;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public String getLeague_id() {
        return league_id;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    private String is_important;

    /**
     * 比赛开始到现在进行的分钟数
     *
     * @return
     */
    public String getMatchLiveTime() {
        // The starting point is start_time_1 when it is set and not "0"; otherwise it is
        // match_time.
        String match_time = TextUtils.isEmpty(start_time_1) || "0".equals(start_time_1) ? this.match_time : start_time_1;


        // In the second half, start_time_3 is used as the base when it is known (not empty, not "0").
        if ("3".equals(match_state)) {
            if (!TextUtils.isEmpty(start_time_3) && !"0".equals(start_time_3)) {
                match_time = start_time_3;
            }
        }
        ClockUtil.getInstance().getCurrentTime();
        // The clock value is treated as milliseconds, since match_time is multiplied by 1000
        // before it is subtracted.
        long current = ClockUtil.getInstance().getCurrentTime();
        current = current - Long.parseLong(match_time) * 1000;
        // One extra minute is added so the count starts at 1. For example, 150 seconds after the
        // base time gives 150000 + 60000 = 210000 ms, which the long division turns into 3.
        current += 60 * 1000;
        int surplus = (int) Math.ceil(current / 1000 / 60);
        // The first half shows surplus as it is up to 45 and "45+" beyond that; for example,
        // surplus 46 returns "45+".
        if ("1".equals(match_state)) {
            return surplus > 45 ? "45+" : NumberFormatUtil.concat(surplus, "");
        } else if ("3".equals(match_state)) {
            // Without a second-half start, time is counted from the first-half base and 15 minutes
            // are taken off for the break, so surplus 70 gives 55. With start_time_3 set, 45 is
            // added, so surplus 12 gives 57.
            if (TextUtils.isEmpty(start_time_3) || "0".equals(start_time_3)) {
                surplus = surplus - 15;
            } else {
                surplus = 45 + surplus;
            }
            // Values past 90 show "90+"; every state other than "1" and "3" returns an empty
            // string.
            return surplus > 90 ? "90+" : NumberFormatUtil.concat(surplus, "");
        }
        return "";
    }

    /**
     * Uses match_time unless it is null or "0", in which case it falls back to start_time_1.
     */
    public int getMatchStartTime() {
        String match_time = this.match_time;
        if (match_time == null || match_time.equals(null)) {
            match_time = start_time_1;
        }
        if ("0".equals(match_time)) {
            match_time = start_time_1;
        }

        // A null or non-numeric value makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(match_time);
    }

    public String getMatch_state() {
        return match_state;
    }

    public String getMatch_time() {
        return match_time;
    }

    public int getMember_type() {
        return member_type;
    }

    public int getMultipleType() {
        return multipleType;
    }

    public String getNotes() {
        return notes;
    }

    public ActiveData getOp_sp_draw() {
        if (op_sp_draw == null) {
            op_sp_draw = new ActiveData();
            op_sp_draw.setNowValue(europe_draw);
        }
        return op_sp_draw;
    }

    public ActiveData getOp_sp_lose() {
        if (op_sp_lose == null) {
            op_sp_lose = new ActiveData();
            op_sp_lose.setNowValue(europe_away);
        }
        return op_sp_lose;
    }

    public ActiveData getOp_sp_win() {
        if (op_sp_win == null) {
            op_sp_win = new ActiveData();
            op_sp_win.setNowValue(europe_home);
        }
        return op_sp_win;
    }

    public String getOverunder_down() {
        return getDx_sp_lose().getNowValue();
    }

    public String getOverunder_goal() {
        return getDx_sp_draw().getNowValue();
    }

    public String getOverunder_up() {

        return getDx_sp_win().getNowValue();
    }

    public int getPlan_total() {
        return plan_total;
    }

    /**
     * Turns the live-time text into a minute number: "45+" gives 45, "90+" gives 90, and plain
     * digits are parsed.
     */
    public int getProgress() {
        String matchLiveTime = getMatchLiveTime();
        // States without a live time are mapped here: "2" counts as 45, "-1" counts as 90, and any
        // other state returns 0.
        if ("".equals(matchLiveTime)) {
            if ("2".equals(match_state)) {
                matchLiveTime = "45+";
            } else if ("-1".equals(match_state)) {
                matchLiveTime = "90+";
            } else {
                return 0;
            }
        }
        if ("45+".equals(matchLiveTime)) {
            return 45;
        } else if ("90+".equals(matchLiveTime)) {
            return 90;
        }

        return Integer.parseInt(matchLiveTime);
    }

    public String getStart_time_1() throws ParseException {
        return start_time_1;
    }

    public String getStart_time_3() {
        return start_time_3;
    }

    public int getVip_type() {
        return vip_type;
    }

    /**
     * Seeded from handicap_goal on the first call, like the other odds getters.
     */
    public ActiveData getYp_pk_goal() {
        if (yp_pk_goal == null) {
            yp_pk_goal = new ActiveData();
            yp_pk_goal.setNowValue(handicap_goal);
        }
        return yp_pk_goal;
    }

    public ActiveData getYp_sp_lose() {
        if (yp_sp_lose == null) {
            yp_sp_lose = new ActiveData();
            yp_sp_lose.setNowValue(handicap_away);
        }

        return yp_sp_lose;
    }

    public ActiveData getYp_sp_win() {
        if (yp_sp_win == null) {
            yp_sp_win = new ActiveData();
            yp_sp_win.setNowValue(handicap_home);
        }
        return yp_sp_win;
    }

    public boolean isShowatten() {
        return this.showatten;
    }

    public void setAllMultipleBaseBeanMap(HashMap<String, Object> allMultipleBaseBeanMap) {
        this.allMultipleBaseBeanMap = allMultipleBaseBeanMap;
    }

    public void setAway_corner(String away_corner) {
        this.away_corner = away_corner;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public void setAway_red(String away_red) {
        this.away_red = away_red;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public void setAway_score_half(String away_score_half) {
        this.away_score_half = away_score_half;
    }

    public void setAway_yellow(String away_yellow) {
        this.away_yellow = away_yellow;
    }

    /**
     * The raw field is written first, so if the ActiveData does not exist yet, the getter seeds it
     * with this same value and the following setNowValue sees no change. For example, setting
     * "2.10" and then "2.30" flags only the second call as changed.
     */
    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
        getOp_sp_lose().setNowValue(this.europe_away);
    }

    public void setEurope_draw(String europe_draw) {
        this.europe_draw = europe_draw;
        getOp_sp_draw().setNowValue(this.europe_draw);
    }

    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;
        getOp_sp_win().setNowValue(this.europe_home);
    }

    public void setForce(int force) {
        this.is_attach = force;
    }

    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;
        getYp_sp_lose().setNowValue(this.handicap_away);
    }

    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
        getYp_pk_goal().setNowValue(this.handicap_goal);
    }

    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
        getYp_sp_win().setNowValue(this.handicap_home);
    }

    public void setHome_corner(String home_corner) {
        this.home_corner = home_corner;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public void setHome_red(String home_red) {
        this.home_red = home_red;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public void setHome_score_half(String home_score_half) {
        this.home_score_half = home_score_half;
    }

    public void setHome_yellow(String home_yellow) {
        this.home_yellow = home_yellow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_important(String is_important) {
        this.is_important = is_important;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public void setMultipleType(int multipleType) {
        this.multipleType = multipleType;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
        getDx_sp_lose().setNowValue(this.overunder_down);
    }

    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
        getDx_sp_draw().setNowValue(this.overunder_goal);
    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
        getDx_sp_win().setNowValue(this.overunder_up);
    }

    public void setShowatten(boolean showatten) {
        this.showatten = showatten;
    }

    public void setStart_time_1(String start_time_1) {
        this.start_time_1 = start_time_1;
    }

    public void setStart_time_3(String start_time_3) {
        this.start_time_3 = start_time_3;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    /**
     * Replaces the ActiveData outright without touching handicap_home, so getHandicap_home then
     * reads the new object's current value.
     */
    public void setYp_sp_win(ActiveData yp_sp_win) {
        this.yp_sp_win = yp_sp_win;
    }

    /**
     * Returns null when status_name has no entry for match_state, and an empty string when the map
     * itself is null.
     */
    public String getMatchStatusName() {
        if (status_name != null) {
            return status_name.get(match_state);
        }
        return "";
    }


}
