/*
 * Holds score-distribution percentages for two teams over two recent windows. recent10 and recent5
 * are both Recent5Bean, each splits into a home-team and an away-team HomeBean, and each of those
 * splits into full, hground and aground FullBean slices. A FullBean holds a match count, a label,
 * odd/even shares and score buckets from score_80 up to score_120s. Every getter but one returns
 * its field as stored. getScore_80 is derived: when score_70 and score_80 are both plain integers
 * it returns their sum, and otherwise it returns score_80 unchanged.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

public class DistributionScoreBean {


    /**
     * recent10 : {"home":{"full":{"total_match":"3场","match_type":"全场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"hground":{"total_match":"1场","match_type":"主场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"aground":{"total_match":"2场","match_type":"客场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"}},"away":{"full":{"total_match":"3场","match_type":"全场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"hground":{"total_match":"1场","match_type":"主场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"aground":{"total_match":"2场","match_type":"客场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"}}}
     * recent5 : {"home":{"full":{"total_match":"0%","match_type":"全场","score_odd":"","score_even":null,"score_120":null,"score_120s":null,"score_110":null,"score_100":null,"score_90":null,"score_80":null},"hground":{"total_match":"0场","match_type":"主场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"aground":{"total_match":"0场","match_type":"客场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"}},"away":{"full":{"total_match":"3场","match_type":"全场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"hground":{"total_match":"0场","match_type":"主场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"aground":{"total_match":"3场","match_type":"客场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"}}}
     */

    private Recent5Bean recent10;
    /**
     * Both windows share Recent5Bean, so recent10 and recent5 expose the same nested slices.
     */
    private Recent5Bean recent5;

    /**
     * Returns the stored window or null. Chain into getHome()/getAway() only after a check.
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
         * home : {"full":{"total_match":"3场","match_type":"全场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"hground":{"total_match":"1场","match_type":"主场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"aground":{"total_match":"2场","match_type":"客场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"}}
         * away : {"full":{"total_match":"3场","match_type":"全场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"hground":{"total_match":"1场","match_type":"主场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"},"aground":{"total_match":"2场","match_type":"客场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"}}
         */

        private HomeBean home;
        /**
         * The away team reuses HomeBean and so has the same full, hground and aground slices.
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
         * full : {"total_match":"3场","match_type":"全场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"}
         * hground : {"total_match":"1场","match_type":"主场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"}
         * aground : {"total_match":"2场","match_type":"客场","score_odd":"0%","score_even":"0%","score_120":"0%","score_120s":"0%","score_110":"0%","score_100":"0%","score_90":"0%","score_80":"0%"}
         */

        private FullBean full;
        /**
         * In the sample, hground and aground total_match add up to full's for recent10 (1场 + 2场 =
         * 3场). Nothing here enforces that relation.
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
     * One slice of a team's distribution. All values are strings, and the sample shows that a
     * slice can mix forms: one recent5 full slice has total_match "0%", an empty score_odd and
     * null buckets.
     */
    public static class FullBean {
        /**
         * total_match : 3场
         * match_type : 全场
         * score_odd : 0%
         * score_even : 0%
         * score_120 : 0%
         * score_120s : 0%
         * score_110 : 0%
         * score_100 : 0%
         * score_90 : 0%
         * score_80 : 0%
         */

        private String total_match;
        /**
         * Counts usually carry a "场" suffix ("3场"). The slice label is stored separately in
         * match_type.
         */
        private String match_type;
        /**
         * Odd/even shares and score buckets are percentage strings such as "0%". Their getters
         * return null or "" unchanged when the payload had those values.
         */
        private String score_odd;
        private String score_even;
        private String score_120;
        private String score_120s;
        private String score_110;
        private String score_100;
        private String score_90;
        /**
         * score_70 has no accessor of its own. It is read only by getScore_80, which folds it into
         * the value that getter returns.
         */
        private String score_70;
        private String score_80;

        public String getMatch_type() {
            return match_type;
        }

        /**
         * Plain read: an absent score_100 comes back as null with no substitute.
         */
        public String getScore_100() {
            return score_100;
        }


        public String getScore_110() {
            return score_110;
        }


        public String getScore_120() {
            return score_120;
        }

        public String getScore_120s() {
            return score_120s;
        }

        /**
         * 80分以下要计算
         */
        public String getScore_80() {
            // Integer.parseInt accepts only an optional sign and digits, so the sum happens only
            // when both fields are bare integers: score_70 "3" and score_80 "4" give "7". A null
            // or a value such as "0%" throws NumberFormatException. The catch absorbs that, and
            // control falls through to return score_80.
            try {
                return String.valueOf(Integer.parseInt(score_70) + Integer.parseInt(score_80));
            } catch (Exception exception) {

            }
            // Fallback path: score_80 is returned as stored, so "0%" stays "0%" and a null stays
            // null.
            return score_80;
        }

        public String getScore_90() {

            // Plain read with no default, unlike getScore_80.
            return score_90;
        }

        public String getScore_even() {
            return score_even;
        }

        public String getScore_odd() {
            return score_odd;
        }

        /**
         * Returns the count with whatever suffix the payload carried, for example "1场".
         */
        public String getTotal_match() {
            return total_match;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public void setScore_100(String score_100) {
            this.score_100 = score_100;
        }

        public void setScore_110(String score_110) {
            this.score_110 = score_110;
        }

        public void setScore_120(String score_120) {
            this.score_120 = score_120;
        }

        public void setScore_120s(String score_120s) {
            this.score_120s = score_120s;
        }

        /**
         * Writes only score_80. getScore_80 can still return something else, because when score_70
         * and the new value both parse as integers the getter returns their sum, so a set followed
         * by a get need not match.
         */
        public void setScore_80(String score_80) {
            this.score_80 = score_80;
        }

        public void setScore_90(String score_90) {
            this.score_90 = score_90;
        }


        public void setScore_even(String score_even) {
            this.score_even = score_even;
        }

        public void setScore_odd(String score_odd) {
            this.score_odd = score_odd;
        }

        /**
         * Sets the count text as given. No suffix is added or removed.
         */
        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }
    }
}
