/*
 * Holds two lists, g1 and g2, of BaseBean rows, each row a time string with home and away goal and
 * lost counts as strings. The getters return the stored list itself, so changes made through it
 * show in this bean, and an unset list reads null.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class GoalTimesBean {


    private List<BaseBean> g1;
    private List<BaseBean> g2;

    public List<BaseBean> getG1() {
        return g1;
    }

    public List<BaseBean> getG2() {
        return g2;
    }

    public void setG1(List<BaseBean> g1) {
        this.g1 = g1;
    }

    public void setG2(List<BaseBean> g2) {
        this.g2 = g2;
    }

    public static class BaseBean {

        /**
         * Counts are strings, so totalling a list means parsing each row's values, and a null
         * entry must be handled first.
         */
        private String away_goal;
        private String away_lost;
        private String home_goal;
        private String home_lost;

        /**
         * time is raw text, and rows keep the order they were given in; nothing here sorts or
         * groups them by time.
         */
        private String time;

        public String getAway_goal() {
            return away_goal;
        }

        public String getAway_lost() {
            return away_lost;
        }

        public String getHome_goal() {
            return home_goal;
        }

        public String getHome_lost() {
            return home_lost;
        }

        public String getTime() {
            return time;
        }

        public void setAway_goal(String away_goal) {
            this.away_goal = away_goal;
        }

        public void setAway_lost(String away_lost) {
            this.away_lost = away_lost;
        }

        public void setHome_goal(String home_goal) {
            this.home_goal = home_goal;
        }

        public void setHome_lost(String home_lost) {
            this.home_lost = home_lost;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
