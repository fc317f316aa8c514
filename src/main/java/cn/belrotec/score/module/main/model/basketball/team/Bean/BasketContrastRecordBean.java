/*
 * Holds one match record as plain mutable fields with getters and setters: team ids, names and
 * scores, league, match time, schedule id, type, and paired goal and result values for full time
 * and half time. Half-time scores are not read from a stored field. The two half-time getters
 * compute them on every call by parsing the raw per-quarter strings and adding them. Many accessor
 * names differ from the field names, so code that binds by field name and code that binds by
 * accessor name see different keys. The nested ItemBean is a simpler record with one goal/result
 * pair per kind and half-time scores stored as given.
 */
package cn.belrotec.score.module.main.model.basketball.team.Bean;

public class BasketContrastRecordBean {

    /**
     * Text fields stay null until set, and nothing here trims, validates or parses them except the
     * two half-time getters.
     */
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
    private String let_goal;
    private String let_goal_half;
    /**
     * Result codes are ints, so a code that was never set reads as 0 rather than null, and callers
     * cannot tell it apart from a real 0.
     */
    private int    let_res;
    private int    let_res_half;
    private String match_time;
    private String schedule_id;
    private int spf_res;
    private int spf_res_half;
    private String total_goal;
    private String total_goal_half;
    private int    total_res;
    private int    total_res_half;
    private String type;

    /**
     * These hold the raw quarter text that getAway_score_half and getHome_score_half parse, and no
     * setter in this class writes them.
     */
    private String away1;
    private String away2;
    private String home1;
    private String home2;
    /**
     * This field is read and written through getIsSameHA and setIsSameHA, not through an accessor
     * named after the field.
     */
    private int    is_same;

    public String getAway_id() {
        return away_id;
    }

    public String getAway_name() {
        return away_name;
    }

    public String getAway_score() {
        return away_score;
    }

    // Half-time score is the sum of the first two quarters; unparsable values count as 0.
    public String getAway_score_half() {
        // Each part starts at 0, so a part that fails to parse adds nothing and the other part is
        // still used.
        int s1 = 0, s2 = 0;
        try {
            // Integer.parseInt throws NumberFormatException for null, empty, decimal or padded
            // text such as " 25", and the broad catch swallows it. For example, away1 = "25" and
            // away2 = null gives "25".
            s1 = Integer.parseInt(away1);
        } catch (Exception e) {
        }
        try {
            s2 = Integer.parseInt(away2);
        } catch (Exception e) {
        }
        // The result is always a decimal string and never null. "25" and "30" give "55", while two
        // unparsable parts give "0", which looks the same as a real half-time total of 0. The int
        // sum is not range-checked.
        return String.valueOf(s1 + s2);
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

    // Half-time score is the sum of the first two quarters; unparsable values count as 0.
    public String getHome_score_half() {
        int s1 = 0, s2 = 0;
        try {
            // Same parsing as the away side, applied to home1 and home2. For example, home1 = "18"
            // and home2 = "abc" gives "18".
            s1 = Integer.parseInt(home1);
        } catch (Exception e) {
        }
        try {
            s2 = Integer.parseInt(home2);
        } catch (Exception e) {
        }
        return String.valueOf(s1 + s2);
    }

    public int getIsSameHA() {
        return is_same;
    }

    public String getLeague() {
        return league;
    }

    public String getLeague_id() {
        return league_id;
    }

    /**
     * This getter returns let_goal. The Letgoal_* and Totalscore_* accessor pairs map onto the
     * let_* and total_* fields in the same way.
     */
    public String getLetgoal_full_goal() {
        return let_goal;
    }

    public int getLetgoal_full_iswin() {
        return let_res;
    }

    public String getLetgoal_half_goal() {
        return let_goal_half;
    }

    public int getLetgoal_half_iswin() {
        return let_res_half;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    /**
     * spf_res and spf_res_half can only be read through this class, and their getters keep the
     * field's own name.
     */
    public int getSpf_res() {
        return spf_res;
    }

    public int getSpf_res_half() {
        return spf_res_half;
    }

    public String getTotalscore_full_goal() {
        return total_goal;
    }

    public int getTotalscore_full_iswin() {
        return total_res;
    }

    public String getTotalscore_half_goal() {
        return total_goal_half;
    }

    public int getTotalscore_half_iswin() {
        return total_res_half;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters assign the argument as given, with no null or format checks. Setting away_score does
     * not change the computed half-time score.
     */
    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setAway_name(String away_name) {
        this.away_name = away_name;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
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

    public void setIsSameHA(int is_same) {
        this.is_same = is_same;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLetgoal_full_goal(String letgoal_full_goal) {
        this.let_goal = letgoal_full_goal;
    }

    public void setLetgoal_full_iswin(int letgoal_full_iswin) {
        this.let_res = letgoal_full_iswin;
    }

    public void setLetgoal_half_goal(String letgoal_half_goal) {
        this.let_goal_half = letgoal_half_goal;
    }

    public void setLetgoal_half_iswin(int letgoal_half_iswin) {
        this.let_res_half = letgoal_half_iswin;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setTotalscore_full_goal(String totalscore_full_goal) {
        this.total_goal = totalscore_full_goal;
    }

    public void setTotalscore_full_iswin(int totalscore_full_iswin) {
        this.total_res = totalscore_full_iswin;
    }

    public void setTotalscore_half_goal(String totalscore_half_goal) {
        this.total_goal_half = totalscore_half_goal;
    }

    public void setTotalscore_half_iswin(int totalscore_half_iswin) {
        this.total_res_half = totalscore_half_iswin;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Standalone record with the same team, score and league fields as the outer class, but a
     * single letgoal and totalscore pair instead of full and half variants, plus resulType. Its
     * accessors match its field names.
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
        private int    letgoal_iswin;
        private String match_time;
        /**
         * Like the other int codes here, resulType reads 0 when it was never set.
         */
        private int    resulType;
        private String schedule_id;
        private String totalscore_goal;
        private int    totalscore_iswin;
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

        /**
         * Unlike the outer class, this getter returns the stored string unchanged, so it can be
         * null or non-numeric.
         */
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

        public void setType(String type) {
            this.type = type;
        }
    }
}
