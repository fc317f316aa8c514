/*
 * Holds recent score figures per period for two teams, grouped twice over. get and lose are both
 * GetBean. Each GetBean offers a recent10 and a recent5 window, and both windows are Recent5Bean.
 * A Recent5Bean holds the game counts (MatchBean) and six BasketCommonRoundBean periods, each with
 * a home-team and an away-team row of score_full, score_home and score_away. A typical read is
 * getGet().getRecent5().getRound1().getHome().getScore_full(). The code does no arithmetic: values
 * such as "12双" pass through as text, and only the leaf getters in BasketCommonRoundBean replace
 * empty values with "0".
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

/**
 * A　B　两队联赛主或客场近N场场均 同联赛场均
 */
public class AvgBasketBallScoreBean {

    /**
     * get :
     * {"recent10":{"match":{"match_home":"5场","match_full":"10场","match_away":"5场"},"round2":{"home":{"score_full":"20单","score_away":"21双","score_home":"19单"},"away":{"score_full":"20双","score_away":"16单","score_home":"24双"},"roundName":"半场"},"round1":{"home":{"score_full":"40双","score_away":"41单","score_home":"39单"},"away":{"score_full":"40单","score_away":"42双","score_home":"37单"},"roundName":"全场"},"round4":{"home":{"score_full":"11双","score_away":"10双","score_home":"12双"},"away":{"score_full":"11单","score_away":"8双","score_home":"15原"},"roundName":"第二节"},"round3":{"home":{"score_full":"9双","score_away":"5单","score_home":"9单"},"away":{"score_full":"9双","score_away":"4单","score_home":"12双"},"roundName":"第一节"},"round6":{"home":{"score_full":"7单","score_away":"6双","score_home":"5单"},"away":{"score_full":"9原","score_away":"9原","score_home":"11双"},"roundName":"第四节"},"round5":{"home":{"score_full":"5双","score_away":"14双","score_home":"-4单"},"away":{"score_full":"11单","score_away":"8双","score_home":"22原"},"roundName":"第三节"}},"recent5":{"match":{"match_home":"3场","match_full":"5场","match_away":"2场"},"round2":{"home":{"score_full":"12双","score_away":"11单","score_home":"13单"},"away":{"score_full":"10双","score_away":"-2单","score_home":"22原"},"roundName":"半场"},"round1":{"home":{"score_full":"25双","score_away":"20单","score_home":"30双"},"away":{"score_full":"21单","score_away":"10双","score_home":"32原"},"roundName":"全场"},"round4":{"home":{"score_full":"8双","score_away":"3单","score_home":"15原"},"away":{"score_full":"14单","score_away":"20双","score_home":"8双"},"roundName":"第二节"},"round3":{"home":{"score_full":"4单","score_away":"8双","score_home":"0原"},"away":{"score_full":"4双","score_away":"11单","score_home":"-3单"},"roundName":"第一节"},"round6":{"home":{"score_full":"5单","score_away":"5单","score_home":"15原"},"away":{"score_full":"-6双","score_away":"5单","score_home":"10双"},"roundName":"第四节"},"round5":{"home":{"score_full":"8双","score_away":"9双","score_home":"15原"},"away":{"score_full":"10单","score_away":"-7双","score_home":"12双"},"roundName":"第三节"}}}
     * lose :
     * {"recent10":{"match":{"match_home":"5场","match_full":"10场","match_away":"5场"},"round2":{"home":{"score_full":"19原","score_away":"19单","score_home":"20双"},"away":{"score_full":"20原","score_away":"20双","score_home":"20原"},"roundName":"半场"},"round1":{"home":{"score_full":"38原","score_away":"38单","score_home":"40双"},"away":{"score_full":"40原","score_away":"40双","score_home":"40原"},"roundName":"全场"},"round4":{"home":{"score_full":"9双","score_away":"6单","score_home":"12双"},"away":{"score_full":"10原","score_away":"7双","score_home":"14单"},"roundName":"第二节"},"round3":{"home":{"score_full":"10原","score_away":"9双","score_home":"10原"},"away":{"score_full":"8原","score_away":"5单","score_home":"7双"},"roundName":"第一节"},"round6":{"home":{"score_full":"11双","score_away":"10单","score_home":"12双"},"away":{"score_full":"10原","score_away":"12双","score_home":"9单"},"roundName":"第四节"},"round5":{"home":{"score_full":"11原","score_away":"9单","score_home":"13双"},"away":{"score_full":"11原","score_away":"11单","score_home":"11原"},"roundName":"第三节"}},"recent5":{"match":{"match_home":"3场","match_full":"5场","match_away":"2场"},"round2":{"home":{"score_full":"21原","score_away":"19单","score_home":"30双"},"away":{"score_full":"21原","score_away":"21单","score_home":"21原"},"roundName":"半场"},"round1":{"home":{"score_full":"42原","score_away":"38单","score_home":"62双"},"away":{"score_full":"42原","score_away":"42单","score_home":"42原"},"roundName":"全场"},"round4":{"home":{"score_full":"9原","score_away":"9单","score_home":"10双"},"away":{"score_full":"22双","score_away":"19单","score_home":"36双"},"roundName":"第二节"},"round3":{"home":{"score_full":"7双","score_away":"10双","score_home":"5单"},"away":{"score_full":"11原","score_away":"11单","score_home":"11原"},"roundName":"第一节"},"round6":{"home":{"score_full":"10原","score_away":"4单","score_home":"25双"},"away":{"score_full":"10原","score_away":"12双","score_home":"1单"},"roundName":"第四节"},"round5":{"home":{"score_full":"13双","score_away":"6单","score_home":"21双"},"away":{"score_full":"11原","score_away":"11单","score_home":"11原"},"roundName":"第三节"}}}
     */

