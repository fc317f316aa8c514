/*
 * Holds two lists of past-match rows, one per side. Each row carries names, league, time, scores,
 * two String outcome codes and an int result. The class stores and returns these as given, with no
 * mapping from codes to text.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class SameHisHandicapBean {

    /**
     * Returned by reference; null when never set.
     */
    private List<DataBean> away;
    private List<DataBean> home;

    public List<DataBean> getAway() {
        return away;
    }

    public List<DataBean> getHome() {
        return home;
    }

    public void setAway(List<DataBean> away) {
        this.away = away;
    }

    public void setHome(List<DataBean> home) {
        this.home = home;
    }

    public static class DataBean {

        private String home_name;
        private String away_name;
        private String league;
        private String match_time;
        private String type; //大小球 结果 : 0=小;1=走小;2=走大;3=大
        private String letgoal;//让球 结果: 0输,1赢,2走水
        /**
         * Scores are Strings, so a total or a difference needs parsing first; as text "10" sorts
         * before "2".
         */
        private String home_score;
        private String away_score;
        /**
         * An int with no codes stated here; unlike the String type and letgoal codes, it reads 0
         * rather than null when never set.
         */
        private int result;

        public String getHome_name() {
            return home_name;
        }

        public String getAway_name() {
            return away_name;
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

        public String getLetgoal() {
            return letgoal;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public int getResult() {
            return result;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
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

        public void setLetgoal(String letgoal) {
            this.letgoal = letgoal;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}
