/*
 * Holds one period's figures for both teams: a period label plus a HomeBean for each side. The
 * HomeBean getters turn a missing or blank score into the text "0" instead of returning null.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean;

import android.text.TextUtils;

public class BasketCommonRoundBean {

    /**
     * home : {"score_full":"12双","score_away":"11单","score_home":"13单"}
     * away : {"score_full":"10双","score_away":"-2单","score_home":"22原"}
     * roundName : 半场
     */

    private HomeBean home;
    /**
     * The away team reuses HomeBean, so both sides expose score_full, score_home and score_away in
     * the same form.
     */
    private HomeBean away;
    private String roundName;

    public HomeBean getAway() {
        return away;
    }

    public HomeBean getHome() {
        return home;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setAway(HomeBean away) {
        this.away = away;
    }

    public void setHome(HomeBean home) {
        this.home = home;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    /**
     * One team's three score strings for the period. The sample values carry a trailing character
     * ("12双", "-2单", "22原"), which the class leaves as it is.
     */
    public static class HomeBean {
        /**
         * score_full : 12双
         * score_away : 11单
         * score_home : 13单
         */

        private String score_full;
        private String score_away;
        private String score_home;

        public String getScore_away() {
            // TextUtils.isEmpty is true for both null and "". An absent value therefore reads as
            // "0", while a stored value such as "-2单" is returned unchanged, suffix and sign
            // included.
            if (TextUtils.isEmpty(score_away)) {
                return "0";
            }
            return score_away;
        }

        public String getScore_full() {
            // Same rule as getScore_away: null or "" gives "0", and anything else is returned as
            // stored.
            if (TextUtils.isEmpty(score_full)) {
                return "0";
            }
            return score_full;
        }

        public String getScore_home() {
            // Same fallback again, so each of the three getters can return null-free text even
            // when the payload omitted the key.
            if (TextUtils.isEmpty(score_home)) {
                return "0";
            }
            return score_home;
        }

        public void setScore_away(String score_away) {
            this.score_away = score_away;
        }

        public void setScore_full(String score_full) {
            this.score_full = score_full;
        }

        public void setScore_home(String score_home) {
            this.score_home = score_home;
        }
    }
}
