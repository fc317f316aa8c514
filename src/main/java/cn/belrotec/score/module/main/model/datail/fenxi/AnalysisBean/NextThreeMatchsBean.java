/*
 * Holds, for each side, a list of match rows with names, league, time, score and two further
 * String fields. It only stores and returns them and does no sorting or limiting, so this code
 * does not cap each list at three rows; its length is whatever was set.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class NextThreeMatchsBean {

    /**
     * Returned by reference. It is null if never set, which callers must handle apart from an
     * empty list.
     */
    private List<BaseBean> away;
    private List<BaseBean> home;

    public List<BaseBean> getAway() {
        return away;
    }

    public List<BaseBean> getHome() {
        return home;
    }

    public void setAway(List<BaseBean> away) {
        this.away = away;
    }

    public void setHome(List<BaseBean> home) {
        this.home = home;
    }

    /**
     * One match row. match_time, score, apart and type are free Strings with no format enforced
     * here, so any date parsing or comparison happens in the caller.
     */
    public static class BaseBean {

        private String away_name;
        private String home_name;
        private String league;
        private String match_time;
        private String score;
        private String apart;
        private String type;

        public String getAway_name() {
            return away_name;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getLeague() {
            return league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getScore() {
            return score;
        }

        public String getApart() {
            return apart;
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

        public void setScore(String score) {
            this.score = score;
        }

        public void setApart(String apart) {
            this.apart = apart;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
