/*
 * Holds one match's live detail as mostly string fields and derives display values from
 * match_state and the start timestamps. getMatchLiveSecond picks a start timestamp and returns the
 * time elapsed since it. getMatchLiveTime turns that into a minute label capped at "45+" or "90+",
 * and getProgress turns the label back into a whole-minute number, with fixed values for states
 * "2" and "-1". getMatchBasketLiveTime builds a period label followed by remain_time.
 * getMatchStatusName maps a state code to text through a table it builds lazily in status_name.
 */
package cn.belrotec.score.module.main.model.datail.detailBean;

import ui.page.NumberFormatUtil;

import app.util.ClockUtil;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

public class LiveDetailBean {
    private String analysis_share;
    private String away_corner;
    private String away_id;
    private String away_red;
    private String away_score;
    private String away_yellow;
    private String deadline;
    private String home_corner;
    private String home_id;
    private String home_red;
    private String home_score;
    private String home_yellow;
    private String id;
    private int is_attach;
    private String issue_num;
    private String kind;
    private String league_id;
    private String league_round;
    private List<String> live_dh;
    private List<String> live_sp;
    private String match_state;
    private String match_time;
    private String member_type;
    private int plan_total;
    private String remain_time;
    private String start_time_1;
    private String start_time_3;
    /**
     * Status code to display text table; this class has no setter for it, so it stays null until
     * getMatchStatusName fills it.
     */
    private HashMap<String, String> status_name;
    private String video_share;
    private int vip_type;

    public String getAnalysis_share() {
        return this.analysis_share;
    }

    public String getAway_corner() {
        return this.away_corner;
    }

    public String getAway_id() {
        return this.away_id;
    }

    public String getAway_red() {
        return this.away_red;
    }

    public String getAway_score() {
        return this.away_score;
    }

    public String getAway_yellow() {
        return this.away_yellow;
    }

    public String getDeadline() {
        return this.deadline;
    }

    public String getHome_corner() {
        return this.home_corner;
    }

    public String getHome_id() {
        return this.home_id;
    }

    public String getHome_red() {
        return this.home_red;
    }

    public String getHome_score() {
        return this.home_score;
    }

    public String getHome_yellow() {
        return this.home_yellow;
    }

    public String getId() {
        return this.id;
    }

    public int getIs_attach() {
        return this.is_attach;
    }

    public String getIssue_num() {
        return this.issue_num;
    }

    public String getKind() {
        return this.kind;
    }

    public String getLeague_id() {
        return this.league_id;
    }

    public String getLeague_round() {
        return this.league_round;
    }

    public List<String> getLive_dh() {
        return this.live_dh;
    }

    public List<String> getLive_sp() {
        return this.live_sp;
    }

    /**
     * Parses match_state as an int, so a null or non-numeric state throws NumberFormatException. A
     * state of zero or below yields "". Any positive state yields a label, a space and
     * remain_time; for example, state "2" with remain_time "05:30" gives the case 2 label followed
     * by " 05:30".
     */
    public String getMatchBasketLiveTime() {
        int parseInt = Integer.parseInt(this.match_state);
        StringBuffer stringBuffer = new StringBuffer();
        if (parseInt > 0) {
            if (parseInt == 50) {
                stringBuffer.append("中场");
            } else {
                // Positive states other than 50 and 1 to 7 match no case and add no label, leaving
                // only the space and remain_time.
                switch (parseInt) {
                    case 1:
                        stringBuffer.append("第一节");
                        break;
                    case 2:
                        stringBuffer.append("第二节");
                        break;
                    case 3:
                        stringBuffer.append("第三节");
                        break;
                    case 4:
                        stringBuffer.append("第四节");
                        break;
                    case 5:
                        stringBuffer.append("第一节加时");
                        break;
                    case 6:
                        stringBuffer.append("第二节加时");
                        break;
                    case 7:
                        stringBuffer.append("第三节加时");
                        break;
                }
            }
            // Runs for every positive state; a null remain_time is appended by StringBuffer as the
            // text "null".
            stringBuffer.append(" ");
            stringBuffer.append(this.remain_time);
        }
        return stringBuffer.toString();
    }

    /**
     * Returns the seconds since the chosen start: start_time_1, or match_time when start_time_1 is
     * empty or "0", before the start_time_3 override below.
     */
    public double getMatchLiveSecond() {
        String str = this.start_time_1;
        if (TextUtils.isEmpty(str) || "0".equals(str)) {
            str = this.match_time;
        }
        // In states "3" and "5" a known start_time_3 (not empty, not "0") replaces the earlier choice.
        if (("3".equals(this.match_state) || "5".equals(this.match_state)) && !TextUtils.isEmpty(this.start_time_3) && !"0".equals(this.start_time_3)) {
            str = this.start_time_3;
        }
        // Stays 0 when str is null or not a whole number, because Long.parseLong throws
        // NumberFormatException and the catch ignores it. The result is then just the clock
        // reading divided by 1000.
        long j = 0;
        try {
            j = Long.parseLong(str);
        } catch (NumberFormatException unused) {

        }
        // The timestamp is scaled by 1000 before being subtracted from ClockUtil's current time,
        // and the difference is divided by 1000 again. For example, a clock of 1,000,600,000 and a
        // start of 1,000,000 give 600,000 / 1000 = 600.
        return (ClockUtil.getInstance().getCurrentTime() - (j * 1000)) / 1000;
    }

