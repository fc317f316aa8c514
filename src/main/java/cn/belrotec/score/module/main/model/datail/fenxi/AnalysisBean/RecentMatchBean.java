/*
 * Holds recent-match records for both sides as two lists of BaseBean rows. A separate ItemBean row
 * type carries similar scores, names, handicap and total-goal values in a flatter form, with one
 * goal line and one outcome per market. BaseBean keeps half-time and full-time values side by
 * side, with int outcome codes next to String goal lines, plus two int flags for same venue side
 * and same league. Nothing is derived inside these classes: each value is stored as given, ints
 * read 0 when never set, and object fields read null.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class RecentMatchBean {

    /**
     * Lists are held and returned by reference, not copied.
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
     * One past-match record, with full-time and half-time scores as Strings and outcome codes as
     * ints.
     */
    public static class BaseBean {

        private String home_id;
        private String home_name;
        private String away_id;
        private String away_name;
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        /**
         * The four _iswin fields are ints, so an unset one reads 0 and cannot be told apart from
         * one that was set to 0.
         */
        private int letgoal_half_iswin;
        private int letgoal_full_iswin;
        private int totalscore_half_iswin;
        private int totalscore_full_iswin;
        private String league;
        private String league_id;
        private String match_time;
        /**
         * Goal lines are Strings paired by name with the _iswin ints above, such as
         * letgoal_full_goal with letgoal_full_iswin, and likewise for the half and totalscore
         * variants.
         */
        private String letgoal_full_goal;
        private String letgoal_half_goal;
        private String totalscore_full_goal;
        private String totalscore_half_goal;

        /**
         * Explicit no-argument constructor that sets nothing, so every String starts null and
         * every int starts 0.
         */
        public BaseBean() {
        }

        public String getHome_id() {
            return home_id;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getAway_name() {
            return away_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public String getLeague() {
            return league;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getMatch_time() {
            return match_time;
        }


        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        /**
         * isSameHA and isSameLea are declared at the end of the class, but as instance fields they
         * are usable here wherever they sit in the source.
         */
        public int getIsSameHA() {
            return isSameHA;
        }

        public void setIsSameHA(int isSameHA) {
            this.isSameHA = isSameHA;
        }

        /**
         * Returns 0 when never set, and under the field's own rule that 1 means the same league, 0
         * does not mark the record as same-league.
         */
        public int getIsSameLea() {
            return isSameLea;
        }

        public void setIsSameLea(int isSameLea) {
            this.isSameLea = isSameLea;
        }

        public int getLetgoal_half_iswin() {
            return letgoal_half_iswin;
        }

        public void setLetgoal_half_iswin(int letgoal_half_iswin) {
            this.letgoal_half_iswin = letgoal_half_iswin;
        }

        public int getLetgoal_full_iswin() {
            return letgoal_full_iswin;
        }

        public void setLetgoal_full_iswin(int letgoal_full_iswin) {
            this.letgoal_full_iswin = letgoal_full_iswin;
        }

        public int getTotalscore_half_iswin() {
            return totalscore_half_iswin;
        }

        public void setTotalscore_half_iswin(int totalscore_half_iswin) {
            this.totalscore_half_iswin = totalscore_half_iswin;
        }

        public int getTotalscore_full_iswin() {
            return totalscore_full_iswin;
        }

        public void setTotalscore_full_iswin(int totalscore_full_iswin) {
            this.totalscore_full_iswin = totalscore_full_iswin;
        }

        public String getLetgoal_full_goal() {
            return letgoal_full_goal;
        }

        public void setLetgoal_full_goal(String letgoal_full_goal) {
            this.letgoal_full_goal = letgoal_full_goal;
        }

        public String getLetgoal_half_goal() {
            return letgoal_half_goal;
        }

        public void setLetgoal_half_goal(String letgoal_half_goal) {
            this.letgoal_half_goal = letgoal_half_goal;
        }

        public String getTotalscore_full_goal() {
            return totalscore_full_goal;
        }

        public void setTotalscore_full_goal(String totalscore_full_goal) {
            this.totalscore_full_goal = totalscore_full_goal;
        }

        public String getTotalscore_half_goal() {
            return totalscore_half_goal;
        }

        public void setTotalscore_half_goal(String totalscore_half_goal) {
            this.totalscore_half_goal = totalscore_half_goal;
        }
        //是否同主客,相同则为1
        private int isSameHA;
        //是否同联赛,相同则为1
        private int isSameLea;
    }

    /**
     * 战绩实体类
     */
    public static class ItemBean {
        /**
         * Unlike BaseBean, ItemBean holds a single goal line and outcome per market instead of
         * separate half-time and full-time pairs.
         */
        private String league;
        private String match_time;
        private String home_name;
        private String away_name;
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        private String totalscore_goal;//总进球
        private int totalscore_iswin;//大小
        private String letgoal_goal;//盘口
        /**
         * Int outcome code; an unset value reads 0, the same as a set 0.
         */
        private int letgoal_iswin;
        //比分对照
        private int resulType;
        /**
         * Ids are plain Strings with no check linking them to the names above, so a row may carry
         * a name without an id.
         */
        private String home_id;
        private String away_id;
        private String league_id;

        public String getLeague() {
            return league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getHome_name() {
            return home_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public String getTotalscore_goal() {
            return totalscore_goal;
        }

        public int getTotalscore_iswin() {
            return totalscore_iswin;
        }

        public String getLetgoal_goal() {
            return letgoal_goal;
        }

        public int getLetgoal_iswin() {
            return letgoal_iswin;
        }

        /**
         * Returns 0 until setResulType has been called.
         */
        public int getResulType() {
            return resulType;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public void setTotalscore_goal(String totalscore_goal) {
            this.totalscore_goal = totalscore_goal;
        }

        public void setTotalscore_iswin(int totalscore_iswin) {
            this.totalscore_iswin = totalscore_iswin;
        }

        public void setLetgoal_goal(String letgoal_goal) {
            this.letgoal_goal = letgoal_goal;
        }

        public void setLetgoal_iswin(int letgoal_iswin) {
            this.letgoal_iswin = letgoal_iswin;
        }

        public void setResulType(int resulType) {
            this.resulType = resulType;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getLeague_id() {
            return league_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }
    }
}
