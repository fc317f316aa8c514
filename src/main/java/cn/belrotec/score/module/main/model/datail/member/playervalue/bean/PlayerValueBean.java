/*
 * Groups team value data: two BaseValueBean blocks, all and league, each holding four TeamDataBean
 * rows named ratio, sum, union and diff, plus a list of PlayerDataBean and a WinRatePredictBean.
 * Only all and league have setters; price and winRatePredict have getters alone, so they hold
 * values only when their fields are written directly, as a reflective JSON reader does.
 */
package cn.belrotec.score.module.main.model.datail.member.playervalue.bean;

import java.util.List;

public class PlayerValueBean {


    /**
     * Two fields share this line; both are null until set.
     */
    private BaseValueBean all; private BaseValueBean league;
    private List<PlayerDataBean> price;
    private WinRatePredictBean winRatePredict;


    public BaseValueBean getAll() {
        return all;
    }

    public BaseValueBean getLeague() {
        return league;
    }

    public List<PlayerDataBean> getPrice() {
        return price;
    }

    public WinRatePredictBean getWinRatePredict() {
        return winRatePredict;
    }

    public void setAll(BaseValueBean all) {
        this.all = all;
    }

    public void setLeague(BaseValueBean league) {
        this.league = league;
    }

    /**
     * 身價預測
     */

    public static class WinRatePredictBean {

        /**
         * first, second and rightPer are strings with getters only and stay null unless filled by
         * direct field access.
         */
        private String first;
        private String second;
        private String rightPer;

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }

        public String getRightPer() {
            return rightPer;
        }
    }


    /**
     * BaseValueBean is the block type used for both all and league, so a change to it affects
     * both.
     */
    public static class BaseValueBean {

        private TeamDataBean ratio;
        private TeamDataBean sum;
        private TeamDataBean union;
        private TeamDataBean diff;

        public TeamDataBean getRatio() {
            return ratio;
        }

        public TeamDataBean getSum() {
            return sum;
        }

        public TeamDataBean getUnion() {
            return union;
        }

        public TeamDataBean getDiff() {
            return diff;
        }


        public void setRatio(TeamDataBean ratio) {
            this.ratio = ratio;
        }

        public void setSum(TeamDataBean sum) {
            this.sum = sum;
        }

        public void setUnion(TeamDataBean union) {
            this.union = union;
        }

        public void setDiff(TeamDataBean diff) {
            this.diff = diff;
        }
    }

}
