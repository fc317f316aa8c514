/*
 * Holds one page of user entries: pages is a plain int and list carries ListBean rows, each a set
 * of private fields reached through getters and setters. Nothing here fetches, sorts or checks the
 * data, so whatever fills the bean decides its contents. Both the outer class and ListBean
 * implement Serializable, so an instance can be passed along as a whole when its list object is
 * serializable too.
 */
package cn.belrotec.score.module.expert.bean;

import app.constant.PlayTypeNames;

import java.io.Serializable;
import java.util.List;

public class ExpertAttachBean implements Serializable {
    /**
     * Defaults to 0 when never set, and nothing here ties it to the size of list.
     */
    private int pages;
    /**
     * Stays null until setList is called, so code that iterates getList() must handle null as well
     * as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * ListBean has getters for every field except keyword, and setters for every field except
     * user_id and keyword. Those two can only be written by reflection or deserialization, and
     * keyword cannot be read through a getter at all.
     */
    public static class ListBean implements Serializable {
        private String user_id2;
        private String nick;
        private String headimg;
        private String user_id;
        /**
         * is_vip is a primitive int, so an absent value reads as 0, never null.
         */
        private int is_vip;
        private String keyword;
        private String profile;
        private int frame_month; //头像框
        private int frame_week; //头像框
        private int gz;

        public int getFrame_month() {
            return frame_month;
        }

        public int getFrame_week() {
            return frame_week;
        }

        public int getGz() {
            return gz;
        }

        public String getHeadimg() {
            // the list itself is not used here
            List<String> list = PlayTypeNames.NAMES;
            // An unset headimg comes back as null, so callers can test for null here.
            return headimg;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getNick() {
            return nick;
        }

        public String getProfile() {
            return profile;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_id2() {
            return user_id2;
        }

        public void setFrame_month(int frame_month) {
            this.frame_month = frame_month;
        }

        public void setFrame_week(int frame_week) {
            this.frame_week = frame_week;
        }

        public void setGz(int gz) {
            this.gz = gz;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

        public void setUser_id2(String user_id2) {
            this.user_id2 = user_id2;
        }
    }
}
