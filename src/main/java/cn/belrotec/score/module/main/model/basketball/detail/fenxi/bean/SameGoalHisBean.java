/*
 * Holds past match rows grouped two ways: handicap and overunder each point to a HandicapBean,
 * which keeps separate away and home lists of HomeBean rows. The outer holder and the list holders
 * offer getters only, so nothing here assigns them. A caller may get null at any level and should
 * check before iterating.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import java.util.List;

public class SameGoalHisBean {

    private HandicapBean handicap;
    private HandicapBean overunder;

    public HandicapBean getHandicap() {
        return handicap;
    }

    public HandicapBean getOverunder() {
        return overunder;
    }

    /**
     * Used for both handicap and overunder, so the two groupings share the same away/home list
     * shape.
     */
    public static class HandicapBean {
        private List<HomeBean> away;
        private List<HomeBean> home;

        public List<HomeBean> getAway() {
            return away;
        }

        public List<HomeBean> getHome() {
            return home;
        }
    }

    public static class HomeBean {
        private String away_name;
        private String away_score;
        private String goal;
        /**
         * goal_res is the only primitive field, so a row whose value was never assigned reads 0,
         * not null, and that 0 cannot be told apart from a real 0.
         */
        private int goal_res;
        private String home_name;
        private String home_score;
        private String league;
        private String match_time;
        private String type;

        public String getAway_name() {
            return away_name;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getGoal() {
            return goal;
        }

        public int getGoal_res() {
            return goal_res;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getLeague() {
            return league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getType() {
            return type;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
