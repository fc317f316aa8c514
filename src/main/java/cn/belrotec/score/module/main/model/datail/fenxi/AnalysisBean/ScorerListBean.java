/*
 * Holds a list of scorer rows for each side. Each row has a player's shirt number, name,
 * appearances, goals, assists, average and an injury-suspension field, all Strings. The class
 * neither sorts nor computes, so goal_avg is stored as given and is not derived here from goals
 * and appearances.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class ScorerListBean {

    /**
     * Lists are returned by reference; edits to a returned list change this bean.
     */
    private List<BaseBean> away;
    private List<BaseBean> home;

    public List<BaseBean> getAway() {
        return away;
    }

    public List<BaseBean> getHome() {
        return home;
    }

    public void setAway(List<BaseBean> away) {
        this.away = away;
    }

    public void setHome(List<BaseBean> home) {
        this.home = home;
    }

    public static class BaseBean {

        private String shirtnumber;
        private String person_name;
        private String appearances;
        private String goals;
        private String assists;
        private String goal_avg;
        /**
         * Kept as a String, not a boolean, so whatever value was set is returned unchanged and
         * callers must compare it by string equality.
         */
        private String is_injury_suspension;

        public String getShirtnumber() {
            return shirtnumber;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getAppearances() {
            return appearances;
        }

        public String getGoals() {
            return goals;
        }

        public String getAssists() {
            return assists;
        }

        public String getGoal_avg() {
            return goal_avg;
        }

        public String getIs_injury_suspension() {
            return is_injury_suspension;
        }

        public void setShirtnumber(String shirtnumber) {
            this.shirtnumber = shirtnumber;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public void setAppearances(String appearances) {
            this.appearances = appearances;
        }

        public void setGoals(String goals) {
            this.goals = goals;
        }

        public void setAssists(String assists) {
            this.assists = assists;
        }

        public void setGoal_avg(String goal_avg) {
            this.goal_avg = goal_avg;
        }

        public void setIs_injury_suspension(String is_injury_suspension) {
            this.is_injury_suspension = is_injury_suspension;
        }
    }
}
