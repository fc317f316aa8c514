/*
 * Groups standings data: a list of per-team rows under Cup and a single LeagueIntegralRankBean
 * under Sub. Each CupBean row holds a team id and name plus totals and rank, all as strings. The
 * accessors hand back the stored list and object references themselves, so a caller that modifies
 * the returned list changes this bean's contents.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class CupInteGralRankBean {


    /**
     * The fields start with capitals while the accessors are getCup/getSub. Both fields are null
     * until set, and a null list and an empty list are different states that callers must handle
     * separately.
     */
    private List<CupBean> Cup;
    private LeagueIntegralRankBean Sub;

    public List<CupBean> getCup() {
        return Cup;
    }

    public LeagueIntegralRankBean getSub() {
        return Sub;
    }

    public void setCup(List<CupBean> cup) {
        // With no this., the assignment still targets the capitalised field, because the parameter
        // is the lower-case cup.
        Cup = cup;
    }

    public void setSub(LeagueIntegralRankBean sub) {
        Sub = sub;
    }

    /**
     * All counts and the rank are strings, so sorting rows by total_rank or total_score as text
     * puts "10" before "9"; parse them to numbers before comparing.
     */
    public static class CupBean {

        private String team_id;
        private String team_name;
        private String total_clean;
        private String total_draw;
        private String total_get;
        /**
         * total_lose and total_loss are two separate fields with separate accessors; setting one
         * does not touch the other.
         */
        private String total_lose;
        private String total_loss;
        private String total_match;
        private String total_rank;
        private String total_score;
        private String total_win;

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getTotal_clean() {
            return total_clean;
        }

        public String getTotal_draw() {
            return total_draw;
        }

        public String getTotal_get() {
            return total_get;
        }

        public String getTotal_lose() {
            return total_lose;
        }

        public String getTotal_loss() {
            return total_loss;
        }

        public String getTotal_match() {
            return total_match;
        }

        public String getTotal_rank() {
            return total_rank;
        }

        public String getTotal_score() {
            return total_score;
        }

        public String getTotal_win() {
            return total_win;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public void setTotal_clean(String total_clean) {
            this.total_clean = total_clean;
        }

        public void setTotal_draw(String total_draw) {
            this.total_draw = total_draw;
        }

        public void setTotal_get(String total_get) {
            this.total_get = total_get;
        }

        public void setTotal_lose(String total_lose) {
            this.total_lose = total_lose;
        }

        public void setTotal_loss(String total_loss) {
            this.total_loss = total_loss;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public void setTotal_rank(String total_rank) {
            this.total_rank = total_rank;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }
    }
}
