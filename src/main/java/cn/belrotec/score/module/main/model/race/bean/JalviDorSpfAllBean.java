/*
 * Carries the win/draw/loss chart answer: the match rows and one block of counts. Each count
 * category has three numbers per outcome, a total, a percentage and a longest miss and longest
 * run. The row list starts empty and countData starts null. The nested count class shares its
 * simple name with the one in JalviDorGoalAllBean, so code using both must qualify it.
 */
package cn.belrotec.score.module.main.model.race.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Trend/getTrend answer for the win/draw/loss chart (type 1).
 */
public class JalviDorSpfAllBean {
    /**
     * Starts as an empty ArrayList, so an answer with no rows still gives an empty list; only
     * setList(null) makes it null.
     */
    public List<JalviDorCommonBean> list = new ArrayList<>();
    /**
     * Null until set, so the counts must be checked before use.
     */
    public JalviDorCountDataBean countData;

    public List<JalviDorCommonBean> getList() {
        return list;
    }

    public void setList(List<JalviDorCommonBean> list) {
        this.list = list;
    }

    public JalviDorCountDataBean getCountData() {
        return countData;
    }

    public void setCountData(JalviDorCountDataBean countData) {
        this.countData = countData;
    }

    /**
     * Win/draw/loss totals, percentages, longest misses and longest runs.
     */
    public static class JalviDorCountDataBean {
        /**
         * Outcome totals as ints; they stay 0 when the answer has none.
         */
        public int totalWin;
        public int totalDraw;
        public int totalLoss;
        /**
         * Percentages are doubles stored as given; nothing here derives them from the totals, so a
         * zero total does not cause a division here.
         */
        public double totalWinPer;
        public double totalDrawPer;
        public double totalLossPer;
        /**
         * Longest miss for each outcome, one int per outcome; an unset value reads as 0.
         */
        public int streakLostTotalWin;
        public int streakLostTotalDraw;
        public int streakLostTotalLoss;
        /**
         * Longest run for each outcome, in the same order as the misses: win, draw, loss.
         */
        public int streakTotalWin;
        public int streakTotalDraw;
        public int streakTotalLoss;

        public int getTotalWin() {
            return totalWin;
        }

        public void setTotalWin(int totalWin) {
            this.totalWin = totalWin;
        }

        public int getTotalDraw() {
            return totalDraw;
        }

        public void setTotalDraw(int totalDraw) {
            this.totalDraw = totalDraw;
        }

        public int getTotalLoss() {
            return totalLoss;
        }

        public void setTotalLoss(int totalLoss) {
            this.totalLoss = totalLoss;
        }

        public double getTotalWinPer() {
            return totalWinPer;
        }

        public void setTotalWinPer(double totalWinPer) {
            this.totalWinPer = totalWinPer;
        }

        public double getTotalDrawPer() {
            return totalDrawPer;
        }

        public void setTotalDrawPer(double totalDrawPer) {
            this.totalDrawPer = totalDrawPer;
        }

        public double getTotalLossPer() {
            return totalLossPer;
        }

        public void setTotalLossPer(double totalLossPer) {
            this.totalLossPer = totalLossPer;
        }

        public int getStreakLostTotalWin() {
            return streakLostTotalWin;
        }

        public void setStreakLostTotalWin(int streakLostTotalWin) {
            this.streakLostTotalWin = streakLostTotalWin;
        }

        public int getStreakLostTotalDraw() {
            return streakLostTotalDraw;
        }

        public void setStreakLostTotalDraw(int streakLostTotalDraw) {
            this.streakLostTotalDraw = streakLostTotalDraw;
        }

        public int getStreakLostTotalLoss() {
            return streakLostTotalLoss;
        }

        public void setStreakLostTotalLoss(int streakLostTotalLoss) {
            this.streakLostTotalLoss = streakLostTotalLoss;
        }

        public int getStreakTotalWin() {
            return streakTotalWin;
        }

        public void setStreakTotalWin(int streakTotalWin) {
            this.streakTotalWin = streakTotalWin;
        }

        public int getStreakTotalDraw() {
            return streakTotalDraw;
        }

        public void setStreakTotalDraw(int streakTotalDraw) {
            this.streakTotalDraw = streakTotalDraw;
        }

        public int getStreakTotalLoss() {
            return streakTotalLoss;
        }

        public void setStreakTotalLoss(int streakTotalLoss) {
            this.streakTotalLoss = streakTotalLoss;
        }
    }
}
