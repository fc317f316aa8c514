/*
 * Holds one basketball match row for a live score list: raw string fields from the server, plus
 * ActiveData wrappers over the scores and odds that track a current value, a last value and a
 * status for change detection. Each quarter setter stores the raw string, recomputes the team
 * total from all four quarters, and pushes the new value into the matching wrapper. The display
 * getters read back from the wrappers, not the raw fields. The match_state code decides which
 * quarter cells and derived totals are shown. The ...Change methods end by copying each wrapper's
 * current value into its last value. Wrappers are created lazily and seeded from the raw field
 * present at that moment, so raw fields set before the first wrapper read become its starting
 * value.
 */
package cn.belrotec.score.module.main.bean.basketball;

import android.text.TextUtils;
import android.util.Log;

import cn.belrotec.score.module.main.bean.ActiveData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The ActiveData fields stay null until their getter is first called, so a fresh instance carries
 * only the raw string fields.
 */
public class BasketBallCellInfo implements Serializable {
    private String id;// 比赛ID
    /**
     * Read and written through getForce and setForce, not through accessors named after this
     * field.
     */
    private int is_attach;//用户是否关注比赛
    private int plan_total;//推荐总数
    private String issue_num;//期号
    private String vip_type;// VIP类型
    private int is_dh;
    private int is_sp;// 是否开启赔率
    private int lottery_type;// 彩票类型
    private String league_id;// 联赛ID
    private String match_time;// 比赛开始时间
    /**
     * Kept as a string code and parsed on demand. The quarter getters and getCompareState treat a
     * null or non-numeric code as not started, while the half, total and live-time getters let the
     * parse exception propagate.
     */
    private String match_state;// 比赛状态
    private String remain_time;// 比赛剩余时间
    private String home_id; // 主队ID
    private String home1; // 主队第一节比分
    private String home2;// 主队第二节比分
    private String home3;// 主队第三节比分
    private String home4;// 主队第四节比分
    private String home_ot1;// 主队第一个加时赛比分
    private String home_ot2;// 主队第二个加时赛比分
    private String home_ot3;// 主队第三个加时赛比分
    /**
     * Overwritten by setHome_score with the four-quarter sum. getHome_score reads home_score_value
     * instead, so this field only seeds that wrapper on its first creation.
     */
    private String home_score;// 主队总比分
    private String home_rank;// 主队积分排名
    private String away_id; // 客队ID
    private String away1;// 客队第一节比分
    private String away2;// 客队第二节比分
    private String away3;// 客队第三节比分
    private String away4;// 客队第四节比分
    private String away_ot1;// 客队第一个加时赛比分
    private String away_ot2;// 客队第二个加时赛比分
    private String away_ot3;// 客队第三个加时赛比分
    private String away_score;// 客队总比分
    private String away_rank;// 客队积分排名
    private String handicap_home;// 让分主信息
    private String handicap_away;// 让分客信息
    private String handicap_goal;// 让分盘口
    private String overunder_up;// 大小球-大
    private String overunder_down;// 大小球-小
    private String overunder_goal; //大小球-大小球盘口
    private String europe_away;// 欧赔信息-客
    private String europe_home;// 欧赔信息-主
    private String explain;// 推荐说明
    private String notes;// 赛事简介
    /**
     * None of the getters for the half and full-game totals and differences read these four
     * fields; each getter recomputes its value from the quarter scores.
     */
    private String half_calculation;// 上半场总分
    private String half_difference;// 上半场球队分差
    private String total_calculation;// 全场总分
    private String total_difference;// 全场球队分差
    /**
     * Seeded with the current value only, from away_score, when first read. setAway_score keeps
     * its current value in step with the quarter sum, and getAway_scoreChange compares its current
     * and last values.
     */
    private ActiveData away_score_value;// 客队动态总比分
    private ActiveData home_score_value;// 主队动态总比分
    /**
     * Each odds wrapper is seeded from its raw string on first access and afterwards updated only
     * by the matching raw setter: setEurope_away writes op_sp_lose, setHandicap_goal writes
     * yp_pk_goal, setOverunder_goal writes dx_sp_draw, and so on.
     */
    private ActiveData op_sp_lose;// 客队欧指
    private ActiveData op_sp_win;// 主队欧指
    private ActiveData yp_pk_goal;// 让分盘口
    private ActiveData yp_sp_lose;// 客队让分
    private ActiveData yp_sp_win;  //主队让分
    private ActiveData dx_sp_win;// 大盘欧指
    private ActiveData dx_sp_draw;// 盘口
    private ActiveData dx_sp_lose;// 小盘欧指
    /**
     * Quarter wrappers are seeded with both current and last value from the quarter string, so a
     * newly created wrapper starts with the two equal.
     */
    private ActiveData home_score_1;// 主队第一节动态比分
    private ActiveData home_score_2;// 主队第二节动态比分
    private ActiveData home_score_3;// 主队第三节动态比分
    private ActiveData home_score_4;// 主队第四节动态比分
    private ActiveData away_score_1;// 客队第一节动态比分
    private ActiveData away_score_2;// 客队第二节动态比分
    private ActiveData away_score_3;// 客队第三节动态比分
    private ActiveData away_score_4;// 客队第四节动态比分
    /**
     * Written only by its setter. getAway_score_half recomputes from quarters 1 and 2 and never
     * returns this field.
     */
    private String away_score_half; //客队上半场比分
    private String home_score_half; //主队上半场比分
    private boolean showatten; //是否显示关注
    private int bShowDay; // 日期显示方式

