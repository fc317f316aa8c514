/*
 * Holds two lists of player rows, one for each side, with each row a set of String attributes for
 * one player. The class only stores and returns what was set, and either list is null if its
 * setter was never called.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

public class InjuryStopListBean {

    /**
     * Lists are kept by reference, so edits made through the list returned by getAway or getHome
     * change this bean.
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

    /**
     * One player row. Number-like values such as appearances and goals stay Strings, so they are
     * shown as given and must be parsed before any arithmetic.
     */
    public static class BaseBean {

        private String shirtnumber;
        private String person_name;
        private String appearances;
        private String starting_pole;
        private String goals;
        private String description;

        public String getShirtnumber() {
            return shirtnumber;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getAppearances() {
            return appearances;
        }

        public String getStarting_pole() {
            return starting_pole;
        }

        public String getGoals() {
            return goals;
        }

        public String getDescription() {
            return description;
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

        public void setStarting_pole(String starting_pole) {
            this.starting_pole = starting_pole;
        }

        public void setGoals(String goals) {
            this.goals = goals;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
