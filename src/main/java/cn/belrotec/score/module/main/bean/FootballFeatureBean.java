/*
 * Holds one football match row whose prices exist twice: as plain strings (europe_*, handicap_*,
 * overunder_*) and as ActiveData objects (op_sp_*, yp_*, dx_sp_*). Each ActiveData getter builds
 * its object on first use and seeds it from the paired string. From then on, the string getters
 * read through that ActiveData rather than their own field. The string setters write both the
 * field and the ActiveData, creating the ActiveData first if needed, so the order of setter and
 * getter calls does not matter. The other fields are plain stored values.
 */
package cn.belrotec.score.module.main.bean;

import java.io.Serializable;

public class FootballFeatureBean implements Serializable {
    private String away_id;
    private String away_rank;
    /**
     * The dx_sp_* objects pair with overunder_goal (draw), overunder_down (lose) and overunder_up
     * (win). If one of them is already non-null when first read, its paired string is never
     * consulted.
     */
    private ActiveData dx_sp_draw;
    private ActiveData dx_sp_lose;
    private ActiveData dx_sp_win;
    /**
     * These strings are read only when the matching op_sp_* object is first created. After that,
     * changing a field directly, without its setter, does not reach what getEurope_* returns.
     */
    private String europe_away;
    private String europe_draw;
    private String europe_home;
    private String handicap_away;
    private String handicap_goal;
    private String handicap_home;
    private String home_id;
    private String home_rank;
    private String id;
    private int is_attach;
    private int is_dh;
    private String is_important;
    private int is_sp;
    private String issue_num;
    private String league_id;
    private String lottery_type;
    private String match_time;
    private int multipleType;
    private ActiveData op_sp_draw;
    private ActiveData op_sp_lose;
    private ActiveData op_sp_win;
    private String overunder_down;
    private String overunder_goal;
    private String overunder_up;
    private int plan_total;
    private boolean showatten;
    private int vip_type;
    private ActiveData yp_pk_goal;
    private ActiveData yp_sp_lose;
    private ActiveData yp_sp_win;

    public String getAway_id() {
        return this.away_id;
    }

    public String getAway_rank() {
        return this.away_rank;
    }

    /**
     * On the first call with a null field, a new ActiveData gets overunder_goal as its now value
     * and is cached. Later calls return that same object and ignore later direct changes to
     * overunder_goal. Example: overunder_goal "2.5" and dx_sp_draw null, so the first call builds
     * an object seeded with "2.5".
     */
    public ActiveData getDx_sp_draw() {
        if (this.dx_sp_draw == null) {
            this.dx_sp_draw = new ActiveData();
            this.dx_sp_draw.setNowValue(this.overunder_goal);
        }
        return this.dx_sp_draw;
    }

    public ActiveData getDx_sp_lose() {
        if (this.dx_sp_lose == null) {
            this.dx_sp_lose = new ActiveData();
            this.dx_sp_lose.setNowValue(this.overunder_down);
        }
        return this.dx_sp_lose;
    }

    public ActiveData getDx_sp_win() {
        if (this.dx_sp_win == null) {
            this.dx_sp_win = new ActiveData();
            this.dx_sp_win.setNowValue(this.overunder_up);
        }
        return this.dx_sp_win;
    }

    /**
     * Reads through op_sp_lose rather than the europe_away field, so the call can create that
     * object as a side effect. Away pairs with the lose object, home with win and draw with draw.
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

    /**
     * Uses the same read-through pattern for the handicap trio: away comes from yp_sp_lose, goal
     * from yp_pk_goal and home from yp_sp_win, each created on demand from its string.
     */
    public String getHandicap_away() {
        return getYp_sp_lose().getNowValue();
    }

    public String getHandicap_goal() {
        return getYp_pk_goal().getNowValue();
    }

    public String getHandicap_home() {
        return getYp_sp_win().getNowValue();
    }

