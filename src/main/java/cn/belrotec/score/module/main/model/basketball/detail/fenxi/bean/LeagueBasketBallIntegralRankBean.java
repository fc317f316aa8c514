/*
 * Holds a two-level grid of per-team standings figures. The outer object keeps a full and a half
 * FullSimpleBean, and each of those keeps an away and a home HomeBean. A caller reaches any figure
 * by choosing a period, then a side, then a field, as in getHalf().getHome().getTotal_win(). Every
 * level is a plain mutable holder with a getter and setter per field and no logic, so nothing is
 * validated, derived or defaulted. Any level left unset reads back as null, and every leaf figure
 * is a string that callers must parse themselves.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

public class LeagueBasketBallIntegralRankBean {

    /**
     * Neither period object is created here, so getFull and getHalf return null until setFull or
     * setHalf runs; a caller walking down to a figure must null-check each step.
     */
    private FullSimpleBean full;
    private FullSimpleBean half;

    public FullSimpleBean getFull() {
        return full;
    }

    public FullSimpleBean getHalf() {
        return half;
    }

    /**
     * Stores the given reference as is, with no copy, so later changes to the passed object show
     * through this holder, and one object may be stored under both full and half.
     */
    public void setFull(FullSimpleBean full) {
        this.full = full;
    }

    public void setHalf(FullSimpleBean half) {
        this.half = half;
    }

    /**
     * Static nested, so it can be built without an outer LeagueBasketBallIntegralRankBean; the
     * same type fills both the full and half slots, so the two periods always share one field
     * layout.
     */
    public static class FullSimpleBean {

        /**
         * Both slots use the type HomeBean, so the class name says nothing about which side an
         * instance describes; only the field it sits in (away or home) decides that.
         */
        private HomeBean away;
        private HomeBean home;

        public HomeBean getAway() {
            return away;
        }

        public HomeBean getHome() {
            return home;
        }

        public void setAway(HomeBean away) {
            this.away = away;
        }

        public void setHome(HomeBean home) {
            this.home = home;
        }

        /**
         * Flat record of 31 string figures in four prefix groups: home_, guest_ and total_ each
         * carry match, win, loss, per_win, get, lose, clean and rank, while six_ carries the same
         * set up to six_clean. Each field has exactly one getter and one setter, and no field is
         * computed from another, so nothing keeps total_match equal to home_match plus
         * guest_match.
         */
        public static class HomeBean {

            /**
             * Numbers are kept as String, so an absent value is null rather than 0, and any
             * arithmetic or sorting needs an explicit parse that can fail on non-numeric text.
             */
            private String home_match;
            private String home_win;
            private String home_loss;
            /**
             * per_win is stored as delivered and is not computed from the win and match fields, so
             * nothing here makes it agree with them; its format is whatever the source string
             * holds.
             */
            private String home_per_win;
            private String guest_match;
            private String guest_win;
            private String guest_loss;
            private String guest_per_win;
            private String total_match;
            private String total_win;
            private String total_loss;
            private String total_per_win;
            private String total_get;
            private String total_lose;
            private String total_clean;
            private String home_get;
            private String home_lose;
            private String home_clean;
            private String guest_get;
            private String guest_lose;
            private String guest_clean;
            private String guest_rank;
            /**
             * The six_ group repeats the total_ group's match, win, loss, per_win, get, lose and
             * clean fields under separate names, so reading or changing one group never touches
             * the other.
             */
            private String six_match;
            private String six_win;
            private String six_loss;
            private String six_per_win;
            private String six_get;
            private String six_lose;
            private String six_clean;
            private String total_rank;
            private String home_rank;

            /**
             * Getters return the stored reference directly, which is null when the field was never
             * set or was set to null.
             */
            public String getHome_match() {
                return home_match;
            }

            public String getHome_win() {
                return home_win;
            }

            public String getHome_loss() {
                return home_loss;
            }

            public String getHome_per_win() {
                return home_per_win;
            }

            public String getGuest_match() {
                return guest_match;
            }

            public String getGuest_win() {
                return guest_win;
            }

            public String getGuest_loss() {
                return guest_loss;
            }

            public String getGuest_per_win() {
                return guest_per_win;
            }

            public String getTotal_match() {
                return total_match;
            }

            public String getTotal_win() {
                return total_win;
            }

            public String getTotal_loss() {
                return total_loss;
            }

            public String getTotal_per_win() {
                return total_per_win;
            }

            public String getTotal_get() {
                return total_get;
            }

            public String getTotal_lose() {
                return total_lose;
            }

            public String getTotal_clean() {
                return total_clean;
            }

            public String getHome_get() {
                return home_get;
            }

            public String getHome_lose() {
                return home_lose;
            }

            public String getHome_clean() {
                return home_clean;
            }

            public String getGuest_get() {
                return guest_get;
            }

            public String getGuest_lose() {
                return guest_lose;
            }

            public String getGuest_clean() {
                return guest_clean;
            }

            public String getGuest_rank() {
                return guest_rank;
            }

            public String getSix_match() {
                return six_match;
            }

            public String getSix_win() {
                return six_win;
            }

            public String getSix_loss() {
                return six_loss;
            }

            public String getSix_per_win() {
                return six_per_win;
            }

            public String getSix_get() {
                return six_get;
            }

            public String getSix_lose() {
                return six_lose;
            }

            public String getSix_clean() {
                return six_clean;
            }

            public String getTotal_rank() {
                return total_rank;
            }

            public String getHome_rank() {
                return home_rank;
            }

            /**
             * Setters accept any string, including null or empty, and overwrite the previous value
             * without checks, so calling one twice keeps only the last value.
             */
            public void setHome_match(String home_match) {
                this.home_match = home_match;
            }

            public void setHome_win(String home_win) {
                this.home_win = home_win;
            }

            public void setHome_loss(String home_loss) {
                this.home_loss = home_loss;
            }

            public void setHome_per_win(String home_per_win) {
                this.home_per_win = home_per_win;
            }

            public void setGuest_match(String guest_match) {
                this.guest_match = guest_match;
            }

            public void setGuest_win(String guest_win) {
                this.guest_win = guest_win;
            }

            public void setGuest_loss(String guest_loss) {
                this.guest_loss = guest_loss;
            }

            public void setGuest_per_win(String guest_per_win) {
                this.guest_per_win = guest_per_win;
            }

            public void setTotal_match(String total_match) {
                this.total_match = total_match;
            }

            public void setTotal_win(String total_win) {
                this.total_win = total_win;
            }

            public void setTotal_loss(String total_loss) {
                this.total_loss = total_loss;
            }

            public void setTotal_per_win(String total_per_win) {
                this.total_per_win = total_per_win;
            }

            public void setTotal_get(String total_get) {
                this.total_get = total_get;
            }

            public void setTotal_lose(String total_lose) {
                this.total_lose = total_lose;
            }

            public void setTotal_clean(String total_clean) {
                this.total_clean = total_clean;
            }

            public void setHome_get(String home_get) {
                this.home_get = home_get;
            }

            public void setHome_lose(String home_lose) {
                this.home_lose = home_lose;
            }

            public void setHome_clean(String home_clean) {
                this.home_clean = home_clean;
            }

            public void setGuest_get(String guest_get) {
                this.guest_get = guest_get;
            }

            public void setGuest_lose(String guest_lose) {
                this.guest_lose = guest_lose;
            }

            public void setGuest_clean(String guest_clean) {
                this.guest_clean = guest_clean;
            }

            public void setGuest_rank(String guest_rank) {
                this.guest_rank = guest_rank;
            }

            public void setSix_match(String six_match) {
                this.six_match = six_match;
            }

            public void setSix_win(String six_win) {
                this.six_win = six_win;
            }

            public void setSix_loss(String six_loss) {
                this.six_loss = six_loss;
            }

            public void setSix_per_win(String six_per_win) {
                this.six_per_win = six_per_win;
            }

            public void setSix_get(String six_get) {
                this.six_get = six_get;
            }

            public void setSix_lose(String six_lose) {
                this.six_lose = six_lose;
            }

            public void setSix_clean(String six_clean) {
                this.six_clean = six_clean;
            }

            public void setTotal_rank(String total_rank) {
                this.total_rank = total_rank;
            }

            public void setHome_rank(String home_rank) {
                this.home_rank = home_rank;
            }
        }
    }
}
