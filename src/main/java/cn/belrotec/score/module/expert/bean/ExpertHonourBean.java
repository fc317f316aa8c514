/*
 * Describes one entry of an honour listing: identity and display fields, a rank, the t, t1, t2 and
 * t3 strings and a MedalBean list. Only plain field access happens here, and ExpertHonourAllBean
 * collects these entries into a page.
 */
package cn.belrotec.score.module.expert.bean;

import app.medal.MedalBean;

import java.io.Serializable;
import java.util.List;

public class ExpertHonourBean implements Serializable {
    /**
     * show_dog, frame_week and is_vip are boxed Integers, so they read null when unset, and
     * unboxing one into an int throws NullPointerException; rank is a primitive and reads 0
     * instead.
     */
    private Integer show_dog;
    /**
     * honour has a getter but no setter, so Java code cannot assign it and it stays null unless
     * reflection or deserialization writes the field directly.
     */
    private List<MedalBean> honour;
    private Integer frame_week;
    private Integer is_vip;
    private int rank;
    private String t1;
    private String t2;
    private String t3;
    private String headimg;
    private String user_id;
    private String nick;
    /**
     * nickColor likewise has a getter and no setter.
     */
    private String nickColor;
    private String t;

    public Integer getFrame_week() {
        return frame_week;
    }

    public String getHeadimg() {
        return headimg;
    }

    public List<MedalBean> getHonour() {
        return honour;
    }

    public Integer getIs_vip() {
        return is_vip;
    }

    public String getNick() {
        return nick;
    }

    public String getNickColor() {
        return nickColor;
    }

    public int getRank() {
        return rank;
    }

    public Integer getShow_dog() {
        return show_dog;
    }

    public String getT() {
        return t;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }

    public String getT3() {
        return t3;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setFrame_week(Integer frame_week) {
        this.frame_week = frame_week;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }


    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShow_dog(Integer show_dog) {
        this.show_dog = show_dog;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
