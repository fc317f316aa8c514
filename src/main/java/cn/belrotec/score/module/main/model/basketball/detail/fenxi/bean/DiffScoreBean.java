/*
 * Holds percentage buckets for wins and for losses. win and lose are both LoseBean, each splits
 * into a home-team and an away-team HomeBean, and each of those splits into three FullBean slices:
 * full, hground and aground. In the sample, their match_type labels read 全场, 主场 and 客场. A FullBean
 * carries total_match, match_type and six score_* percentages, all as strings. A reader walks
 * getWin() or getLose(), then getHome()/getAway(), then one slice getter, then a bucket getter.
 * Nothing is computed along the way.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

/**
 * 赢　输
 */
public class DiffScoreBean {
    /**
     * lose : {"home":{"full":{"total_match":"44","match_type":"全场","score_25s":"35.7%","score_25":"16.7%","score_20":"7.1%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"},"hground":{"total_match":"21","match_type":"主场","score_25s":"40.5%","score_25":"14.3%","score_20":"9.5%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"},"aground":{"total_match":"23","match_type":"客场","score_25s":"31.8%","score_25":"18.2%","score_20":"4.5%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"}},"away":{"full":{"total_match":"46","match_type":"全场","score_25s":"37.0%","score_25":"14.8%","score_20":"9.3%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"},"hground":{"total_match":"21","match_type":"主场","score_25s":"40.0%","score_25":"20.0%","score_20":"13.3%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"},"aground":{"total_match":"25","match_type":"客场","score_25s":"29.2%","score_25":"4.2%","score_20":"8.3%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"}}}
     * win : {"home":{"full":{"total_match":"52","match_type":"全场","score_25s":"15.4%","score_25":"0.0%","score_20":"3.8%","score_15":"7.7%","score_10":"0.0%","score_5":"0.0%"},"hground":{"total_match":"24","match_type":"主场","score_25s":"8.3%","score_25":"0.0%","score_20":"4.2%","score_15":"12.5%","score_10":"0.0%","score_5":"0.0%"},"aground":{"total_match":"28","match_type":"客场","score_25s":"21.4%","score_25":"0.0%","score_20":"3.6%","score_15":"3.6%","score_10":"0.0%","score_5":"0.0%"}},"away":{"full":{"total_match":"40","match_type":"全场","score_25s":"20.0%","score_25":"0.0%","score_20":"5.0%","score_15":"2.5%","score_10":"5.0%","score_5":"2.5%"},"hground":{"total_match":"17","match_type":"主场","score_25s":"35.3%","score_25":"0.0%","score_20":"0.0%","score_15":"5.9%","score_10":"11.8%","score_5":"5.9%"},"aground":{"total_match":"23","match_type":"客场","score_25s":"8.7%","score_25":"0.0%","score_20":"8.7%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"}}}
     */

    private LoseBean lose;
    /**
     * win reuses LoseBean, so the win and loss branches have the same shape. Editing LoseBean
     * changes both.
     */
    private LoseBean win;

    /**
     * Returns the stored branch or null. The class has no setters for lose and win, so only code
     * with direct field access can assign them.
     */
    public LoseBean getLose() {
        return lose;
    }

    public LoseBean getWin() {
        return win;
    }

    public static class LoseBean {
        /**
         * home : {"full":{"total_match":"44","match_type":"全场","score_25s":"35.7%","score_25":"16.7%","score_20":"7.1%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"},"hground":{"total_match":"21","match_type":"主场","score_25s":"40.5%","score_25":"14.3%","score_20":"9.5%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"},"aground":{"total_match":"23","match_type":"客场","score_25s":"31.8%","score_25":"18.2%","score_20":"4.5%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"}}
         * away : {"full":{"total_match":"46","match_type":"全场","score_25s":"37.0%","score_25":"14.8%","score_20":"9.3%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"},"hground":{"total_match":"21","match_type":"主场","score_25s":"40.0%","score_25":"20.0%","score_20":"13.3%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"},"aground":{"total_match":"25","match_type":"客场","score_25s":"29.2%","score_25":"4.2%","score_20":"8.3%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"}}
         */

        private HomeBean home;
        /**
         * The away team also uses HomeBean, which gives the same three slices as the home team.
         */
        private HomeBean away;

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
    }

    public static class HomeBean {
        /**
         * full : {"total_match":"44","match_type":"全场","score_25s":"35.7%","score_25":"16.7%","score_20":"7.1%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"}
         * hground : {"total_match":"21","match_type":"主场","score_25s":"40.5%","score_25":"14.3%","score_20":"9.5%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"}
         * aground : {"total_match":"23","match_type":"客场","score_25s":"31.8%","score_25":"18.2%","score_20":"4.5%","score_15":"0.0%","score_10":"0.0%","score_5":"0.0%"}
         */

        private FullBean full;
        /**
         * In the sample, the hground and aground total_match values add up to full's (21+23=44 and
         * 24+28=52). This class never sums or checks those strings.
         */
        private FullBean hground;
        private FullBean aground;

        public FullBean getAground() {
            return aground;
        }

        public FullBean getFull() {
            return full;
        }

        public FullBean getHground() {
            return hground;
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
     * One slice: a match count, its label and six percentage buckets.
     */
    public static class FullBean {
        /**
         * total_match : 44
         * match_type : 全场
         * score_25s : 35.7%
         * score_25 : 16.7%
         * score_20 : 7.1%
         * score_15 : 0.0%
         * score_10 : 0.0%
         * score_5 : 0.0%
         */

        private String total_match;
        /**
         * total_match is a bare number string here ("44"), whereas the sibling beans in this
         * package store counts with a "场" suffix. Parsing code should not assume one format for
         * all of them.
         */
        private String match_type;
        /**
         * score_25s is a separate bucket next to score_25. Each bucket is a percentage string such
         * as "35.7%", so a numeric parse needs the "%" removed.
         */
        private String score_25s;
        private String score_25;
        private String score_20;
        private String score_15;
        private String score_10;
        private String score_5;

        public String getMatch_type() {
            return match_type;
        }

        /**
         * Bucket getters are plain field reads with no default, unlike BasketCommonRoundBean. An
         * absent bucket comes back as null.
         */
        public String getScore_10() {
            return score_10;
        }

        public String getScore_15() {
            return score_15;
        }

        public String getScore_20() {
            return score_20;
        }

        public String getScore_25() {
            return score_25;
        }

        public String getScore_25s() {
            return score_25s;
        }

        public String getScore_5() {
            return score_5;
        }

        public String getTotal_match() {
            return total_match;
        }

        /**
         * Only match_type and total_match have setters. The six score_* fields can be assigned
         * only by code with direct field access.
         */
        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }
    }
}
