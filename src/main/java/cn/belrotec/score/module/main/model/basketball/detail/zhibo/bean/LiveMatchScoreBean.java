/*
 * Holds a basketball match's score breakdown and its text feed. MatchBean has per-period and total
 * scores for each side, and TextliveBean has four lists of live items. All scores are strings:
 * nothing here parses them, sums the periods or checks them against the totals. Each part is null
 * until set.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveMatchScoreItemBean;

import java.util.List;

/**
 * 每节比分
 */

public class LiveMatchScoreBean {
    /**
     * Period and total scores; null until set.
     */
    private MatchBean match;
    /**
     * The text feed lists; null until set.
     */
    private TextliveBean textlive;

    public MatchBean getMatch() {
        return match;
    }

    public TextliveBean getTextlive() {
        return textlive;
    }

    public void setMatch(MatchBean match) {
        this.match = match;
    }

    public void setTextlive(TextliveBean textlive) {
        this.textlive = textlive;
    }

    /**
     * Holds the scores for four regular periods and three overtime periods for each side, plus the
     * totals away_score and home_score. Any period left unset stays null.
     */
    public static class MatchBean {

        private String away1;
        private String away2;
        private String away3;
        private String away4;
        /**
         * Only three overtime slots exist, so any score for a further overtime has no field here.
         */
        private String away_ot1;
        private String away_ot2;
        private String away_ot3;
        /**
         * The total is stored on its own and never derived from away1 to away_ot3.
         */
        private String away_score;
        private String home1;
        private String home2;
        private String home3;
        private String home4;
        private String home_ot1;
        private String home_ot2;
        private String home_ot3;
        /**
         * Home total; like the away total, it is separate from the home period fields.
         */
        private String home_score;

        /**
         * Returns the stored string as is, possibly null.
         */
        public String getAway1() {
            return away1;
        }

        public String getAway2() {
            return away2;
        }

        public String getAway3() {
            return away3;
        }

        public String getAway4() {
            return away4;
        }

        public String getAway_ot1() {
            return away_ot1;
        }

        public String getAway_ot2() {
            return away_ot2;
        }

        public String getAway_ot3() {
            return away_ot3;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getHome1() {
            return home1;
        }

        public String getHome2() {
            return home2;
        }

        public String getHome3() {
            return home3;
        }

        public String getHome4() {
            return home4;
        }

        public String getHome_ot1() {
            return home_ot1;
        }

        public String getHome_ot2() {
            return home_ot2;
        }

        public String getHome_ot3() {
            return home_ot3;
        }

        public String getHome_score() {
            return home_score;
        }

        /**
         * Setters store the value without parsing or validating it.
         */
        public void setAway1(String away1) {
            this.away1 = away1;
        }

        public void setAway2(String away2) {
            this.away2 = away2;
        }

        public void setAway3(String away3) {
            this.away3 = away3;
        }

        public void setAway4(String away4) {
            this.away4 = away4;
        }

        public void setAway_ot1(String away_ot1) {
            this.away_ot1 = away_ot1;
        }

        public void setAway_ot2(String away_ot2) {
            this.away_ot2 = away_ot2;
        }

        public void setAway_ot3(String away_ot3) {
            this.away_ot3 = away_ot3;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public void setHome1(String home1) {
            this.home1 = home1;
        }

        public void setHome2(String home2) {
            this.home2 = home2;
        }

        public void setHome3(String home3) {
            this.home3 = home3;
        }

        public void setHome4(String home4) {
            this.home4 = home4;
        }

        public void setHome_ot1(String home_ot1) {
            this.home_ot1 = home_ot1;
        }

        public void setHome_ot2(String home_ot2) {
            this.home_ot2 = home_ot2;
        }

        public void setHome_ot3(String home_ot3) {
            this.home_ot3 = home_ot3;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }
    }

    /**
     * Holds four lists, lv1 to lv4, of BasketLiveMatchScoreItemBean. A list left unset stays null,
     * so a caller has to check before iterating.
     */
    public static class TextliveBean {
        /**
         * Each getter returns the list reference itself, so edits made through it change this
         * bean's data.
         */
        private List<BasketLiveMatchScoreItemBean> lv1;
        private List<BasketLiveMatchScoreItemBean> lv2;
        private List<BasketLiveMatchScoreItemBean> lv3;
        private List<BasketLiveMatchScoreItemBean> lv4;

        public List<BasketLiveMatchScoreItemBean> getLv1() {
            return lv1;
        }

        public List<BasketLiveMatchScoreItemBean> getLv2() {
            return lv2;
        }

        public List<BasketLiveMatchScoreItemBean> getLv3() {
            return lv3;
        }

        public List<BasketLiveMatchScoreItemBean> getLv4() {
            return lv4;
        }

        public void setLv1(List<BasketLiveMatchScoreItemBean> lv1) {
            this.lv1 = lv1;
        }

        public void setLv2(List<BasketLiveMatchScoreItemBean> lv2) {
            this.lv2 = lv2;
        }

        public void setLv3(List<BasketLiveMatchScoreItemBean> lv3) {
            this.lv3 = lv3;
        }

        public void setLv4(List<BasketLiveMatchScoreItemBean> lv4) {
            this.lv4 = lv4;
        }
    }
}