    /**
     * 根据状态码获取赛事状态名称
     *
     * @param pCode 状态码
     * @return 赛事状态名称，未知状态码返回"待定"
     */
    public static String getMatchStatusName(String pCode) {
        // A new map is built on every call. Code "2" has no entry, and a null or unlisted code
        // gets the same fallback label as "-11".
        Map<String, String> tItem = new HashMap<String, String>();
        tItem.put("0", "未");
        tItem.put("1", "上半场");
        tItem.put("50", "中");
        tItem.put("3", "下半场");
        tItem.put("4", "加时");
        tItem.put("5", "点");
        tItem.put("-1", "完");
        tItem.put("-10", "取消");
        tItem.put("-11", "待定");
        tItem.put("-12", "腰斩");
        tItem.put("-13", "中断");
        tItem.put("-14", "推迟");
        tItem.put("8", "加时");
        tItem.put("9", "加时");
        tItem.put("11", "点球");
        tItem.put("12", "全");
        tItem.put("13", "延期");
        tItem.put("16", "金球");
        tItem.put("32", "等待加时赛");
        tItem.put("33", "加时赛中场");
        tItem.put("34", "等待点球决胜");
        tItem.put("90", "弃赛");
        tItem.put("110", "加时赛后");
        tItem.put("120", "点球决胜后");
        if (!tItem.containsKey(pCode)) {
            return "待定";
        } else {
            return tItem.get(pCode);
        }
    }

    public String getMatchStatusName() {
        return "";
    }

    //获取客队总比分
    private int getTotalAwayScore() {
        // Each quarter is parsed on its own, and a null, empty or non-numeric quarter counts as 0.
        // For example "25", "30", "" and null sum to 55. Overtime fields are never added.
        int tAwayScore1 = 0;
        int tAwayScore2 = 0;
        int tAwayScore3 = 0;
        int tAwayScore4 = 0;

        try {
            tAwayScore1 = Integer.parseInt(away1);
        } catch (Exception e) {
            tAwayScore1 = 0;
        }
        try {
            tAwayScore2 = Integer.parseInt(away2);
        } catch (Exception e) {
            tAwayScore2 = 0;
        }
        try {
            tAwayScore3 = Integer.parseInt(away3);
        } catch (Exception e) {
            tAwayScore3 = 0;
        }
        try {
            tAwayScore4 = Integer.parseInt(away4);
        } catch (Exception e) {
            tAwayScore4 = 0;
        }

        return tAwayScore1 + tAwayScore2 + tAwayScore3 + tAwayScore4;
    }

    //获取主队总比分
    private int getTotalHomeScore() {
        // Same rule as getTotalAwayScore, applied to home1 through home4.
        int tHomeScore1 = 0;
        int tHomeScore2 = 0;
        int tHomeScore3 = 0;
        int tHomeScore4 = 0;

        try {
            tHomeScore1 = Integer.parseInt(home1);
        } catch (Exception e) {
            tHomeScore1 = 0;
        }
        try {
            tHomeScore2 = Integer.parseInt(home2);
        } catch (Exception e) {
            tHomeScore2 = 0;
        }
        try {
            tHomeScore3 = Integer.parseInt(home3);
        } catch (Exception e) {
            tHomeScore3 = 0;
        }
        try {
            tHomeScore4 = Integer.parseInt(home4);
        } catch (Exception e) {
            tHomeScore4 = 0;
        }

        return tHomeScore1 + tHomeScore2 + tHomeScore3 + tHomeScore4;
    }

