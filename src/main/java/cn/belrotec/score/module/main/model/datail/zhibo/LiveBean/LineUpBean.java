/*
 * Holds a lineup as three groups, starting, substitutes and suspend, each split into separate home
 * and away lists of PlayerBean; ItemBean instead pairs exactly one home player with one away
 * player. Fields start as null and are filled through the setters or by reflection, so any group
 * or list can be null when it was not provided.
 */
package cn.belrotec.score.module.main.model.datail.zhibo.LiveBean;

import java.util.List;

/**
 * 直播阵容
 */
public class LineUpBean {
    private StartingBean starting;

    private SubstitutesBean substitutes;

    private SuspendBean suspend;

    public StartingBean getStarting() {
        return starting;
    }

    public SubstitutesBean getSubstitutes() {
        return substitutes;
    }

    public SuspendBean getSuspend() {
        return suspend;
    }


    public void setStarting(StartingBean starting) {
        this.starting = starting;
    }

    public void setSubstitutes(SubstitutesBean substitutes) {
        this.substitutes = substitutes;
    }

    public void setSuspend(SuspendBean suspend) {
        this.suspend = suspend;
    }

    /**
     * Holds a single home PlayerBean and a single away PlayerBean rather than lists, and either
     * side can be null on its own.
     */
    public static class ItemBean {
        private PlayerBean away;
        private PlayerBean home;

        public PlayerBean getAway() {
            return away;
        }

        public PlayerBean getHome() {
            return home;
        }

        public void setAway(PlayerBean away) {
            this.away = away;
        }

        public void setHome(PlayerBean home) {
            this.home = home;
        }
    }

    /**
     * SuspendBean, SubstitutesBean and StartingBean share the same shape but have no common
     * supertype, so code that handles all three must be written for each type. Within a group, the
     * home and away lists can differ in length.
     */
    public static class SuspendBean {
        private List<PlayerBean> away;
        private List<PlayerBean> home;

        public List<PlayerBean> getAway() {
            return away;
        }

        public List<PlayerBean> getHome() {
            return home;
        }

        public void setAway(List<PlayerBean> away) {
            this.away = away;
        }

        public void setHome(List<PlayerBean> home) {
            this.home = home;
        }
    }

    public static class SubstitutesBean {
        private List<PlayerBean> away;
        private List<PlayerBean> home;

        public List<PlayerBean> getAway() {
            return away;
        }

        public List<PlayerBean> getHome() {
            return home;
        }

        public void setAway(List<PlayerBean> away) {
            this.away = away;
        }

        public void setHome(List<PlayerBean> home) {
            this.home = home;
        }
    }

    public static class StartingBean {
        private List<PlayerBean> away;
        private List<PlayerBean> home;

        public List<PlayerBean> getAway() {
            return away;
        }

        public List<PlayerBean> getHome() {
            return home;
        }

        public void setAway(List<PlayerBean> away) {
            this.away = away;
        }

        public void setHome(List<PlayerBean> home) {
            this.home = home;
        }
    }

    /**
     * Both values are strings, so player_num compares as text: sorting by it puts "10" before "9"
     * unless it is parsed first.
     */
    public static class PlayerBean {
        private String player_name;
        private String player_num;

        public String getPlayer_name() {
            return player_name;
        }

        public String getPlayer_num() {
            return player_num;
        }

        public void setPlayer_name(String player_name) {
            this.player_name = player_name;
        }

        public void setPlayer_num(String player_num) {
            this.player_num = player_num;
        }
    }

}
