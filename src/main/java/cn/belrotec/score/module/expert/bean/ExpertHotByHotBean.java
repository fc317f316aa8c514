/*
 * Holds one entry linked to a match: identifiers, team and league names, match time, fee fields
 * and flags, each a private field behind a getter and setter. ExpertHotTreeBean groups these
 * entries into two lists with their totals, and nothing here converts or checks a value.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;

public class ExpertHotByHotBean implements Serializable {
    private String id;
    /**
     * lottery_type and is_attach are primitive ints, so a missing value reads as 0, which calling
     * code cannot tell apart from an explicit 0.
     */
    private int lottery_type;
    private String issue_num;
    private int is_attach;
    /**
     * match_time is a raw string; no parsing or time-zone handling happens here.
     */
    private String match_time;//比赛时间
    private String league_id;//联赛id
    private String home_id;//主队id
    private String away_id;//客队id
    private String league_name;//联赛名
    private String away_name;//客队名
    private String home_name;//主队名
    /**
     * plan_fee and plan_free are strings, not numbers or booleans, so callers must compare text;
     * for example "0".equals(getPlan_free()) is false both for null and for any other text.
     */
    private String plan_fee;//金额
    private String plan_free;//是否免费
    /**
     * is_super is a String while is_attach is an int, so the two flags need different kinds of
     * comparison in callers.
     */
    private String is_super;

    public String getAway_id() {
        return away_id;
    }

    public String getAway_name() {
        return away_name;
    }

    public String getHome_id() {
        return home_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public String getId() {
        return id;
    }

    public int getIs_attach() {
        return is_attach;
    }

    public String getIs_super() {
        return is_super;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getPlan_fee() {
        return plan_fee;
    }

    public String getPlan_free() {
        return plan_free;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_attach(int is_attach) {
        this.is_attach = is_attach;
    }

    public void setIs_super(String is_super) {
        this.is_super = is_super;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setPlan_fee(String plan_fee) {
        this.plan_fee = plan_fee;
    }

    public void setPlan_free(String plan_free) {
        this.plan_free = plan_free;
    }
}
