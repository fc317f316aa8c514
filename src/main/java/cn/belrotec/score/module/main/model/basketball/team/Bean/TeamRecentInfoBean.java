/*
 * Holds a team's recent-match data: a league header with its current season and short name, plus a
 * list of per-match ListBean records. ListBean keeps each match's ids, raw quarter texts, full and
 * half-time scores, goal values, integer result codes and the isZ and is_same flags, all as
 * received, with no derived values. The nested BaseBean is a flatter record keyed by name, with
 * one goal/result pair per kind. Nothing is computed or shared between the types; the outer object
 * only holds the league reference and the list.
 */
package cn.belrotec.score.module.main.model.basketball.team.Bean;

import java.util.List;

public class TeamRecentInfoBean {

    /**
     * league and list stay null until set, so callers that iterate getList must handle a null list
     * as well as an empty one.
     */
    private LeagueBean   league;
    private List<ListBean> list;

    public LeagueBean getLeague() {
        return league;
    }

    /**
     * This returns the stored list itself rather than a copy, so a caller that modifies it changes
     * this object's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setLeague(LeagueBean league) {
        this.league = league;
    }

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Two-string header for the league the list belongs to. Both fields are plain text with no
     * parsing.
     */
    public static class LeagueBean {

        private String curr_season;
        private String name_cn_short;

        public String getCurr_season() {
            return curr_season;
        }

        public String getName_cn_short() {
            return name_cn_short;
        }

        public void setCurr_season(String curr_season) {
            this.curr_season = curr_season;
        }

        public void setName_cn_short(String name_cn_short) {
            this.name_cn_short = name_cn_short;
        }
    }

    /**
     * One match in the recent list. Unlike BasketContrastRecordBean, its half-time scores are
     * stored fields returned as set, and home1, home2, away1 and away2 have their own getters and
     * setters instead of being summed.
     */
    public static class ListBean {

        /**
         * Quarter and score values are strings, so callers must parse them and handle null or
         * non-numeric text.
         */
        private String away1;
        private String away2;
        private String away_id;
        private String away_score;
        private String away_score_half;
        private String home1;
        private String home2;
        private String home_id;
        private String home_score;
        private String home_score_half;
        private String id;
        /**
         * isZ and is_same are ints that read 0 when never set.
         */
        private int    isZ;
        private int    is_same;
        private String league_id;
        private String let_goal;
        private String let_goal_half;
        private int    let_res;
        private int    let_res_half;
        private String match_time;
        /**
         * Result codes default to 0 when absent, like the other ints in this class.
         */
        private int spf_res;
        private int spf_res_half;
        private String total_goal;
        private String total_goal_half;
        private int    total_res;
        private int    total_res_half;

        public String getAway1() {
            return away1;
        }

        public String getAway2() {
            return away2;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getAway_score() {
            return away_score;
        }

        /**
         * This returns the stored value only and does not recompute it from away1 and away2, so
         * the two can disagree if they are set separately.
         */
        public String getAway_score_half() {
            return away_score_half;
        }

        public String getHome1() {
            return home1;
        }

        public String getHome2() {
            return home2;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public String getId() {
            return id;
        }

        public int getIsZ() {
            return isZ;
        }

        public int getIs_same() {
            return is_same;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getLet_goal() {
            return let_goal;
        }

        public String getLet_goal_half() {
            return let_goal_half;
        }

        public int getLet_res() {
            return let_res;
        }

        public int getLet_res_half() {
            return let_res_half;
        }

        public String getMatch_time() {
            return match_time;
        }

        public int getSpf_res() {
            return spf_res;
        }

        public int getSpf_res_half() {
            return spf_res_half;
        }

        public String getTotal_goal() {
            return total_goal;
        }

        public String getTotal_goal_half() {
            return total_goal_half;
        }

        public int getTotal_res() {
            return total_res;
        }

        public int getTotal_res_half() {
            return total_res_half;
        }

        /**
         * Setters store the argument as given with no checks. None of them updates a related
         * field, so setting home1 leaves home_score_half unchanged.
         */
        public void setAway1(String away1) {
            this.away1 = away1;
        }

        public void setAway2(String away2) {
            this.away2 = away2;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public void setHome1(String home1) {
            this.home1 = home1;
        }

        public void setHome2(String home2) {
            this.home2 = home2;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsZ(int isZ) {
            this.isZ = isZ;
        }

        public void setIs_same(int is_same) {
            this.is_same = is_same;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setLet_goal(String let_goal) {
            this.let_goal = let_goal;
        }

        public void setLet_goal_half(String let_goal_half) {
            this.let_goal_half = let_goal_half;
        }

        public void setLet_res(int let_res) {
            this.let_res = let_res;
        }

        public void setLet_res_half(int let_res_half) {
            this.let_res_half = let_res_half;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setSpf_res(int spf_res) {
            this.spf_res = spf_res;
        }

        public void setSpf_res_half(int spf_res_half) {
            this.spf_res_half = spf_res_half;
        }

        public void setTotal_goal(String total_goal) {
            this.total_goal = total_goal;
        }

        /**
         * setTotal_goal and setTotal_goalX both write the same total_goal field, so whichever runs
         * last decides what getTotal_goal returns.
         */
        public void setTotal_goalX(String total_goal) {
            this.total_goal = total_goal;
        }

        public void setTotal_goal_half(String total_goal_half) {
            this.total_goal_half = total_goal_half;
        }

        public void setTotal_res(int total_res) {
            this.total_res = total_res;
        }

        public void setTotal_res_half(int total_res_half) {
            this.total_res_half = total_res_half;
        }
    }

    /**
     * Standalone flat record labeled by name, with full and half-time scores for each side, one
     * let_goal/let_res pair and one total_goal/total_res pair. It has no quarter fields and no
     * league id.
     */
    public static class BaseBean {

        private String away_name;
        private String away_score;
        private String away_score_half;
        private String home_name;
        private String home_score;
        private String home_score_half;
        private String let_goal;
        /**
         * let_res and total_res read 0 until set, so an unset result looks the same as a result of
         * 0.
         */
        private int    let_res;
        private String match_time;
        /**
         * name is the only label field here, and no id ties the record to a team or match.
         */
        private String name;
        private String total_goal;
        private int    total_res;

        public String getAway_name() {
            return away_name;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public String getLet_goal() {
            return let_goal;
        }

        public int getLet_res() {
            return let_res;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getName() {
            return name;
        }

        public String getTotal_goal() {
            return total_goal;
        }

        public int getTotal_res() {
            return total_res;
        }

        /**
         * Setters assign the argument unchanged, and nothing links this record to ListBean or to
         * the outer league.
         */
        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public void setLet_goal(String let_goal) {
            this.let_goal = let_goal;
        }

        public void setLet_res(int let_res) {
            this.let_res = let_res;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotal_goal(String total_goal) {
            this.total_goal = total_goal;
        }

        public void setTotal_res(int total_res) {
            this.total_res = total_res;
        }
    }
}
