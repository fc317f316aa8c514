/*
 * Holds trend figures for two groupings, handicap and overunder, each a HandicapBean with an away
 * and a home HomeBean. A HomeBean splits its figures into four FullBean slices (aground, full,
 * hground and recent_six), and every FullBean pairs each figure with a _half twin. A caller
 * therefore reads a value by grouping, side, slice and figure, as in
 * getOverunder().getHome().getRecent_six().getWin_half(). MatchBean stands apart, since no other
 * type in this file has a field of it.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

public class TrendGoalBean {

    /**
     * Only getters exist at this level and in HandicapBean, so code here never assigns these
     * references and they may read null; check before descending.
     */
    private HandicapBean handicap;
    private HandicapBean overunder;

    public HandicapBean getHandicap() {
        return handicap;
    }

    public HandicapBean getOverunder() {
        return overunder;
    }

    public static class HandicapBean {
        private HomeBean away;
        private HomeBean home;

        public HomeBean getAway() {
            return away;
        }

        public HomeBean getHome() {
            return home;
        }
    }

    /**
     * Shares its simple name with the HomeBean types nested in SameGoalHisBean and
     * LeagueBasketBallIntegralRankBean but has an unrelated shape, so code importing nested types
     * by simple name must qualify which one it means.
     */
    public static class HomeBean {
        /**
         * All four slices have the same FullBean type, so the slice is known only from which
         * getter was called.
         */
        private FullBean aground;
        private FullBean full;
        private FullBean hground;
        private FullBean recent_six;

        public FullBean getAground() {
            return aground;
        }

        public FullBean getFull() {
            return full;
        }

        public FullBean getHground() {
            return hground;
        }

        public FullBean getRecent_six() {
            return recent_six;
        }

        public void setAground(FullBean aground) {
            this.aground = aground;
        }

        public void setFull(FullBean full) {
            this.full = full;
        }

        public void setHground(FullBean hground) {
            this.hground = hground;
        }
    }

    /**
     * Each figure comes as a pair, the plain field and a _half field, stored independently;
     * nothing ties win, draw and lose to total_match or per_win, so the strings may not agree and
     * must be parsed by callers.
     */
    public static class FullBean {
        /**
         * Strings rather than numbers, so a missing figure is null and a zero is whatever text the
         * source used.
         */
        private String draw;
        private String draw_half;
        private String lose;
        private String lose_half;
        private String per_win;
        private String per_win_half;
        private String total_match;
        private String total_match_half;
        private String trend;
        private String trend_half;
        private String win;
        private String win_half;

        /**
         * Getters hand back stored references unchanged, and no default is substituted for null.
         */
        public String getDraw() {
            return draw;
        }

        public String getDraw_half() {
            return draw_half;
        }

        public String getLose() {
            return lose;
        }

        public String getLose_half() {
            return lose_half;
        }

        public String getPer_win() {
            return per_win;
        }

        public String getPer_win_half() {
            return per_win_half;
        }

        public String getTotal_match() {
            return total_match;
        }

        public String getTotal_match_half() {
            return total_match_half;
        }

        public String getTrend() {
            return trend;
        }

        public String getTrend_half() {
            return trend_half;
        }

        public String getWin() {
            return win;
        }

        public String getWin_half() {
            return win_half;
        }

        /**
         * Setters overwrite without validation; empty or non-numeric strings are accepted and
         * cause trouble only when a caller parses them.
         */
        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setDraw_half(String draw_half) {
            this.draw_half = draw_half;
        }

        public void setLose(String lose) {
            this.lose = lose;
        }

        public void setLose_half(String lose_half) {
            this.lose_half = lose_half;
        }

        public void setPer_win(String per_win) {
            this.per_win = per_win;
        }

        public void setPer_win_half(String per_win_half) {
            this.per_win_half = per_win_half;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public void setTotal_match_half(String total_match_half) {
            this.total_match_half = total_match_half;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public void setWin_half(String win_half) {
            this.win_half = win_half;
        }
    }

    /**
     * Flat record of twelve strings: let_goal counters, naming fields such as name and type, and
     * the id, schedule_id and team_id identifiers, each with a getter and setter. Because ids are
     * text, they compare by characters, so "7" and "07" are different values.
     */
    public static class MatchBean {

        private String win_let_goal_per;
        private String win_let_goal_num;
        private String loss_let_goal_num;
        private String draw_let_goal_num;
        private String match_type;
        private String name;
        /**
         * No equals or hashCode is defined, so two MatchBean objects holding the same id,
         * schedule_id and team_id are still distinct entries in a set or map.
         */
        private String id;
        private String match_num;
        private String type;
        private String near_six_let_goal;
        private String schedule_id;
        private String team_id;

        public String getWin_let_goal_per() {
            return win_let_goal_per;
        }

        public String getWin_let_goal_num() {
            return win_let_goal_num;
        }

        public String getLoss_let_goal_num() {
            return loss_let_goal_num;
        }

        public String getDraw_let_goal_num() {
            return draw_let_goal_num;
        }

        public String getMatch_type() {
            return match_type;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getMatch_num() {
            return match_num;
        }

        public String getType() {
            return type;
        }

        public String getNear_six_let_goal() {
            return near_six_let_goal;
        }

        public String getSchedule_id() {
            return schedule_id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setWin_let_goal_per(String win_let_goal_per) {
            this.win_let_goal_per = win_let_goal_per;
        }

        public void setWin_let_goal_num(String win_let_goal_num) {
            this.win_let_goal_num = win_let_goal_num;
        }

        public void setLoss_let_goal_num(String loss_let_goal_num) {
            this.loss_let_goal_num = loss_let_goal_num;
        }

        public void setDraw_let_goal_num(String draw_let_goal_num) {
            this.draw_let_goal_num = draw_let_goal_num;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setNear_six_let_goal(String near_six_let_goal) {
            this.near_six_let_goal = near_six_let_goal;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }
    }
}
