/*
 * Holds a user id, a qsig string, a ConfigBean of per-user settings and a CliparamBean with a
 * times count. The settings start from field initializers, so a fresh instance already holds set
 * values before any setter runs. CliparamBean is also used by CheckUpdateBean, so it is shared by
 * both payloads.
 */
package cn.belrotec.score.network.webscoket.bean;

public class UidAndConfigBean {

    /**
     * uid
     */
    private int uid;
    /**
     * qsig is kept as a plain string; this class neither checks nor changes it.
     */
    private String qsig;
    /**
     * config
     */
    private ConfigBean config;

    /**
     * cliparam
     */
    private CliparamBean cliparam;

    public CliparamBean getCliparam() {
        return cliparam;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public String getQsig() {
        return qsig;
    }

    public int getUid() {
        return uid;
    }

    public void setCliparam(CliparamBean cliparam) {
        this.cliparam = cliparam;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public void setQsig(String qsig) {
        this.qsig = qsig;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Of the twelve int settings, eleven start at 1 and sys_show_rank starts at 2, because the
     * initializers run whenever an instance is built. Each value stays at its default until its
     * setter is called.
     */
    public static class ConfigBean {
        /**
         * sys_sound : 1
         * sys_goal_sound_home : 1
         * sys_goal_sound_away : 1
         * sys_lang : 1
         * sys_show_timeline : 1
         * sys_shake : 1
         * sys_red_shake : 1
         * sys_red_sound : 1
         * sys_show_cards : 1
         * sys_show_rank : 2
         * sys_prompt_range : 1
         * user_push : 1
         * user_match_vip_menu_bsk :
         */

        private int sys_sound = 1;
        private int sys_goal_sound_home = 1;
        private int sys_goal_sound_away = 1;
        private int sys_lang = 1;
        private int sys_show_timeline = 1;
        private int sys_shake = 1;
        private int sys_red_shake = 1;
        private int sys_red_sound = 1;
        private int sys_show_cards = 1;
        /**
         * This defaults to 2 rather than 1, so a test for 1 gives false on a fresh instance.
         */
        private int sys_show_rank = 2;
        private int sys_prompt_range = 1;
        private int user_push = 1;
        /**
         * The two menu strings have no initializer and start null. The sample shows
         * user_match_vip_menu_bsk empty, which is a different state from null.
         */
        private String user_match_vip_menu_bsk;

        /**
         * user_match_vip_menu has a getter and no setter in this class.
         */
        private String user_match_vip_menu;

        public int getSys_goal_sound_away() {
            return sys_goal_sound_away;
        }

        public int getSys_goal_sound_home() {
            return sys_goal_sound_home;
        }

        public int getSys_lang() {
            return sys_lang;
        }

        public int getSys_prompt_range() {
            return sys_prompt_range;
        }

        public int getSys_red_shake() {
            return sys_red_shake;
        }

        public int getSys_red_sound() {
            return sys_red_sound;
        }

        public int getSys_shake() {
            return sys_shake;
        }

        public int getSys_show_cards() {
            return sys_show_cards;
        }

        public int getSys_show_rank() {
            return sys_show_rank;
        }

        public int getSys_show_timeline() {
            return sys_show_timeline;
        }

        public int getSys_sound() {
            return sys_sound;
        }

        public String getUser_match_vip_menu() {
            return user_match_vip_menu;
        }

        public String getUser_match_vip_menu_bsk() {
            return user_match_vip_menu_bsk;
        }

        public int getUser_push() {
            return user_push;
        }

        public void setSys_goal_sound_away(int sys_goal_sound_away) {
            this.sys_goal_sound_away = sys_goal_sound_away;
        }

        public void setSys_goal_sound_home(int sys_goal_sound_home) {
            this.sys_goal_sound_home = sys_goal_sound_home;
        }

        public void setSys_lang(int sys_lang) {
            this.sys_lang = sys_lang;
        }

        public void setSys_prompt_range(int sys_prompt_range) {
            this.sys_prompt_range = sys_prompt_range;
        }

        public void setSys_red_shake(int sys_red_shake) {
            this.sys_red_shake = sys_red_shake;
        }

        public void setSys_red_sound(int sys_red_sound) {
            this.sys_red_sound = sys_red_sound;
        }

        public void setSys_shake(int sys_shake) {
            this.sys_shake = sys_shake;
        }

        public void setSys_show_cards(int sys_show_cards) {
            this.sys_show_cards = sys_show_cards;
        }

        public void setSys_show_rank(int sys_show_rank) {
            this.sys_show_rank = sys_show_rank;
        }

        public void setSys_show_timeline(int sys_show_timeline) {
            this.sys_show_timeline = sys_show_timeline;
        }

        public void setSys_sound(int sys_sound) {
            this.sys_sound = sys_sound;
        }

        public void setUser_match_vip_menu_bsk(String user_match_vip_menu_bsk) {
            this.user_match_vip_menu_bsk = user_match_vip_menu_bsk;
        }


        public void setUser_push(int user_push) {
            this.user_push = user_push;
        }
    }

    /**
     * times reads 0 when unset, and the sample gives 5. CheckUpdateBean.ApkinfoDTO has its own
     * separate times field, so the two counts are not linked.
     */
    public static class CliparamBean {
        public void setTimes(int times) {
            this.times = times;
        }

        /**
         * times : 5
         */

        private int times;

        public int getTimes() {
            return times;
        }
    }
}
