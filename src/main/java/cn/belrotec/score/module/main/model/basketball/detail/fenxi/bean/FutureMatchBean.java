/*
 * Holds two lists of match rows per team, one under future and one under before. Both use
 * BeforeBean, which carries a home-team list and an away-team list of HomeBean rows. Each row
 * exposes team names, time text, a type marker, a league and a combined score string that getScore
 * formats from the two score fields. A reader picks future or before, then getHome() or getAway(),
 * and iterates the rows in the order the list holds them.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import java.util.List;

public class FutureMatchBean {

    /**
     * future : {"home":[{"home_name":"凯尔特人","match_time":"10-23 12:00","home_score":115,"away_name":"森林狼","type":"主","away_score":111,"league":"NBA"},{"home_name":"76人","match_time":"10-12 11:30","home_score":125,"away_name":"凯尔特人","type":"客","away_score":133,"league":"NBA"},{"home_name":"76人","match_time":"10-06 11:30","home_score":113,"away_name":"凯尔特人","type":"客","away_score":114,"league":"NBA"},{"home_name":"凯尔特人","match_time":"07-11 10:00","home_score":123,"away_name":"76人","type":"主","away_score":104,"league":"NBA夏季联赛"},{"home_name":"凯尔特人","match_time":"05-19 08:30","home_score":99,"away_name":"华盛顿奇才","type":"主","away_score":91,"league":"NBA"}],"away":[{"home_name":"凯尔特人","match_time":"10-23 12:00","home_score":115,"away_name":"森林狼","type":"主","away_score":111,"league":"NBA"},{"home_name":"76人","match_time":"10-12 11:30","home_score":125,"away_name":"凯尔特人","type":"客","away_score":133,"league":"NBA"},{"home_name":"76人","match_time":"10-06 11:30","home_score":113,"away_name":"凯尔特人","type":"客","away_score":114,"league":"NBA"}]}
     * before : {"home":[{"home_name":"凯尔特人","match_time":"10-23 12:00主","home_score":115,"away_name":"森林狼","type":"距现在2天","away_score":111,"league":"NBA"},{"home_name":"76人","match_time":"10-12 11:30客","home_score":125,"away_name":"凯尔特人","type":"距现在-8天","away_score":133,"league":"NBA"},{"home_name":"76人","match_time":"10-06 11:30客","home_score":113,"away_name":"凯尔特人","type":"距现在-15天","away_score":114,"league":"NBA"},{"home_name":"凯尔特人","match_time":"07-11 10:00主","home_score":123,"away_name":"76人","type":"距现在-116天","away_score":104,"league":"NBA夏季联赛"},{"home_name":"凯尔特人","match_time":"05-19 08:30主","home_score":99,"away_name":"华盛顿奇才","type":"距现在-170天","away_score":91,"league":"NBA"}],"away":[{"home_name":"凯尔特人","match_time":"10-23 12:00主","home_score":115,"away_name":"森林狼","type":"距现在2天","away_score":111,"league":"NBA"},{"home_name":"76人","match_time":"10-12 11:30客","home_score":121,"away_name":"76人","type":"距现在-8天","away_score":132,"league":"NBA"},{"home_name":"76人","match_time":"10-06 11:30客","home_score":109,"away_name":"76人","type":"距现在-15天","away_score":116,"league":"NBA"}]}
     */

    private BeforeBean future;
    /**
     * future and before have the same layout. In the sample, type holds a short marker under
     * future and a day-offset text under before, so what type means depends on which branch a row
     * came from.
     */
    private BeforeBean before;

    /**
     * Returns the stored branch or null. The class has no setters, so only code with direct field
     * access assigns it.
     */
    public BeforeBean getBefore() {
        return before;
    }

    public BeforeBean getFuture() {
        return future;
    }


    public static class BeforeBean {
        /**
         * Each list is returned as stored, not copied, and may be null. In the sample the two
         * lists differ in length (five home rows, three away rows).
         */
        private List<HomeBean> home;
        private List<HomeBean> away;

        public List<HomeBean> getAway() {
            return away;
        }

        public List<HomeBean> getHome() {
            return home;
        }
    }

    /**
     * One match row. All fields are strings, including the scores.
     */
    public static class HomeBean {
        /**
         * home_name : 凯尔特人
         * match_time : 10-23 12:00
         * home_score : 115
         * away_name : 森林狼
         * type : 主
         * away_score : 111
         * league : NBA
         */

        private String home_name;
        /**
         * Free text. In the sample's before branch a side marker is appended to the time ("10-23
         * 12:00主").
         */
        private String match_time;
        private String away_name;
        private String type;
        private String league;
        /**
         * future_time has only a getter, so it returns null unless assigned by direct field
         * access.
         */
        private String future_time;
        /**
         * The scores have no setters and are read only by getScore. They are kept as text and
         * joined without parsing.
         */
        private String home_score;
        private String away_score;

        public String getAway_name() {
            return away_name;
        }

        public String getFuture_time() {
            return future_time;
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
            // %s prints each argument's string form, so scores 115 and 111 give "115-111". A
            // missing score prints as "null", for example "null-111".
            return String.format("%s-%s", home_score, away_score);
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
