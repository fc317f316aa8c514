/*
 * League fixtures payload. It holds the selectable options with options_cur, the round list with
 * rounds_cur, and a schedule grouped by round. Each schedule group (ScheduleBeanX) pairs a
 * league_round with its ScheduleBean matches, which carry team ids, ranks, state, time and full
 * and half scores. Every value is a String, so a consumer parses as needed and looks teams up by
 * id elsewhere.
 */
package cn.belrotec.score.module.info.bean;

import java.util.List;

public class DataLeagueMatchBean {

    private String league_type;
    /**
     * Both current-selection fields are plain Strings held apart from the lists they sit beside;
     * the class does not check that they match any entry.
     */
    private String options_cur;
    private String rounds_cur;
    private List<DataCompanyOptionsBean> options;
    /**
     * Round choices as id and name pairs.
     */
    private List<RoundsBean> rounds;
    /**
     * Matches grouped by round. Its element type is ScheduleBeanX, which holds the nested
     * ScheduleBean list, not single matches.
     */
    private List<ScheduleBeanX> schedule;

    public String getLeague_type() {
        return league_type;
    }

    public List<DataCompanyOptionsBean> getOptions() {
        return options;
    }

    public String getOptions_cur() {
        return options_cur;
    }

    public List<RoundsBean> getRounds() {
        return rounds;
    }

    public String getRounds_cur() {
        return rounds_cur;
    }

    public List<ScheduleBeanX> getSchedule() {
        return schedule;
    }

    public void setLeague_type(String league_type) {
        this.league_type = league_type;
    }

    public void setOptions(List<DataCompanyOptionsBean> options) {
        this.options = options;
    }

    public void setOptions_cur(String options_cur) {
        this.options_cur = options_cur;
    }

    public void setRounds(List<RoundsBean> rounds) {
        this.rounds = rounds;
    }

    public void setRounds_cur(String rounds_cur) {
        this.rounds_cur = rounds_cur;
    }

    public void setSchedule(List<ScheduleBeanX> schedule) {
        this.schedule = schedule;
    }

    /**
     * One round choice: an id and a display name, both Strings.
     */
    public static class RoundsBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One round of the schedule: the league_round label and that round's matches.
     */
    public static class ScheduleBeanX {

        /**
         * A String with no link enforced to RoundsBean ids or rounds_cur.
         */
        private String league_round;
        private List<ScheduleBean> schedule;

        public String getLeague_round() {
            return league_round;
        }

        public List<ScheduleBean> getSchedule() {
            return schedule;
        }

        public void setLeague_round(String league_round) {
            this.league_round = league_round;
        }

        public void setSchedule(List<ScheduleBean> schedule) {
            this.schedule = schedule;
        }

        /**
         * One fixture. Home and away each have an id and a rank, and the fixture also has its own
         * id, a match_state, a match_time and four score Strings.
         */
        public static class ScheduleBean {

            private String away_id;
            private String away_rank;
            private String home_id;
            private String home_rank;
            private String id;
            /**
             * Stored as a String; interpreting the state is left to callers.
             */
            private String match_state;
            private String match_time;
            /**
             * The full-time and half-time scores for both sides share one declaration. Each stays
             * null until its setter runs.
             */
            private String away_score,away_score_half,home_score,home_score_half;

            public String getAway_score() {
                return away_score;
            }

            public String getAway_score_half() {
                return away_score_half;
            }

            public String getHome_score() {
                return home_score;
            }

            public String getHome_score_half() {
                return home_score_half;
            }

            public void setAway_score(String away_score) {
                this.away_score = away_score;
            }

            public void setAway_score_half(String away_score_half) {
                this.away_score_half = away_score_half;
            }

            public void setHome_score(String home_score) {
                this.home_score = home_score;
            }

            public void setHome_score_half(String home_score_half) {
                this.home_score_half = home_score_half;
            }


            public String getAway_id() {
                return away_id;
            }

            public String getAway_rank() {
                return away_rank;
            }

            public String getHome_id() {
                return home_id;
            }

            public String getHome_rank() {
                return home_rank;
            }

            public String getId() {
                return id;
            }

            public String getMatch_state() {
                return match_state;
            }

            public String getMatch_time() {
                return match_time;
            }

            public void setAway_id(String away_id) {
                this.away_id = away_id;
            }

            public void setAway_rank(String away_rank) {
                this.away_rank = away_rank;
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

            public void setMatch_state(String match_state) {
                this.match_state = match_state;
            }

            public void setMatch_time(String match_time) {
                this.match_time = match_time;
            }

        }
    }
}
