/*
 * Holds three groups of odds as plain string properties: the europeodds group with homewin, draw
 * and awaywin values, the handicap group with home, away and goal, and the overunder group with
 * upodds, downodds and goal. Each group keeps its current values next to first_ counterparts, and
 * each carries a read-only name label fixed by its field initializer. The outer object only
 * aggregates the three nested beans and computes nothing; each group reference stays null until
 * its setter is called.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

public class AnalysisBeforeOddsBean {


    /**
     * All three group references start null, so a caller reading handicap values must check
     * getHandicap() first or risk a NullPointerException.
     */
    private EuropeoddsBean europeodds;
    private HandicapBean handicap;
    private OverunderBean overunder;

    public EuropeoddsBean getEuropeodds() {
        return europeodds;
    }

    public HandicapBean getHandicap() {
        return handicap;
    }

    public OverunderBean getOverunder() {
        return overunder;
    }

    public void setEuropeodds(EuropeoddsBean europeodds) {
        this.europeodds = europeodds;
    }

    public void setHandicap(HandicapBean handicap) {
        this.handicap = handicap;
    }

    public void setOverunder(OverunderBean overunder) {
        this.overunder = overunder;
    }

    public static class EuropeoddsBean {

        /**
         * name has no setter, so in this code its value comes only from this initializer; each of
         * the three groups has its own fixed label, so getName tells the groups apart.
         */
        private String name="欧";

        /**
         * Odds are kept as strings, so nothing here validates or formats them; callers parse them,
         * and a missing value reads null rather than zero.
         */
        private String awaywin;
        private String draw;
        /**
         * Each first_ field pairs with the unprefixed field of the same outcome (first_homewin
         * with homewin, first_draw with draw), and the two are set independently, so updating one
         * leaves the other unchanged.
         */
        private String first_awaywin;
        private String first_draw;
        private String first_homewin;
        private String homewin;

        public String getAwaywin() {
            return awaywin;
        }

        public String getDraw() {
            return draw;
        }

        public String getFirst_awaywin() {
            return first_awaywin;
        }

        public String getFirst_draw() {
            return first_draw;
        }

        public String getFirst_homewin() {
            return first_homewin;
        }

        public String getHomewin() {
            return homewin;
        }

        public String getName() {
            return name;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setFirst_awaywin(String first_awaywin) {
            this.first_awaywin = first_awaywin;
        }

        public void setFirst_draw(String first_draw) {
            this.first_draw = first_draw;
        }

        public void setFirst_homewin(String first_homewin) {
            this.first_homewin = first_homewin;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }
    }

    public static class HandicapBean {

        /**
         * Fixed label for this group, again set only by the initializer and with no setter.
         */
        private String name="亚";

        private String away;
        private String first_away;
        /**
         * first_goal pairs with goal and first_home/first_away with home/away, following the same
         * first_ pattern as the europeodds group.
         */
        private String first_goal;
        private String first_home;
        private String goal;
        private String home;

        public String getAway() {
            return away;
        }

        public String getFirst_away() {
            return first_away;
        }

        public String getFirst_goal() {
            return first_goal;
        }

        public String getFirst_home() {
            return first_home;
        }

        public String getGoal() {
            return goal;
        }

        public String getHome() {
            return home;
        }

        public String getName() {
            return name;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public void setFirst_away(String first_away) {
            this.first_away = first_away;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public void setFirst_home(String first_home) {
            this.first_home = first_home;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public void setHome(String home) {
            this.home = home;
        }
    }

    public static class OverunderBean {

        /**
         * Fixed label for this group, set only by the initializer.
         */
        private String name="大";

        private String downodds;
        private String first_downodds;
        /**
         * goal and first_goal are text, so a value such as "2.5" stays a string until a caller
         * parses it.
         */
        private String first_goal;
        private String first_upodds;
        private String goal;
        private String upodds;

        public String getDownodds() {
            return downodds;
        }

        public String getFirst_downodds() {
            return first_downodds;
        }

        public String getFirst_goal() {
            return first_goal;
        }

        public String getFirst_upodds() {
            return first_upodds;
        }

        public String getGoal() {
            return goal;
        }

        public String getName() {
            return name;
        }

        public String getUpodds() {
            return upodds;
        }

        public void setDownodds(String downodds) {
            this.downodds = downodds;
        }

        public void setFirst_downodds(String first_downodds) {
            this.first_downodds = first_downodds;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public void setFirst_upodds(String first_upodds) {
            this.first_upodds = first_upodds;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public void setUpodds(String upodds) {
            this.upodds = upodds;
        }
    }
}
