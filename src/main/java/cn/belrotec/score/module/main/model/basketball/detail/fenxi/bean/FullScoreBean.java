/*
 * Holds total-score distribution percentages for two teams over two recent windows. recent10 and
 * recent5 are both Recent5Bean, each splits into a home-team and an away-team HomeBean, and each
 * of those splits into full, hground and aground FullBean slices. A FullBean holds a count, a
 * label and nine buckets named score_160 through score_230 plus score_230s. A reader walks
 * getRecent10() or getRecent5(), then getHome()/getAway(), then a slice getter, then a bucket
 * getter. Every getter returns its field as stored, with no parsing and no defaults.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

public class FullScoreBean {

    /**
     * recent10 : {"home":{"full":{"total_match":"5场","match_type":"全场","score_160":"0.0%","score_170":"20.0%","score_180":"20.0%","score_190":"20.0%","score_200":"20.0%","score_210":"20.0%","score_220":"20.0%","score_230":"20.0%","score_230s":"40.0%"},"hground":{"total_match":"3场","match_type":"主场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"66.7%"},"aground":{"total_match":"2场","match_type":"客场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"100.0%"}},"away":{"full":{"total_match":"3场","match_type":"全场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"33.3%","score_230":"0.0%","score_230s":"33.3%"},"hground":{"total_match":"0场","match_type":"主场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"0.0%"},"aground":{"total_match":"3场","match_type":"客场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"33.3%","score_230":"0.0%","score_230s":"33.3%"}}}
     * recent5 : {"home":{"full":{"total_match":"0%","match_type":"全场","score_160":null,"score_170":null,"score_180":null,"score_190":null,"score_200":null,"score_210":null,"score_220":null,"score_230":null,"score_230s":""},"hground":{"total_match":"0场","match_type":"主场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"0.0%"},"aground":{"total_match":"0场","match_type":"客场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"0.0%"}},"away":{"full":{"total_match":"3场","match_type":"全场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"33.3%","score_230":"0.0%","score_230s":"33.3%"},"hground":{"total_match":"0场","match_type":"主场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"0.0%"},"aground":{"total_match":"3场","match_type":"客场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"33.3%","score_230":"0.0%","score_230s":"33.3%"}}}
     */

    private Recent5Bean recent10;
    /**
     * Both windows share Recent5Bean, so recent10 and recent5 have identical nesting.
     */
    private Recent5Bean recent5;

    /**
     * Returns the stored window or null.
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

    public static class Recent5Bean {
        /**
         * home : {"full":{"total_match":"5场","match_type":"全场","score_160":"0.0%","score_170":"20.0%","score_180":"20.0%","score_190":"20.0%","score_200":"20.0%","score_210":"20.0%","score_220":"20.0%","score_230":"20.0%","score_230s":"40.0%"},"hground":{"total_match":"3场","match_type":"主场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"66.7%"},"aground":{"total_match":"2场","match_type":"客场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"100.0%"}}
         * away : {"full":{"total_match":"3场","match_type":"全场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"33.3%","score_230":"0.0%","score_230s":"33.3%"},"hground":{"total_match":"0场","match_type":"主场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"0.0%"},"aground":{"total_match":"3场","match_type":"客场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"33.3%","score_230":"0.0%","score_230s":"33.3%"}}
         */

        private HomeBean home;
        /**
         * The away team reuses HomeBean with the same three slices.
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
         * full : {"total_match":"5场","match_type":"全场","score_160":"0.0%","score_170":"20.0%","score_180":"20.0%","score_190":"20.0%","score_200":"20.0%","score_210":"20.0%","score_220":"20.0%","score_230":"20.0%","score_230s":"40.0%"}
         * hground : {"total_match":"3场","match_type":"主场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"66.7%"}
         * aground : {"total_match":"2场","match_type":"客场","score_160":"0.0%","score_170":"0.0%","score_180":"0.0%","score_190":"0.0%","score_200":"0.0%","score_210":"0.0%","score_220":"0.0%","score_230":"0.0%","score_230s":"100.0%"}
         */

        private FullBean full;
        /**
         * In the sample's recent10 home team, hground "3场" and aground "2场" add up to full "5场".
         * This class keeps them as independent strings and never derives one from the others.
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
     * One slice: count, label and the nine buckets, each a percentage string such as "20.0%".
     */
    public static class FullBean {
        /**
         * total_match : 5场
         * match_type : 全场
         * score_160 : 0.0%
         * score_170 : 20.0%
         * score_180 : 20.0%
         * score_190 : 20.0%
         * score_200 : 20.0%
         * score_210 : 20.0%
         * score_220 : 20.0%
         * score_230 : 20.0%
         * score_230s : 40.0%
         */

        private String total_match;
        /**
         * match_type holds the slice label text ("全场", "主场" or "客场" in the sample) and is shown as
         * received.
         */
        private String match_type;
        /**
         * In the sample, one recent5 full slice has total_match "0%", null buckets and an empty
         * score_230s. The getters below pass those values through as they are, so display code
         * must handle null and "".
         */
        private String score_160;
        private String score_170;
        private String score_180;
        private String score_190;
        private String score_200;
        private String score_210;
        private String score_220;
        private String score_230;
        /**
         * score_230s is its own bucket next to score_230, read through getScore_230s.
         */
        private String score_230s;

        public String getMatch_type() {
            return match_type;
        }

        /**
         * Bucket getters are plain reads. A bucket missing from the payload returns null.
         */
        public String getScore_160() {
            return score_160;
        }

        public String getScore_170() {
            return score_170;
        }

        public String getScore_180() {
            return score_180;
        }

        public String getScore_190() {
            return score_190;
        }

        public String getScore_200() {
            return score_200;
        }

        public String getScore_210() {
            return score_210;
        }

        public String getScore_220() {
            return score_220;
        }

        public String getScore_230() {
            return score_230;
        }

        /**
         * Returns the value as stored, which may be "" as in the sample rather than a percentage.
         */
        public String getScore_230s() {
            return score_230s;
        }

        /**
         * The count keeps its "场" suffix, so it needs trimming before arithmetic.
         */
        public String getTotal_match() {
            return total_match;
        }

        /**
         * Only match_type and total_match have setters. The nine bucket fields can be assigned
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