    private GetBean get;
    /**
     * Uses the same GetBean type as get, so both branches expose identical windows and rounds. A
     * change to GetBean affects both.
     */
    private GetBean lose;

    /**
     * Returns null when the get branch was never filled. Chain calls past it only after a check.
     */
    public GetBean getGet() {
        return get;
    }

    public GetBean getLose() {
        return lose;
    }

    public void setGet(GetBean get) {
        this.get = get;
    }

    public void setLose(GetBean lose) {
        this.lose = lose;
    }

    /**
     * Wraps the two sample windows. recent10 and recent5 have the same shape, so one type covers
     * both.
     */
    public static class GetBean {
        /**
         * recent10 : {"match":{"match_home":"5场","match_full":"10场","match_away":"5场"},"round2":{"home":{"score_full":"20单","score_away":"21双","score_home":"19单"},"away":{"score_full":"20双","score_away":"16单","score_home":"24双"},"roundName":"半场"},"round1":{"home":{"score_full":"40双","score_away":"41单","score_home":"39单"},"away":{"score_full":"40单","score_away":"42双","score_home":"37单"},"roundName":"全场"},"round4":{"home":{"score_full":"11双","score_away":"10双","score_home":"12双"},"away":{"score_full":"11单","score_away":"8双","score_home":"15原"},"roundName":"第二节"},"round3":{"home":{"score_full":"9双","score_away":"5单","score_home":"9单"},"away":{"score_full":"9双","score_away":"4单","score_home":"12双"},"roundName":"第一节"},"round6":{"home":{"score_full":"7单","score_away":"6双","score_home":"5单"},"away":{"score_full":"9原","score_away":"9原","score_home":"11双"},"roundName":"第四节"},"round5":{"home":{"score_full":"5双","score_away":"14双","score_home":"-4单"},"away":{"score_full":"11单","score_away":"8双","score_home":"22原"},"roundName":"第三节"}}
         * recent5 : {"match":{"match_home":"3场","match_full":"5场","match_away":"2场"},"round2":{"home":{"score_full":"12双","score_away":"11单","score_home":"13单"},"away":{"score_full":"10双","score_away":"-2单","score_home":"22原"},"roundName":"半场"},"round1":{"home":{"score_full":"25双","score_away":"20单","score_home":"30双"},"away":{"score_full":"21单","score_away":"10双","score_home":"32原"},"roundName":"全场"},"round4":{"home":{"score_full":"8双","score_away":"3单","score_home":"15原"},"away":{"score_full":"14单","score_away":"20双","score_home":"8双"},"roundName":"第二节"},"round3":{"home":{"score_full":"4单","score_away":"8双","score_home":"0原"},"away":{"score_full":"4双","score_away":"11单","score_home":"-3单"},"roundName":"第一节"},"round6":{"home":{"score_full":"5单","score_away":"5单","score_home":"15原"},"away":{"score_full":"-6双","score_away":"5单","score_home":"10双"},"roundName":"第四节"},"round5":{"home":{"score_full":"8双","score_away":"9双","score_home":"15原"},"away":{"score_full":"10单","score_away":"-7双","score_home":"12双"},"roundName":"第三节"}}
         */

        private Recent5Bean recent10;
        /**
         * Both windows are Recent5Bean whatever the field name. In the sample, match_full reads
         * "10场" for recent10 and "5场" for recent5, and that is the only visible difference.
         */
        private Recent5Bean recent5;

