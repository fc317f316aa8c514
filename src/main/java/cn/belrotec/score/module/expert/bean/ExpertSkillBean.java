/*
 * Holds one user entry with a rank, nickname, avatar path, counts and medal list, and only stores
 * and returns these values.
 */
package cn.belrotec.score.module.expert.bean;

import app.medal.MedalBean;

import java.io.Serializable;
import java.util.List;

public class ExpertSkillBean implements Serializable {

    /**
     * friend_total, total, nickColor and honour have getters but no setters. friend_total and
     * total are strings, so a caller wanting numbers must parse them.
     */
    private String friend_total;
    private String nick;
    private String user_id;
    /**
     * rank and gz are ints that default to 0. is_vip and frame_week are Integer and stay null when
     * unset, so unboxing them without a null check throws NullPointerException.
     */
    private int rank;
    private int gz;
    private String headimg;
    private String total;
    private String nickColor;
    private Integer is_vip;
    private List<MedalBean> honour;
    private Integer frame_week;

    public Integer getFrame_week() {
        return frame_week;
    }

    public String getFriend_total() {
        return friend_total;
    }

    public int getGz() {
        return gz;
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

    public String getTotal() {
        return total;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setFrame_week(Integer frame_week) {
        this.frame_week = frame_week;
    }

    public void setGz(int gz) {
        this.gz = gz;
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

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