    public int getCompareState() {
        // Ranks a match by its state for ordering. Quarters "1" to "4" and "50" give 3, not
        // started "0" gives 2, finished "-1" gives 1, and any other code, such as "5" or "-10",
        // gives 0.
        int tState = 0;
        try {
            switch (match_state) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "50":
                    tState = 3;
                    break;
                case "0":
                    tState = 2;
                    break;
                case "-1":
                    tState = 1;
                    break;
                default:
                    tState = 0;
                    break;
            }
        } catch (Exception e) {
            tState = 0;
        }

        return tState;
    }

    public String getAway1() {
        // Shows "-" until the match reaches quarter 1. State 0 or a non-numeric state hides the
        // cell. Any positive state, and any negative one such as "-1" or "-10", shows the
        // wrapper's current value.
        int tMatch_state = 0;
        try {
            tMatch_state = Integer.parseInt(match_state);
        } catch (Exception e) {
            tMatch_state = 0;
        }

        if (tMatch_state >= 1 || tMatch_state < 0) {
            return getAway_score_1().getNowValue();
        } else {
            return "-";
        }
    }

    public boolean getAway1Change() {
        // Returns true only when the wrapper status was exactly 1 before the call. It then clears
        // the status and copies the current value into the last value, so a repeat call returns
        // false until something sets the status to 1 again.
        int tStatus = getAway_score_1().getStatus();

        getAway_score_1().setStatus(0);
        getAway_score_1().setLastValue(getAway_score_1().getNowValue());

        return tStatus == 1;
    }

    public String getAway2() {
        int tMatch_state = 0;
        try {
            tMatch_state = Integer.parseInt(match_state);
        } catch (Exception e) {
            tMatch_state = 0;
        }

        // Quarter 2 is visible from state 2 on. State 50 also passes here because 50 >= 2.
        if (tMatch_state >= 2 || tMatch_state < 0) {
            return getAway_score_2().getNowValue();
        } else {
            return "-";
        }
    }

    public boolean getAway2Change() {
        int tStatus = getAway_score_2().getStatus();

        getAway_score_2().setStatus(0);
        getAway_score_2().setLastValue(getAway_score_2().getNowValue());

        return tStatus == 1;
    }

    public String getAway3() {
        int tMatch_state = 0;
        try {
            tMatch_state = Integer.parseInt(match_state);
        } catch (Exception e) {
            tMatch_state = 0;
        }

        // State 50 would pass the >= 3 test, so it is excluded explicitly. At state "50", quarters
        // 1 and 2 show values while quarters 3 and 4 show "-".
        if ((tMatch_state >= 3 && tMatch_state != 50) || tMatch_state < 0) {
            return getAway_score_3().getNowValue();
        } else {
            return "-";
        }
    }

    public boolean getAway3Change() {
        int tStatus = getAway_score_3().getStatus();

        getAway_score_3().setStatus(0);
        getAway_score_3().setLastValue(getAway_score_3().getNowValue());

        return tStatus == 1;
    }

    public String getAway4() {
        int tMatch_state = 0;
        try {
            tMatch_state = Integer.parseInt(match_state);
        } catch (Exception e) {
            tMatch_state = 0;
        }

        // Same rule as quarter 3 with threshold 4. States above 4 other than 50, such as 5, keep
        // all four quarters visible.
        if ((tMatch_state >= 4 && tMatch_state != 50) || tMatch_state < 0) {
            return getAway_score_4().getNowValue();
        } else {
            return "-";
        }
    }

    public boolean getAway4Change() {
        int tStatus = getAway_score_4().getStatus();

        getAway_score_4().setStatus(0);
        getAway_score_4().setLastValue(getAway_score_4().getNowValue());

        return tStatus == 1;
    }

    /**
     * 设置客队第一节比分
     *
     * @param away1
     */
    public void setAway1(String away1) {
        // The field is assigned before setAway_score so the recomputed total includes the new
        // value. The wrapper status is then reset to 0 before its current value is replaced. Its
        // last value is left as it was, so the earlier quarter value stays available for
        // comparison.
        this.away1 = away1;
        setAway_score(away1);
        getAway_score_1().setStatus(0);
        getAway_score_1().setNowValue(this.away1);
    }

    /**
     * 设置客队第二节比分
     *
     * @param away2
     */
    public void setAway2(String away2) {
        // Same order as setAway1: raw field first, then the total, then the quarter wrapper.
        this.away2 = away2;
        setAway_score(away2);
        getAway_score_2().setStatus(0);
        getAway_score_2().setNowValue(this.away2);
    }

    /**
     * 设置客队第三节比分
     *
     * @param away3
     */
    public void setAway3(String away3) {
        // Logs the match id, the incoming value and the value being replaced at error level before
        // anything is overwritten, so the log line shows both the old and the new quarter 3 score.
        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ away3=%s @@@客队 @@@this.away3=%s@@@%s", getId(), away3, this.away3, this));
        this.away3 = away3;
        setAway_score(away3);
        getAway_score_3().setStatus(0);
        getAway_score_3().setNowValue(this.away3);
    }

    /**
     * 设置客队第四节比分
     *
     * @param away4
     */
    public void setAway4(String away4) {
        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ away4=%s @@@客队 @@@this.away4=%s@@@%s", getId(), away4, this.away4, this));
        this.away4 = away4;
        setAway_score(away4);
        getAway_score_4().setStatus(0);
        getAway_score_4().setNowValue(this.away4);
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getAway_ot1() {
        return away_ot1;
    }

    public void setAway_ot1(String away_ot1) {
        this.away_ot1 = away_ot1;
    }

    public String getAway_ot2() {
        return away_ot2;
    }

    public void setAway_ot2(String away_ot2) {
        this.away_ot2 = away_ot2;
    }

    public String getAway_ot3() {
        return away_ot3;
    }

    public void setAway_ot3(String away_ot3) {
        this.away_ot3 = away_ot3;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public String getAway_score() {
        // Returns the wrapper's current value. Once setAway_score has run, this is the
        // four-quarter sum. Before that, it is whatever raw away_score the wrapper was seeded
        // with.
        return getAway_score_value().getNowValue();
    }

    //按四节比分重新计算客队总比分，参数不参与计算
    public void setAway_score(String away_score) {
        // Example: away1 "20", away2 "18", away3 null and away4 "x" give 20 + 18 + 0 + 0 = 38. The
        // string "38" is then written to both away_score and the wrapper, whose status is reset to
        // 0.
        int tAway1 = 0;
        int tAway2 = 0;
        int tAway3 = 0;
        int tAway4 = 0;
        try {
            tAway1 = Integer.parseInt(this.away1);
        } catch (Exception e) {
            tAway1 = 0;
        }
        try {
            tAway2 = Integer.parseInt(this.away2);
        } catch (Exception e) {
            tAway2 = 0;
        }
        try {
            tAway3 = Integer.parseInt(this.away3);
        } catch (Exception e) {
            tAway3 = 0;
        }
        try {
            tAway4 = Integer.parseInt(this.away4);
        } catch (Exception e) {
            tAway4 = 0;
        }

        this.away_score = String.valueOf(tAway1 + tAway2 + tAway3 + tAway4);

        getAway_score_value().setStatus(0);
        getAway_score_value().setNowValue(this.away_score);
    }

    public String getAway_score_half() {
        // Sums quarters 1 and 2 whatever the match state, so a match that has not started returns
        // "0". A non-numeric quarter counts as 0, so the result is always a plain integer string.
        int tAway1 = 0;
        int tAway2 = 0;
        try {
            tAway1 = Integer.parseInt(this.away1);
        } catch (Exception e) {
            tAway1 = 0;
        }
        try {
            tAway2 = Integer.parseInt(this.away2);
        } catch (Exception e) {
            tAway2 = 0;
        }

        return String.valueOf((tAway1 + tAway2));
    }

    public void setAway_score_half(String away_score_half) {
        this.away_score_half = away_score_half;
    }

    public String getEurope_away() {
        // Reads the wrapper rather than the europe_away field. After the wrapper exists, only
        // setEurope_away keeps the two in step.
        return getOp_sp_lose().getNowValue();
    }

    public void setEurope_away(String europe_away) {
        // Unlike the quarter setters, this does not reset the wrapper status before replacing its
        // current value. The same holds for the other odds setters below.
        this.europe_away = europe_away;
        getOp_sp_lose().setNowValue(this.europe_away);
    }

    public String getEurope_home() {
        return getOp_sp_win().getNowValue();
    }

    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;
        getOp_sp_win().setNowValue(this.europe_home);
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getIs_dh() {
        return is_dh;
    }

    public void setIs_dh(int is_dh) {
        this.is_dh = is_dh;
    }

    public int getIs_sp() {
        return is_sp;
    }

    public void setIs_sp(int is_sp) {
        this.is_sp = is_sp;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
    }

    public String getHalf_calculation() {
        // match_state is parsed with no fallback, so a null or non-numeric state throws
        // NumberFormatException to the caller. The two half-score strings always parse, because
        // their getters build them from ints.
        int tHome_score_half = Integer.parseInt(getHome_score_half());
        int away_score_half = Integer.parseInt(getAway_score_half());

        int tState = Integer.parseInt(match_state);
        // Shown for any positive state and for "-1". State 0 and other negative codes such as
        // "-10" return "". Example: at state "3", home halves 20 + 22 = 42 and away halves 18 + 25
        // = 43, so the result is "85".
        if (tState > 0 || tState == -1) {

            int total = tHome_score_half + away_score_half;
            return String.valueOf(total);
        }
        return "";
    }

    public String getHalf_difference() {
        int tHome_score_half = Integer.parseInt(getHome_score_half());
        int away_score_half = Integer.parseInt(getAway_score_half());

        int tState = Integer.parseInt(match_state);
        if (tState > 0 || tState == -1) {

            // Home minus away. With the numbers above, 42 - 43 gives "-1", so an away lead yields
            // a negative string.
            int total = tHome_score_half - away_score_half;
            return String.valueOf(total);
        }
        return "";
    }

    public String getHandicap_away() {
        return getYp_sp_lose().getNowValue();
    }

    public void setHandicap_away(String handicap_away) {
        // Stores the raw away handicap and replaces the current value of the yp_sp_lose wrapper
        // that getHandicap_away reads.
        this.handicap_away = handicap_away;
        getYp_sp_lose().setNowValue(this.handicap_away);
    }

    public String getHandicap_goal() {
        return getYp_pk_goal().getNowValue();
    }

    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
        getYp_pk_goal().setNowValue(this.handicap_goal);
    }

    public String getHandicap_home() {
        return getYp_sp_win().getNowValue();
    }

    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
        getYp_sp_win().setNowValue(this.handicap_home);
    }

    public String getHome1() {
        // Mirrors getAway1, using the home quarter 1 wrapper under the same state threshold.
        int tMatch_state = 0;
        try {
            tMatch_state = Integer.parseInt(match_state);
        } catch (Exception e) {
            tMatch_state = 0;
        }

        if (tMatch_state >= 1 || tMatch_state < 0) {
            return getHome_score_1().getNowValue();
        } else {
            return "-";
        }
    }

    /**
     * Mirrors getAway1Change: it clears the status and copies the current value into the last
     * value, so its true result can be seen only once per status change.
     */
    public boolean getHome1Change() {
        int tStatus = getHome_score_1().getStatus();

        getHome_score_1().setStatus(0);
        getHome_score_1().setLastValue(getHome_score_1().getNowValue());

        return tStatus == 1;
    }

    public String getHome2() {
        int tMatch_state = 0;
        try {
            tMatch_state = Integer.parseInt(match_state);
        } catch (Exception e) {
            tMatch_state = 0;
        }

        if (tMatch_state >= 2 || tMatch_state < 0) {
            return getHome_score_2().getNowValue();
        } else {
            return "-";
        }
    }

    public boolean getHome2Change() {
        int tStatus = getHome_score_2().getStatus();

        getHome_score_2().setStatus(0);
        getHome_score_2().setLastValue(getHome_score_2().getNowValue());

        return tStatus == 1;
    }

    public String getHome3() {
        int tMatch_state = 0;
        try {
            tMatch_state = Integer.parseInt(match_state);
        } catch (Exception e) {
            tMatch_state = 0;
        }

        // As in getAway3, state 50 is excluded explicitly, so home quarter 3 shows "-" at state
        // "50" even though 50 >= 3.
        if ((tMatch_state >= 3 && tMatch_state != 50) || tMatch_state < 0) {
            return getHome_score_3().getNowValue();
        } else {
            return "-";
        }
    }

    public boolean getHome3Change() {
        int tStatus = getHome_score_3().getStatus();

        getHome_score_3().setStatus(0);
        getHome_score_3().setLastValue(getHome_score_3().getNowValue());

        return tStatus == 1;
    }

    public String getHome4() {
        int tMatch_state = 0;
        try {
            tMatch_state = Integer.parseInt(match_state);
        } catch (Exception e) {
            tMatch_state = 0;
        }

        if ((tMatch_state >= 4 && tMatch_state != 50) || tMatch_state < 0) {
            return getHome_score_4().getNowValue();
        } else {
            return "-";
        }
    }

    public boolean getHome4Change() {
        int tStatus = getHome_score_4().getStatus();

        getHome_score_4().setStatus(0);
        getHome_score_4().setLastValue(getHome_score_4().getNowValue());

        return tStatus == 1;
    }

    /**
     * 设置主队第一节比分
     *
     * @param home1
     */
    public void setHome1(String home1) {
        // Mirrors setAway1. The field is set before setHome_score so the new quarter is included
        // in the home total.
        this.home1 = home1;
        setHome_score(home1);
        getHome_score_1().setStatus(0);
        getHome_score_1().setNowValue(this.home1);
    }

    /**
     * 设置主队第二节比分
     *
     * @param home2
     */
    public void setHome2(String home2) {
        this.home2 = home2;
        setHome_score(home2);
        getHome_score_2().setStatus(0);
        getHome_score_2().setNowValue(this.home2);
    }

    /**
     * 设置主队第三节比分
     *
     * @param home3
     */
    public void setHome3(String home3) {
        // Logs the old and incoming home quarter 3 values at error level before overwriting them,
        // matching the away quarter 3 setter.
        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ home3=%s @@@主队 @@@this.home3=%s@@@%s", getId(), home3, this.home3, this));
        this.home3 = home3;
        setHome_score(home3);
        getHome_score_3().setStatus(0);
        getHome_score_3().setNowValue(this.home3);
    }

    /**
     * 设置主队第四节比分
     *
     * @param home4
     */
    public void setHome4(String home4) {
        Log.e("svr.push bsk.score", String.format("matchid=%s @@@ home4=%s @@@主队 @@@this.home4=%s@@@%s", getId(), home4, this.home4, this));
        this.home4 = home4;
        setHome_score(home4);
        getHome_score_4().setStatus(0);
        getHome_score_4().setNowValue(this.home4);
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getHome_ot1() {
        return home_ot1;
    }

    public void setHome_ot1(String home_ot1) {
        this.home_ot1 = home_ot1;
    }

    public String getHome_ot2() {
        return home_ot2;
    }

    public void setHome_ot2(String home_ot2) {
        this.home_ot2 = home_ot2;
    }

    public String getHome_ot3() {
        return home_ot3;
    }

    public void setHome_ot3(String home_ot3) {
        this.home_ot3 = home_ot3;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public String getHome_score() {
        return getHome_score_value().getNowValue();
    }

    //按四节比分重新计算主队总比分，参数不参与计算
    public void setHome_score(String home_score) {
        // The argument is never read. The total is home1 through home4 summed, with null or
        // non-numeric quarters as 0 and overtime excluded, and the result goes to both home_score
        // and its wrapper.
        int tHome1 = 0;
        int tHome2 = 0;
        int tHome3 = 0;
        int tHome4 = 0;
        try {
            tHome1 = Integer.parseInt(this.home1);
        } catch (Exception e) {
            tHome1 = 0;
        }
        try {
            tHome2 = Integer.parseInt(this.home2);
        } catch (Exception e) {
            tHome2 = 0;
        }
        try {
            tHome3 = Integer.parseInt(this.home3);
        } catch (Exception e) {
            tHome3 = 0;
        }
        try {
            tHome4 = Integer.parseInt(this.home4);
        } catch (Exception e) {
            tHome4 = 0;
        }

        this.home_score = String.valueOf(tHome1 + tHome2 + tHome3 + tHome4);

        getHome_score_value().setStatus(0);
        getHome_score_value().setNowValue(this.home_score);
    }

    public String getHome_score_half() {
        // Sums home quarters 1 and 2 only, with unparsable quarters counted as 0. The
        // home_score_half field is not consulted.
        int tHome1 = 0;
        int tHome2 = 0;
        try {
            tHome1 = Integer.parseInt(this.home1);
        } catch (Exception e) {
            tHome1 = 0;
        }
        try {
            tHome2 = Integer.parseInt(this.home2);
        } catch (Exception e) {
            tHome2 = 0;
        }

        return String.valueOf((tHome1 + tHome2));
    }

    public void setHome_score_half(String home_score_half) {
        this.home_score_half = home_score_half;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    /**
     * Exposes is_attach under a different name. setForce writes the same field.
     */
    public int getForce() {
        return is_attach;
    }

    public void setForce(int is_attach) {
        this.is_attach = is_attach;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    /**
     * 比赛进行中时返回当前节次与剩余时间，否则返回空字符串
     */
    public String getMatchLiveTime() {
        // match_state is parsed with no fallback, so a null or non-numeric state throws
        // NumberFormatException. Example: state "2" with remain_time "05:12" gives "第二节 05:12". A
        // positive state with no case, such as 8, still gets a space followed by remain_time.
        // State 0 or a negative state returns "".
        int tStatus = Integer.parseInt(match_state);
        StringBuffer tblLiveString = new StringBuffer();
        if (tStatus > 0) {
            switch (tStatus) {
                case 1:
                    tblLiveString.append("第一节");
                    break;
                case 2:
                    tblLiveString.append("第二节");
                    break;
                case 3:
                    tblLiveString.append("第三节");
                    break;
                case 4:
                    tblLiveString.append("第四节");
                    break;
                case 5:
                    tblLiveString.append("第一节加时");
                    break;
                case 6:
                    tblLiveString.append("第二节加时");
                    break;
                case 7:
                    tblLiveString.append("第三节加时");
                    break;
                case 50:
                    tblLiveString.append("中场");
                    break;
            }
            tblLiveString.append(" ");
            tblLiveString.append(remain_time);
        }

        return tblLiveString.toString();
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOverunder_down() {
        // The over/under triple maps down, goal and up to the dx lose, draw and win wrappers
        // respectively, and each getter reads the wrapper, not the raw field.
        return getDx_sp_lose().getNowValue();
    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
        getDx_sp_lose().setNowValue(this.overunder_down);
    }

    public String getOverunder_goal() {
        return getDx_sp_draw().getNowValue();
    }

    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
        getDx_sp_draw().setNowValue(this.overunder_goal);
    }

    public String getOverunder_up() {
        return getDx_sp_win().getNowValue();
    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
        getDx_sp_win().setNowValue(this.overunder_up);
    }

    public int getPlan_total() {
        return plan_total;
    }

    public void setPlan_total(int plan_total) {
        this.plan_total = plan_total;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public String getTotal_calculation() {
        // Totals come from the raw quarter fields through getTotalHomeScore and getTotalAwayScore,
        // not from the wrappers, so overtime points are excluded. The same state rule and parse
        // precondition as getHalf_calculation apply. Example: 100 and 95 at state "-1" gives
        // "195".
        int totalHomeScore = getTotalHomeScore();
        int totalAwayScore = getTotalAwayScore();

        int tState = Integer.parseInt(match_state);
        if (tState > 0 || tState == -1) {
            int total = totalHomeScore + totalAwayScore;
            return String.valueOf(total);
        }
        return "";
    }

    public String getTotal_difference() {
        int totalHomeScore = getTotalHomeScore();
        int totalAwayScore = getTotalAwayScore();

        int tState = Integer.parseInt(match_state);
        if (tState > 0 || tState == -1) {
            // Home minus away. For example, 100 - 95 gives "5", and an away lead gives a negative
            // string.
            int total = totalHomeScore - totalAwayScore;
            return String.valueOf(total);
        }
        return "";
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public ActiveData getAway_score_value() {
        // Created once and seeded with the current value only. Its last value stays at
        // ActiveData's initial state until getAway_scoreChange first copies the current value into
        // it.
        if (away_score_value == null) {
            away_score_value = new ActiveData();
            away_score_value.setNowValue(away_score);
        }

        return away_score_value;
    }

    public ActiveData getHome_score_value() {
        // Same lazy creation as the away total wrapper, seeded from the home_score field present
        // at first access.
        if (home_score_value == null) {
            home_score_value = new ActiveData();
            home_score_value.setNowValue(home_score);
        }

        return home_score_value;
    }

    public ActiveData getOp_sp_lose() {
        // A raw odds field assigned after this wrapper exists reaches the wrapper only through its
        // own setter, because the seeding happens once.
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

    public ActiveData getDx_sp_win() {
        if (dx_sp_win == null) {
            dx_sp_win = new ActiveData();
            dx_sp_win.setNowValue(overunder_up);
        }

        return dx_sp_win;
    }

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

    public ActiveData getAway_score_1() {
        // Current and last are both seeded from away1, so a freshly created wrapper starts with no
        // difference between them.
        if (away_score_1 == null) {
            away_score_1 = new ActiveData();
            away_score_1.setNowValue(away1);
            away_score_1.setLastValue(away1);
        }

        return away_score_1;
    }

    public ActiveData getAway_score_2() {
        if (away_score_2 == null) {
            away_score_2 = new ActiveData();
            away_score_2.setNowValue(away2);
            away_score_2.setLastValue(away2);
        }

        return away_score_2;
    }

    public ActiveData getAway_score_3() {
        if (away_score_3 == null) {
            away_score_3 = new ActiveData();
            away_score_3.setNowValue(away3);
            away_score_3.setLastValue(away3);
        }

        return away_score_3;
    }

    public ActiveData getAway_score_4() {
        if (away_score_4 == null) {
            away_score_4 = new ActiveData();
            away_score_4.setNowValue(away4);
            away_score_4.setLastValue(away4);
        }

        return away_score_4;
    }

    public ActiveData getHome_score_1() {
        // Seeded like the away quarter wrappers: current and last both come from home1 at first
        // access.
        if (home_score_1 == null) {
            home_score_1 = new ActiveData();
            home_score_1.setNowValue(home1);
            home_score_1.setLastValue(home1);
        }

        return home_score_1;
    }

    public ActiveData getHome_score_2() {
        if (home_score_2 == null) {
            home_score_2 = new ActiveData();
            home_score_2.setNowValue(home2);
            home_score_2.setLastValue(home2);
        }

        return home_score_2;
    }

    public ActiveData getHome_score_3() {
        if (home_score_3 == null) {
            home_score_3 = new ActiveData();
            home_score_3.setNowValue(home3);
            home_score_3.setLastValue(home3);
        }

        return home_score_3;
    }

    public ActiveData getHome_score_4() {
        if (home_score_4 == null) {
            home_score_4 = new ActiveData();
            home_score_4.setNowValue(home4);
            home_score_4.setLastValue(home4);
        }

        return home_score_4;
    }

    public void setShowatten(boolean showatten) {
        this.showatten = showatten;
    }

    /**
     * Result of a total-score check: state tells whether the displayed total changed, and value is
     * current minus previous. There are no setters, so the enclosing class assigns the private
     * fields directly, which Java permits for a nested class.
     */
    public static class DiffValue {
        private int value;
        private boolean state;

        public int getValue() {
            return value;
        }

        public boolean isState() {
            return state;
        }
    }

    public DiffValue getAway_scoreChange() {
        // state is false when the current total is "0" or "-", or when there is no previous value.
        // Otherwise it is true exactly when the current and previous strings differ. Example:
        // previous "80" and current "83" give state true and value 3.
        DiffValue tResult = new DiffValue();

        if (getAway_score_value().getNowValue().equals("0") || getAway_score_value().getNowValue().equals("-") ||
                TextUtils.isEmpty(getAway_score_value().getLastValue())) {
            tResult.state = false;
        } else {
            tResult.state = !getAway_score_value().getNowValue().equals(getAway_score_value().getLastValue());
        }

        // The 0 set here is replaced by the subtraction below whenever both strings parse. So
        // previous "5" and current "0" give state false but value -5. If either parse fails, value
        // stays 0.
        if (getAway_score_value().getNowValue().equals("0") || getAway_score_value().getNowValue().equals("-") ||
                TextUtils.isEmpty(getAway_score_value().getLastValue())) {
            tResult.value = 0;
        }
        try {
            tResult.value = Integer.parseInt(getAway_score_value().getNowValue()) - Integer.parseInt(getAway_score_value().getLastValue());
        } catch (Exception e) {

        }
        // Copying the current value into the last value marks the total as seen. A second call
        // with no new total then finds the two equal and returns state false with value 0.
        getAway_score_value().setLastValue(getAway_score_value().getNowValue());
        return tResult;
    }

    public DiffValue getHome_scoreChange() {
        DiffValue tResult = new DiffValue();

        // Same checks as getAway_scoreChange, applied to the home total wrapper.
        if (getHome_score_value().getNowValue().equals("0") || getHome_score_value().getNowValue().equals("-") ||
                TextUtils.isEmpty(getHome_score_value().getLastValue())) {
            tResult.state = false;
        } else {
            tResult.state = !getHome_score_value().getNowValue().equals(getHome_score_value().getLastValue());
        }

        if (getHome_score_value().getNowValue().equals("0") || getHome_score_value().getNowValue().equals("-") ||
                TextUtils.isEmpty(getHome_score_value().getLastValue())) {
            tResult.value = 0;
        }
        try {
            tResult.value = Integer.parseInt(getHome_score_value().getNowValue()) - Integer.parseInt(getHome_score_value().getLastValue());
        } catch (Exception e) {

        }
        // After this copy, an unchanged home total gives state false and value 0 on the next call.
        getHome_score_value().setLastValue(getHome_score_value().getNowValue());
        return tResult;
    }

    /**
     * 日期显示方式
     * @return
     */
    public int isbShowDay() {
        // Returns the stored int date display mode, which is written only by setbShowDay.
        return bShowDay;
    }

    public void setbShowDay(int pbShowDay) {
        bShowDay = pbShowDay;
    }
}
