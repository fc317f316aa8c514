/*
 * Holds handicap trend data for one match as a tree of plain values: two AllBean splits, all and
 * half, each with a home and an away BaseBean, and each BaseBean holds a NearSixBean summary and a
 * list of MatchBean rows. Nothing is computed or checked. Each getter returns exactly the
 * reference its setter last stored, or null if that setter was never called, so callers must
 * null-check every level before walking down. All leaf values are Strings, so any numeric parsing
 * or formatting is left to whoever reads these beans.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class HandicapTrendBean {

    /**
     * Full-match split; it has the same AllBean shape as half, so code that shows one split can
     * show the other unchanged.
     */
    private AllBean all;
    /**
     * Half-time split, a separate reference from all; either may be null on its own.
     */
    private AllBean half;

    public AllBean getAll() {
        return all;
    }

    public AllBean getHalf() {
        return half;
    }

    public void setAll(AllBean all) {
        this.all = all;
    }

    public void setHalf(AllBean half) {
        this.half = half;
    }

    /**
     * Pairs the two sides for one split; home and away are stored independently and either may be
     * null while the other is set.
     */
    public static class AllBean {

        private BaseBean away;
        private BaseBean home;

        public BaseBean getAway() {
            return away;
        }

        public BaseBean getHome() {
            return home;
        }

        public void setAway(BaseBean away) {
            this.away = away;
        }

        public void setHome(BaseBean home) {
            this.home = home;
        }
    }

    /**
     * One side's trend data: a summary object and a list of match rows. They are set
     * independently, so nothing here ties the list size to any value in the summary.
     */
    public static class BaseBean {

        private NearSixBean near_six;
        /**
         * Stored and returned by reference, not copied, so changing the list returned by getMatch
         * changes this bean's contents too.
         */
        private List<MatchBean> match;

        public NearSixBean getNear_six() {
            return near_six;
        }

        public List<MatchBean> getMatch() {
            return match;
        }

        public void setNear_six(NearSixBean near_six) {
            this.near_six = near_six;
        }

        public void setMatch(List<MatchBean> match) {
            this.match = match;
        }

        /**
         * Summary values are kept as Strings in whatever form they were set; no arithmetic is done
         * here.
         */
        public static class NearSixBean {

            private String near_six_num;
            private String near_six_let_goal;
            private String near_six_total_score;

            public String getNear_six_num() {
                return near_six_num;
            }

            public String getNear_six_let_goal() {
                return near_six_let_goal;
            }

            public String getNear_six_total_score() {
                return near_six_total_score;
            }

            public void setNear_six_num(String near_six_num) {
                this.near_six_num = near_six_num;
            }

            public void setNear_six_let_goal(String near_six_let_goal) {
                this.near_six_let_goal = near_six_let_goal;
            }

            public void setNear_six_total_score(String near_six_total_score) {
                this.near_six_total_score = near_six_total_score;
            }
        }

        /**
         * One row of the match list. Every field is a String, including the counts and the _per
         * values, so comparisons must parse first: as text "10" sorts before "9".
         */
        public static class MatchBean {

            private String schedule_id;
            private String match_type;
            private String match_num;
            private String team_id;
            private String name;
            private String id;
            private String type;
            /**
             * Only win has a _per companion among the let-goal fields, while the up and down odds
             * fields each come as a _num and _per pair.
             */
            private String win_let_goal_num;
            private String win_let_goal_per;
            private String draw_let_goal_num;
            private String loss_let_goal_num;
            private String up_odds_num;
            private String up_odds_per;
            private String down_odds_num;
            private String down_odds_per;

            public String getSchedule_id() {
                return schedule_id;
            }

            public String getMatch_type() {
                return match_type;
            }

            public String getMatch_num() {
                return match_num;
            }

            public String getTeam_id() {
                return team_id;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getWin_let_goal_num() {
                return win_let_goal_num;
            }

            public String getWin_let_goal_per() {
                return win_let_goal_per;
            }

            public String getDraw_let_goal_num() {
                return draw_let_goal_num;
            }

            public String getLoss_let_goal_num() {
                return loss_let_goal_num;
            }

            public String getUp_odds_num() {
                return up_odds_num;
            }

            public String getUp_odds_per() {
                return up_odds_per;
            }

            public String getDown_odds_num() {
                return down_odds_num;
            }

            public String getDown_odds_per() {
                return down_odds_per;
            }

            public void setSchedule_id(String schedule_id) {
                this.schedule_id = schedule_id;
            }

            public void setMatch_type(String match_type) {
                this.match_type = match_type;
            }

            public void setMatch_num(String match_num) {
                this.match_num = match_num;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setWin_let_goal_num(String win_let_goal_num) {
                this.win_let_goal_num = win_let_goal_num;
            }

            public void setWin_let_goal_per(String win_let_goal_per) {
                this.win_let_goal_per = win_let_goal_per;
            }

            public void setDraw_let_goal_num(String draw_let_goal_num) {
                this.draw_let_goal_num = draw_let_goal_num;
            }

            public void setLoss_let_goal_num(String loss_let_goal_num) {
                this.loss_let_goal_num = loss_let_goal_num;
            }

            public void setUp_odds_num(String up_odds_num) {
                this.up_odds_num = up_odds_num;
            }

            public void setUp_odds_per(String up_odds_per) {
                this.up_odds_per = up_odds_per;
            }

            public void setDown_odds_num(String down_odds_num) {
                this.down_odds_num = down_odds_num;
            }

            public void setDown_odds_per(String down_odds_per) {
                this.down_odds_per = down_odds_per;
            }
        }
    }


}