    public String getHome_id() {
        return this.home_id;
    }

    public String getHome_rank() {
        return this.home_rank;
    }

    public String getId() {
        return this.id;
    }

    public int getIs_attach() {
        return this.is_attach;
    }

    public int getIs_dh() {
        return this.is_dh;
    }

    public String getIs_important() {
        return this.is_important;
    }

    public int getIs_sp() {
        return this.is_sp;
    }

    public String getIssue_num() {
        return this.issue_num;
    }

    public String getLeague_id() {
        return this.league_id;
    }

    public String getLottery_type() {
        return this.lottery_type;
    }

    public String getMatch_time() {
        return this.match_time;
    }

    public int getMultipleType() {
        return this.multipleType;
    }

    /**
     * Follows the same lazy pattern as the dx_sp_* getters, seeded from europe_draw. getOp_sp_lose
     * uses europe_away and getOp_sp_win uses europe_home.
     */
    public ActiveData getOp_sp_draw() {
        if (this.op_sp_draw == null) {
            this.op_sp_draw = new ActiveData();
            this.op_sp_draw.setNowValue(this.europe_draw);
        }
        return this.op_sp_draw;
    }

    public ActiveData getOp_sp_lose() {
        if (this.op_sp_lose == null) {
            this.op_sp_lose = new ActiveData();
            this.op_sp_lose.setNowValue(this.europe_away);
        }
        return this.op_sp_lose;
    }

    public ActiveData getOp_sp_win() {
        if (this.op_sp_win == null) {
            this.op_sp_win = new ActiveData();
            this.op_sp_win.setNowValue(this.europe_home);
        }
        return this.op_sp_win;
    }

    /**
     * Down maps to dx_sp_lose, goal to dx_sp_draw and up to dx_sp_win. These getters therefore
     * return what the ActiveData holds, not necessarily the overunder_* field.
     */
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
        return this.plan_total;
    }

    public int getVip_type() {
        return this.vip_type;
    }

    /**
     * Seeded from handicap_goal only when yp_pk_goal is null at first read.
     */
    public ActiveData getYp_pk_goal() {
        if (this.yp_pk_goal == null) {
            this.yp_pk_goal = new ActiveData();
            this.yp_pk_goal.setNowValue(this.handicap_goal);
        }
        return this.yp_pk_goal;
    }

    public ActiveData getYp_sp_lose() {
        if (this.yp_sp_lose == null) {
            this.yp_sp_lose = new ActiveData();
            this.yp_sp_lose.setNowValue(this.handicap_away);
        }
        return this.yp_sp_lose;
    }

    public ActiveData getYp_sp_win() {
        if (this.yp_sp_win == null) {
            this.yp_sp_win = new ActiveData();
            this.yp_sp_win.setNowValue(this.handicap_home);
        }
        return this.yp_sp_win;
    }

    public boolean isShowatten() {
        return this.showatten;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    /**
     * Stores the field first and then passes the same value into op_sp_lose. If op_sp_lose was
     * null, getOp_sp_lose first builds it from the just-stored field, so both steps hand it the
     * new value.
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

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_attach(int is_attach) {
        this.is_attach = is_attach;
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

    public void setLottery_type(String lottery_type) {
        this.lottery_type = lottery_type;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setMultipleType(int multipleType) {
        this.multipleType = multipleType;
    }

    /**
     * Performs the same two-step write as the europe and handicap setters, here into dx_sp_lose.
     * setOverunder_goal and setOverunder_up do the same for dx_sp_draw and dx_sp_win.
     */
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

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    /**
     * The only setter that replaces an ActiveData outright. Afterwards getHandicap_home reads from
     * the given object, while handicap_home is left unchanged. Passing null makes the next
     * getYp_sp_win build a fresh object from handicap_home.
     */
    public void setYp_sp_win(ActiveData yp_sp_win) {
        this.yp_sp_win = yp_sp_win;
    }
}
