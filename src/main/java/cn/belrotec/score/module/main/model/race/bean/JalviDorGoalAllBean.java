/*
 * Carries the goal-chart answer: the match rows plus one block of counts, with a nested row type
 * for the goal summary list. The list starts empty, so a bean that got no rows still yields an
 * empty list rather than null. The nested count class has the same simple name as the one in
 * JalviDorSpfAllBean but different fields, so code that uses both must name them through their
 * outer classes.
 */
package cn.belrotec.score.module.main.model.race.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Trend/getTrend answer for the goal-count chart (type 2).
 */
public class JalviDorGoalAllBean {
    /**
     * Starts as an empty ArrayList, so getList is never null unless setList is given null.
     */
    public List<JalviDorCommonBean> list = new ArrayList<>();
    /**
     * Null until set, so a reader must check it before using the counts.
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
     * Goal totals and the counts of the selected goal number.
     */
    public static class JalviDorCountDataBean {
        /**
         * The goal total is held both as an int and as text in totalGoalStr; nothing here keeps
         * the two in step.
         */
        public int totalGoal;
        public String totalGoalStr;
        /**
         * Kept as text, so any number in it is not parsed or checked here.
         */
        public String overunderPer;
        public String overunderStr;
        /**
         * The selected goal number travels as text, the same type as the goalNum of a summary row.
         */
        public String goalNum;
        public String streakLostNum;
        public String streakNum;

        public int getTotalGoal() {
            return totalGoal;
        }

        public void setTotalGoal(int totalGoal) {
            this.totalGoal = totalGoal;
        }

        public String getTotalGoalStr() {
            return totalGoalStr;
        }

        public void setTotalGoalStr(String totalGoalStr) {
            this.totalGoalStr = totalGoalStr;
        }

        public String getOverunderPer() {
            return overunderPer;
        }

        public void setOverunderPer(String overunderPer) {
            this.overunderPer = overunderPer;
        }

        public String getOverunderStr() {
            return overunderStr;
        }

        public void setOverunderStr(String overunderStr) {
            this.overunderStr = overunderStr;
        }

        public String getGoalNum() {
            return goalNum;
        }

        public void setGoalNum(String goalNum) {
            this.goalNum = goalNum;
        }

        public String getStreakLostNum() {
            return streakLostNum;
        }

        public void setStreakLostNum(String streakLostNum) {
            this.streakLostNum = streakLostNum;
        }

        public String getStreakNum() {
            return streakNum;
        }

        public void setStreakNum(String streakNum) {
            this.streakNum = streakNum;
        }
    }

    /**
     * One row of the goal summary list (built on the client).
     */
    public static class JalviDorGoalDataBean {
        /**
         * A summary row is not referenced by the outer bean; it is filled on the client and handed
         * to the summary list separately.
         */
        public String typeStr;
        public String goalNum;

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public String getGoalNum() {
            return goalNum;
        }

        public void setGoalNum(String goalNum) {
            this.goalNum = goalNum;
        }
    }
}