        /**
         * Gives back the stored Recent5Bean object, not a copy. A missing window returns null.
         */
        public Recent5Bean getRecent10() {
            return recent10;
        }

        public Recent5Bean getRecent5() {
            return recent5;
        }

        public void setRecent10(Recent5Bean recent10) {
            this.recent10 = recent10;
        }

        public void setRecent5(Recent5Bean recent5) {
            this.recent5 = recent5;
        }

    }

    /**
     * match : {"match_home":"3场","match_full":"5场","match_away":"2场"}
     * round2 : {"home":{"score_full":"12双","score_away":"11单","score_home":"13单"},"away":{"score_full":"10双","score_away":"-2单","score_home":"22原"},"roundName":"半场"}
     * round1 : {"home":{"score_full":"25双","score_away":"20单","score_home":"30双"},"away":{"score_full":"21单","score_away":"10双","score_home":"32原"},"roundName":"全场"}
     * round4 : {"home":{"score_full":"8双","score_away":"3单","score_home":"15原"},"away":{"score_full":"14单","score_away":"20双","score_home":"8双"},"roundName":"第二节"}
     * round3 : {"home":{"score_full":"4单","score_away":"8双","score_home":"0原"},"away":{"score_full":"4双","score_away":"11单","score_home":"-3单"},"roundName":"第一节"}
     * round6 : {"home":{"score_full":"5单","score_away":"5单","score_home":"15原"},"away":{"score_full":"-6双","score_away":"5单","score_home":"10双"},"roundName":"第四节"}
     * round5 : {"home":{"score_full":"8双","score_away":"9双","score_home":"15原"},"away":{"score_full":"10单","score_away":"-7双","score_home":"12双"},"roundName":"第三节"}
     */

    public static class Recent5Bean {
        /**
         * Game counts behind the figures in the rounds. In the sample, match_home plus match_away
         * equals match_full (5+5=10 and 3+2=5), but nothing in this class enforces that.
         */
        private MatchBean match;
        /**
         * Fields follow the JSON key order (round2 before round1), while the getters run round1 to
         * round6. Lookup goes by name, so the order has no effect. In the sample, each round's
         * roundName labels it: round1 is the full game, round2 the half, and round3 to round6 the
         * four quarters.
         */
        private BasketCommonRoundBean round2;
        private BasketCommonRoundBean round1;
        private BasketCommonRoundBean round4;
        private BasketCommonRoundBean round3;
        private BasketCommonRoundBean round6;
        private BasketCommonRoundBean round5;

        public MatchBean getMatch() {
            return match;
        }

        /**
         * Returns the shared BasketCommonRoundBean. Its leaf getters turn empty scores into "0",
         * but a round that is itself absent still comes back as null here.
         */
        public BasketCommonRoundBean getRound1() {
            return round1;
        }

        public BasketCommonRoundBean getRound2() {
            return round2;
        }

        public BasketCommonRoundBean getRound3() {
            return round3;
        }

        public BasketCommonRoundBean getRound4() {
            return round4;
        }

        public BasketCommonRoundBean getRound5() {
            return round5;
        }

        public BasketCommonRoundBean getRound6() {
            return round6;
        }

        public void setMatch(MatchBean match) {
            this.match = match;
        }

        public void setRound1(BasketCommonRoundBean round1) {
            this.round1 = round1;
        }

        public void setRound2(BasketCommonRoundBean round2) {
            this.round2 = round2;
        }

        public void setRound3(BasketCommonRoundBean round3) {
            this.round3 = round3;
        }

        public void setRound4(BasketCommonRoundBean round4) {
            this.round4 = round4;
        }

        public void setRound5(BasketCommonRoundBean round5) {
            this.round5 = round5;
        }

        public void setRound6(BasketCommonRoundBean round6) {
            this.round6 = round6;
        }

    }

    /**
     * Game counts are display strings with a unit suffix, such as "3场". Any sum or comparison has
     * to strip the suffix before parsing.
     */
    public static class MatchBean {
        /**
         * match_home : 3场
         * match_full : 5场
         * match_away : 2场
         */

        private String match_home;
        private String match_full;
        private String match_away;

        /**
         * The class has no setters, so these fields can be assigned only by code with direct field
         * access. Until then the getters return null.
         */
        public String getMatch_away() {
            return match_away;
        }

        public String getMatch_full() {
            return match_full;
        }

        public String getMatch_home() {
            return match_home;
        }
    }


}
