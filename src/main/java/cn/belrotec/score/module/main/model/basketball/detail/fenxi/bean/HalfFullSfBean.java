/*
 * Holds percentage shares of paired results for two teams over two recent windows. recent10 and
 * recent5 are both Recent5Bean, each splits into a home-team and an away-team HomeBean, and each
 * of those splits into full, hground and aground FullBean slices. A FullBean holds a count, a
 * label and six shares whose names join two outcomes: win_win, win_lose, draw_win, draw_lose,
 * lose_win and lose_lose. A reader walks window, team, slice and then share, and each getter
 * returns its field as stored.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

/**
 * 赢　输
 */
public class HalfFullSfBean {


    /**
     * recent10 : {"home":{"full":{"total_match":"3场","match_type":"全场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"hground":{"total_match":"1场","match_type":"主场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"aground":{"total_match":"2场","match_type":"客场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"}},"away":{"full":{"total_match":"3场","match_type":"全场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"hground":{"total_match":"1场","match_type":"主场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"aground":{"total_match":"2场","match_type":"客场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"}}}
     * recent5 : {"home":{"full":{"total_match":"0场","match_type":"全场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"hground":{"total_match":"0场","match_type":"主场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"aground":{"total_match":"0场","match_type":"客场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"}},"away":{"full":{"total_match":"3场","match_type":"全场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"hground":{"total_match":"0场","match_type":"主场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"aground":{"total_match":"3场","match_type":"客场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"}}}
     */

    private Recent5Bean recent10;
    /**
     * Both windows share Recent5Bean and differ only in content.
     */
    private Recent5Bean recent5;

    /**
     * Returns the stored window or null. Check for null before calling getHome()/getAway().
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
         * home : {"full":{"total_match":"3场","match_type":"全场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"hground":{"total_match":"1场","match_type":"主场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"aground":{"total_match":"2场","match_type":"客场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"}}
         * away : {"full":{"total_match":"3场","match_type":"全场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"hground":{"total_match":"1场","match_type":"主场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"},"aground":{"total_match":"2场","match_type":"客场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"}}
         */

        private HomeBean home;
        /**
         * The away team reuses HomeBean and so has the same three slices.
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
         * full : {"total_match":"3场","match_type":"全场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"}
         * hground : {"total_match":"1场","match_type":"主场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"}
         * aground : {"total_match":"2场","match_type":"客场","win_win":"0%","win_lose":"0%","draw_win":"0%","draw_lose":"0%","lose_win":"0%","lose_lose":"0%"}
         */

        private FullBean full;
        /**
         * In the sample, hground and aground total_match add up to full's ("1场" + "2场" = "3场").
         * Nothing in the class checks this.
         */
        private FullBean hground;
        /**
         * aground is the third slice. Its match_type in the sample reads "客场".
         */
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
     * One slice: a count with a "场" suffix, a label and six percentage strings such as "0%".
     */
    public static class FullBean {
        /**
         * total_match : 3场
         * match_type : 全场
         * win_win : 0%
         * win_lose : 0%
         * draw_win : 0%
         * draw_lose : 0%
         * lose_win : 0%
         * lose_lose : 0%
         */

        private String total_match;
        /**
         * match_type is the slice label. It is stored and returned as text.
         */
        private String match_type;
        /**
         * Each of the six shares is a percentage string. A numeric parse needs the "%" removed
         * first.
         */
        private String win_win;
        private String win_lose;
        private String draw_win;
        private String draw_lose;
        private String lose_win;
        private String lose_lose;

        /**
         * Share getters are plain reads with no default. An absent share returns null.
         */
        public String getDraw_lose() {
            return draw_lose;
        }

        public String getDraw_win() {
            return draw_win;
        }

        public String getLose_lose() {
            return lose_lose;
        }

        public String getLose_win() {
            return lose_win;
        }

        public String getMatch_type() {
            return match_type;
        }

        /**
         * Returns the count with its suffix, for example "3场". Strip it before arithmetic.
         */
        public String getTotal_match() {
            return total_match;
        }

        public String getWin_lose() {
            return win_lose;
        }

        public String getWin_win() {
            return win_win;
        }

        /**
         * Only match_type and total_match have setters. The six share fields can be assigned only
         * by code with direct field access.
         */
        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }


        /**
         * Sets the count text as given, without adding or checking a suffix.
         */
        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

    }
}
