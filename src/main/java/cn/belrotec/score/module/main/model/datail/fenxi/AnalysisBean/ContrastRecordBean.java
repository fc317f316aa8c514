/*
 * Describes one match record as flat string and int properties: ids, names and full- and half-time
 * scores for both sides, league, schedule id, match time and type, plus a goal value and a result
 * flag for letgoal and totalscore at full and half time. The nested ItemBean is a second flat
 * record with the same team, score and league data but a single letgoal and totalscore pair
 * instead of full/half pairs, and an extra resulType. Neither class computes anything: every
 * getter returns its field as stored and every setter overwrites it.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

public class ContrastRecordBean {


    /**
     * isSameHA is a primitive int, so an instance that is never given a value reads 0; the meaning
     * of its values is left to the code that fills and reads it.
     */
    private int isSameHA;


    /**
     * Ids, names and scores are strings: a score such as "2" is not parsed here and a missing one
     * reads null, so comparing or summing scores needs parsing and a null check by the caller.
     */
    private String away_id;
    private String away_name;
    /**
     * Each side has a full score and a separate _half score; nothing here checks that the half
     * value is no larger than the full one.
     */
    private String away_score;
    private String away_score_half;
    private String home_id;
    private String home_name;
    private String home_score;
    private String home_score_half;


    private String league;
    private String league_id;
    /**
     * Each goal/iswin pair couples a string goal with an int flag; because the flag is primitive,
     * an absent flag and an explicit 0 cannot be told apart.
     */
    private String letgoal_full_goal;
    private int letgoal_full_iswin;
    private String letgoal_half_goal;
    private int letgoal_half_iswin;
    /**
     * match_time is stored as raw text with no date parsing or time zone handling, so sorting
     * records by it compares characters, not instants.
     */
    private String match_time;
    /**
     * schedule_id and league_id are strings, so "07" and "7" count as different ids when compared
     * with equals.
     */
    private String schedule_id;
    private String totalscore_full_goal;
    private int totalscore_full_iswin;
    private String totalscore_half_goal;
    private int totalscore_half_iswin;
    /**
     * type is free text; no set of allowed values is enforced here.
     */
    private String type;

    public String getAway_id() {
        return away_id;
    }

    public String getAway_name() {
        return away_name;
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

    public String getHome_name() {
        return home_name;
    }

    public String getHome_score() {
        return home_score;
    }

    public String getHome_score_half() {
        return home_score_half;
    }

    /**
     * Returns 0 both when isSameHA was set to 0 and when it was never set.
     */
    public int getIsSameHA() {
        return isSameHA;
    }

    public String getLeague() {
        return league;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLetgoal_full_goal() {
        return letgoal_full_goal;
    }

    public int getLetgoal_full_iswin() {
        return letgoal_full_iswin;
    }

    public String getLetgoal_half_goal() {
        return letgoal_half_goal;
    }

    public int getLetgoal_half_iswin() {
        return letgoal_half_iswin;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public String getTotalscore_full_goal() {
        return totalscore_full_goal;
    }

    public int getTotalscore_full_iswin() {
        return totalscore_full_iswin;
    }

    public String getTotalscore_half_goal() {
        return totalscore_half_goal;
    }

    public int getTotalscore_half_iswin() {
        return totalscore_half_iswin;
    }

    public String getType() {
        return type;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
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

    public void setHome_id(String home_id) {
        this.home_id = home_id;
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

    /**
     * Accepts any int; there is no range check.
     */
    public void setIsSameHA(int isSameHA) {
        this.isSameHA = isSameHA;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLetgoal_full_goal(String letgoal_full_goal) {
        this.letgoal_full_goal = letgoal_full_goal;
    }

    public void setLetgoal_full_iswin(int letgoal_full_iswin) {
        this.letgoal_full_iswin = letgoal_full_iswin;
    }

    public void setLetgoal_half_goal(String letgoal_half_goal) {
        this.letgoal_half_goal = letgoal_half_goal;
    }

    public void setLetgoal_half_iswin(int letgoal_half_iswin) {
        this.letgoal_half_iswin = letgoal_half_iswin;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setTotalscore_full_goal(String totalscore_full_goal) {
        this.totalscore_full_goal = totalscore_full_goal;
    }

    public void setTotalscore_full_iswin(int totalscore_full_iswin) {
        this.totalscore_full_iswin = totalscore_full_iswin;
    }

    public void setTotalscore_half_goal(String totalscore_half_goal) {
        this.totalscore_half_goal = totalscore_half_goal;
    }

    public void setTotalscore_half_iswin(int totalscore_half_iswin) {
        this.totalscore_half_iswin = totalscore_half_iswin;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * ItemBean repeats the outer record's team, score and league fields but has one
     * letgoal_goal/letgoal_iswin pair and one totalscore_goal/totalscore_iswin pair without the
     * full/half split, and it has no isSameHA field.
     */
    public static class ItemBean {
        private String away_id;
        private String away_name;
        private String away_score;
        private String away_score_half;
        private String home_id;
        private String home_name;
        private String home_score;
        private String home_score_half;
        private String league;
        private String league_id;
        private String letgoal_goal;
        /**
         * Like the outer flags, letgoal_iswin and totalscore_iswin are primitive ints that default
         * to 0.
         */
        private int letgoal_iswin;
        private String match_time;
        /**
         * resulType defaults to 0; its accessors follow the field spelling as getResulType and
         * setResulType, so renaming the field means renaming both accessors and every caller.
         */
        private int resulType;
        private String schedule_id;
        private String totalscore_goal;
        private int totalscore_iswin;
        private String type;

        public String getAway_id() {
            return away_id;
        }

        public String getAway_name() {
            return away_name;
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

        public String getHome_name() {
            return home_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public String getLeague() {
            return league;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getLetgoal_goal() {
            return letgoal_goal;
        }

        public int getLetgoal_iswin() {
            return letgoal_iswin;
        }

        public String getMatch_time() {
            return match_time;
        }

        public int getResulType() {
            return resulType;
        }

        public String getSchedule_id() {
            return schedule_id;
        }

        public String getTotalscore_goal() {
            return totalscore_goal;
        }

        public int getTotalscore_iswin() {
            return totalscore_iswin;
        }

        public String getType() {
            return type;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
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

        public void setHome_id(String home_id) {
            this.home_id = home_id;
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

        public void setLeague(String league) {
            this.league = league;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public void setLetgoal_goal(String letgoal_goal) {
            this.letgoal_goal = letgoal_goal;
        }

        public void setLetgoal_iswin(int letgoal_iswin) {
            this.letgoal_iswin = letgoal_iswin;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setResulType(int resulType) {
            this.resulType = resulType;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public void setTotalscore_goal(String totalscore_goal) {
            this.totalscore_goal = totalscore_goal;
        }

        public void setTotalscore_iswin(int totalscore_iswin) {
            this.totalscore_iswin = totalscore_iswin;
        }

        /**
         * Stores the given string as is, including null.
         */
        public void setType(String type) {
            this.type = type;
        }
    }

}
