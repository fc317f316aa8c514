/*
 * Holds past-match records for both sides of a fixture: one list for home and one for away, plus
 * an int strong. Each list entry is a FenbeNoBaseBean, which carries teams and ids, full-time and
 * half-time scores, league, match time and remarks. It also carries current and first values for
 * homewin, draw, awaywin, goal, home and away. Every field is a plain string except bottom, so
 * numbers and flags must be parsed by callers.
 */
package cn.belrotec.score.module.main.model.datail.member.fenbeno.bean;

import java.util.List;

/**
 * 历史假球
 */
public class HistoricalFenbeNoBean {

    /**
     * As a primitive int, strong defaults to 0 when it is never set.
     */
    private int strong;
    /**
     * The lists stay null until they are set. The getters return the stored list itself, not a
     * copy, so changes a caller makes to it also change this bean.
     */
    private List<FenbeNoBaseBean> away;
    private List<FenbeNoBaseBean> home;

    public List<FenbeNoBaseBean> getAway() {
        return away;
    }

    public List<FenbeNoBaseBean> getHome() {
        return home;
    }

    public int getStrong() {
        return strong;
    }

    public void setAway(List<FenbeNoBaseBean> away) {
        this.away = away;
    }

    public void setHome(List<FenbeNoBaseBean> home) {
        this.home = home;
    }

    public void setStrong(int strong) {
        this.strong = strong;
    }

    /**
     * One past-match row. Its first_ fields pair with the same-named current fields, for example
     * first_homewin with homewin and first_goal with goal.
     */
    public static class FenbeNoBaseBean{
        /**
         * 最底部条目，应该去除标记
         */
        private boolean bottom = true;

        /**
         * The match time stays a string and is never parsed here, so any ordering or formatting of
         * rows has to happen outside this class.
         */
        private String match_time;
        private String away;
        private String type;
        /**
         * Half-time scores are kept apart from home_score and away_score, and each is a string
         * that may be null if it is never set.
         */
        private String away_score_half;
        private String goal;
        private String away_id;
        private String draw;
        /**
         * The is_same flag is text rather than a boolean, so callers must compare it against
         * whatever values the data source supplies.
         */
        private String is_same;
        private String first_goal;
        private String away_score;
        private String first_draw;
        private String remarks;
        private String home_score_half;
        private String homewin;
        private String first_home;
        private String league;
        private String first_awaywin;
        private String home_score;
        private String first_away;
        private String awaywin;
        private String home;
        private String first_homewin;
        private String home_id;

        public String getAway() {
            return away;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public String getAwaywin() {
            return awaywin;
        }

        public String getDraw() {
            return draw;
        }

        public String getFirst_away() {
            return first_away;
        }

        public String getFirst_awaywin() {
            return first_awaywin;
        }

        public String getFirst_draw() {
            return first_draw;
        }

        public String getFirst_goal() {
            return first_goal;
        }

        public String getFirst_home() {
            return first_home;
        }

        public String getFirst_homewin() {
            return first_homewin;
        }

        public String getGoal() {
            return goal;
        }

        public String getHome() {
            return home;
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

        public String getHomewin() {
            return homewin;
        }

        public String getIs_same() {
            return is_same;
        }

        public String getLeague() {
            return league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getType() {
            return type;
        }

        /**
         * This uses the boolean getter form isBottom instead of getBottom. It returns true for any
         * row that has not been changed with setBottom.
         */
        public boolean isBottom() {
            return bottom;
        }

        public void setAway(String away) {
            this.away = away;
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

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public void setBottom(boolean bottom) {
            this.bottom = bottom;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setFirst_away(String first_away) {
            this.first_away = first_away;
        }

        public void setFirst_awaywin(String first_awaywin) {
            this.first_awaywin = first_awaywin;
        }

        public void setFirst_draw(String first_draw) {
            this.first_draw = first_draw;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public void setFirst_home(String first_home) {
            this.first_home = first_home;
        }

        public void setFirst_homewin(String first_homewin) {
            this.first_homewin = first_homewin;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public void setHome(String home) {
            this.home = home;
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

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public void setIs_same(String is_same) {
            this.is_same = is_same;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