    /**
     * Builds an elapsed-minute label only for states "1", "3", "4" and "5"; every other state
     * returns "".
     */
    public String getMatchLiveTime() {
        String str = "";
        // Rounds elapsed minutes up and adds one, so 600 seconds gives ceil(10.0) + 1 = 11 and 0
        // seconds gives 1.
        int ceil = ((int) Math.ceil(getMatchLiveSecond() / 60.0d)) + 1;
        if ("1".equals(this.match_state)) {
            // First-half minutes above 45 collapse to "45+"; exactly 45 still prints as a number.
            if (ceil > 45) {
                str = "45+";
            } else {
                str = NumberFormatUtil.concat(ceil, str);
            }
        } else if ("3".equals(this.match_state) || "4".equals(this.match_state) || "5".equals(this.match_state)) {
            // Without start_time_3 the seconds were counted from start_time_1 or match_time, so 15
            // is removed: 4200 seconds gives 71 - 15 = 56. With start_time_3, 45 is added instead:
            // 600 seconds gives 11 + 45 = 56.
            if (TextUtils.isEmpty(this.start_time_3) || "0".equals(this.start_time_3)) {
                ceil -= 15;
            } else {
                ceil += 45;
            }
            // Minutes above 90 collapse to "90+"; exactly 90 still prints as a number.
            if (ceil > 90) {
                str = "90+";
            } else {
                str = NumberFormatUtil.concat(ceil, str);
            }
        }
        return str;
    }

    /**
     * Looks up the given code, not match_state. Any code missing from the table, including null,
     * returns the same text stored under "-11".
     */
    public String getMatchStatusName(String str) {
        if (this.status_name == null) {
            // Built only while the field is null, so every later call reuses the same map.
            this.status_name = new HashMap<>(25);
            this.status_name.put("0", "未");
            this.status_name.put("1", "上半场");
            this.status_name.put("2", "中");
            this.status_name.put("3", "下半场");
            this.status_name.put("4", "加时");
            this.status_name.put("5", "点");
            this.status_name.put("-1", "完");
            this.status_name.put("-10", "取消");
            this.status_name.put("-11", "待定");
            this.status_name.put("-12", "腰斩");
            this.status_name.put("-13", "中断");
            this.status_name.put("-14", "推迟");
            // Codes "4", "8" and "9" all map to the same text.
            this.status_name.put("8", "加时");
            this.status_name.put("9", "加时");
            this.status_name.put("11", "点球");
            this.status_name.put("12", "全");
            this.status_name.put("13", "延期");
            this.status_name.put("16", "金球");
            this.status_name.put("32", "等待加时赛");
            this.status_name.put("33", "加时赛中场");
            this.status_name.put("34", "等待点球决胜");
            this.status_name.put("90", "弃赛");
            this.status_name.put("110", "加时赛后");
            this.status_name.put("120", "点球决胜后");
        }
        if (!this.status_name.containsKey(str)) {
            return "待定";
        }
        return this.status_name.get(str);
    }

    public String getMatch_state() {
        return this.match_state;
    }

    public String getMatch_time() {
        return this.match_time;
    }

    public String getMember_type() {
        return this.member_type;
    }

    public int getPlan_total() {
        return this.plan_total;
    }

    /**
     * Converts the getMatchLiveTime label back to a whole minute count; for example, "56" gives
     * 56.
     */
    public int getProgress() {
        String matchLiveTime = getMatchLiveTime();
        int i = 0;
        // An empty label means the state is none of "1", "3", "4" or "5". State "2" then maps to
        // 45, state "-1" to 90, and all others to 0.
        if ("".equals(matchLiveTime)) {
            if ("2".equals(this.match_state)) {
                i = 45;
            } else if ("-1".equals(this.match_state)) {
                i = 90;
            }
        } else if ("45+".equals(matchLiveTime)) {
            // Capped labels become their cap, 45 or 90, dropping the "+".
            i = 45;
        } else if ("90+".equals(matchLiveTime)) {
            i = 90;
        } else {
            // Any other label goes through Integer.parseInt, which throws NumberFormatException if
            // the label is not a plain integer.
            return Integer.parseInt(matchLiveTime);
        }
        return i;
    }

    public String getRemain_time() {
        return this.remain_time;
    }

    public String getStart_time_1() {
        return this.start_time_1;
    }

    public String getStart_time_3() {
        return this.start_time_3;
    }

    public String getVideo_share() {
        return this.video_share;
    }

    public int getVip_type() {
        return this.vip_type;
    }

    public void setAway_corner(String str) {
        this.away_corner = str;
    }

    public void setAway_id(String str) {
        this.away_id = str;
    }

    public void setAway_red(String str) {
        this.away_red = str;
    }

    public void setAway_score(String str) {
        this.away_score = str;
    }

    public void setAway_yellow(String str) {
        this.away_yellow = str;
    }

    public void setHome_corner(String str) {
        this.home_corner = str;
    }

    public void setHome_id(String str) {
        this.home_id = str;
    }

    public void setHome_red(String str) {
        this.home_red = str;
    }

    public void setHome_score(String str) {
        this.home_score = str;
    }

    public void setHome_yellow(String str) {
        this.home_yellow = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIs_attach(int i) {
        this.is_attach = i;
    }

    public void setIssue_num(String str) {
        this.issue_num = str;
    }

    public void setKind(String str) {
        this.kind = str;
    }

    public void setLeague_id(String str) {
        this.league_id = str;
    }

    public void setLeague_round(String str) {
        this.league_round = str;
    }

    public void setLive_dh(List<String> list) {
        this.live_dh = list;
    }

    public void setLive_sp(List<String> list) {
        this.live_sp = list;
    }

    public void setMatch_state(String str) {
        this.match_state = str;
    }

    public void setMatch_time(String str) {
        this.match_time = str;
    }

    public void setMember_type(String str) {
        this.member_type = str;
    }

    public void setRemain_time(String str) {
        this.remain_time = str;
    }

    public void setStart_time_1(String str) {
        this.start_time_1 = str;
    }

    public void setStart_time_3(String str) {
        this.start_time_3 = str;
    }
}
