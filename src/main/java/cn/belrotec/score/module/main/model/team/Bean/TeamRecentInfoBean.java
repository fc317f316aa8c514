/*
 * Carries a team's recent matches as a league summary and a list of per-match records, plus a
 * further nested match type that names teams instead of giving ids. All types are passive holders
 * whose accessors store and return values unchanged. Score and goal figures are strings while the
 * *_res fields and isZ are ints, so absent ints read as 0 while absent strings read as null. A
 * caller fills league and list through the setters and reads them back in any order.
 */
package cn.belrotec.score.module.main.model.team.Bean;

import java.util.List;

public class TeamRecentInfoBean {

    /**
     * league stays null until setLeague is called; readers must guard it before reading
     * curr_season or name_cn_short.
     */
    private LeagueBean league;
    private List<ListBean> list;

    public LeagueBean getLeague() {
        return league;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from it
     * changes this bean; it is null, not empty, when never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setLeague(LeagueBean league) {
        this.league = league;
    }

    /**
     * Keeps the caller's list object as is, so later changes the caller makes to that list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * BaseBean repeats the score, let_goal and total_goal fields of ListBean but identifies teams
     * by home_name and away_name and adds a name field; neither field of the outer class has this
     * type.
     */
    public static class BaseBean {
        private String away_name;
        private String away_score;
        private String away_score_half;
        private String let_goal;
        private String total_goal;
        private String home_name;
        /**
         * Scores are strings; to compare home_score with away_score a caller must parse both,
         * since text comparison puts "10" before "9".
         */
        private String home_score;
        private String home_score_half;
        private String match_time;
        private String name;
        /**
         * let_res and total_res are ints, so an unset result reads as 0 and cannot be told apart
         * from a stored 0.
         */
        private int let_res;
        private int total_res;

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

    /**
     * One match record keyed by id, home_id and away_id, with plain and _half variants of score,
     * let_goal, total_goal and the result ints; each _half field is a separate stored value, never
     * derived from its plain counterpart.
     */
    public static class ListBean {
        private int total_res_half;

        private String total_goal;
        private String total_goal_half;
        private String away_score;
        private int let_res;
        private String away_score_half;
        private String let_goal;
        private int total_res;
        private String id;
        private String home_id;
        private String home_score;
        /**
         * match_time is unparsed text, so sorting records by it orders them as strings, which
         * matches time order only if every value uses the same fixed-width format.
         */
        private String match_time;
        private int let_res_half;
        private String home_score_half;
        private String let_goal_half;
        private String away_id;
        /**
         * isZ is an int read and written as is; nothing here restricts it to particular values,
         * and an unset record reports 0.
         */
        private int isZ;

        public String getAway_id() {
            return away_id;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getAway_score_half() {
            return away_score_half;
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

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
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

        public void setTotal_goal(String total_goal) {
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
     * LeagueBean holds only curr_season and name_cn_short, both strings that read null until set.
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
}
