/*
 * Holds one follower entry: user id, nick, avatar and profile strings plus int flags frame_month,
 * frame_week, is_vip and is_each, all stored and returned as given.
 */
package cn.belrotec.score.module.mine.model.bean;

import app.constant.PlayTypeNames;

import java.util.List;

public class UserFansBean {

    private String headimg;
    /**
     * user_id is kept as a string, so compare it with equals rather than ==.
     */
    private String user_id;
    private String nick;
    /**
     * frame_month, frame_week and is_vip are ints that read 0 until set, so an unset value looks
     * the same as an explicit 0.
     */
    private int frame_month;
    private int frame_week;
    private int is_vip;
    /**
     * profile and nick may be null if never set; their getters pass the null through unchanged.
     */
    private String profile;

    // 是否互关 0-否 1-是
    private int is_each;

    public int getFrame_month() {
        return frame_month;
    }

    public int getFrame_week() {
        return frame_week;
    }

    /**
     * The list read on the next line is never used. A null headimg comes back as null, so an
     * image loader can show its placeholder.
     */
    public String getHeadimg() {
        List<String> list = PlayTypeNames.NAMES;
        return headimg;
    }

    public int getIs_each() {
        return is_each;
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

    public void setFrame_month(int frame_month) {
        this.frame_month = frame_month;
    }

    public void setFrame_week(int frame_week) {
        this.frame_week = frame_week;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setIs_each(int is_each) {
        this.is_each = is_each;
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

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
