/*
 * Ranking payload with three independent lists: areas, ranking rows and time_list strings. The
 * class does not link them to each other, so any filtering by area or time happens outside it.
 */
package cn.belrotec.score.module.info.bean;

import java.util.List;

public class DataFifaBean {


    private List<AreasBean> areas;
    private List<RankingsBean> rankings;
    /**
     * Held as plain Strings, with no parsing or ordering applied here.
     */
    private List<String> time_list;

    public List<AreasBean> getAreas() {
        return areas;
    }

    public List<RankingsBean> getRankings() {
        return rankings;
    }

    public List<String> getTime_list() {
        return time_list;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public void setRankings(List<RankingsBean> rankings) {
        this.rankings = rankings;
    }

    public void setTime_list(List<String> time_list) {
        this.time_list = time_list;
    }

    /**
     * One ranking row. Rank, rank_change, score and team_id are all Strings, so numeric sorting or
     * comparison needs parsing first.
     */
    public static class RankingsBean {

        private String rank;
        private String rank_change;
        private String score;
        private String team_id;

        public String getRank() {
            return rank;
        }

        public String getRank_change() {
            return rank_change;
        }

        public String getScore() {
            return score;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRank_change(String rank_change) {
            this.rank_change = rank_change;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }
    }

    /**
     * Unlike most ids in this package, id is an int, so an unset value reads as 0 rather than
     * null.
     */
    public static class AreasBean {

        private int id;
        private String name_cn;

        public int getId() {
            return id;
        }

        public String getName_cn() {
            return name_cn;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
        }
    }
}
