/*
 * Holds one ranking row as Serializable fields whose names are a subset of ExpertRankBean's row
 * fields. No method computes or validates anything, so getters return the stored value, or null or
 * 0 when unset.
 */
package cn.belrotec.score.module.expert.bean;

import app.constant.PlayTypeNames;

import java.io.Serializable;
import java.util.List;

public class ExpertRankFunBean implements Serializable {

    private int frame_month;
    private int frame_week;
    private String gz;
    private String headimg;
    private int is_vip;
    private String nick;
    /**
     * nickColor has a getter but no setter, so it reads null unless the field is written directly.
     */
    private String nickColor;
    /**
     * rank is an int and reads 0 when unset, while total and gz are Strings that read null.
     */
    private int rank;
    private String total;
    private String user_id;

    public int getFrame_month() {
        return frame_month;
    }

    public void setFrame_month(int frame_month) {
        this.frame_month = frame_month;
    }

    public int getFrame_week() {
        return frame_week;
    }

    public void setFrame_week(int frame_week) {
        this.frame_week = frame_week;
    }

    public String getGz() {
        return gz;
    }

    public void setGz(String gz) {
        this.gz = gz;
    }

    /**
     * Matches ExpertRankBean and differs from the details UserBean: the stored value is passed
     * through unchanged, null included.
     */
    public String getHeadimg() {
        List<String> list = PlayTypeNames.names;
        // A null headimg is returned as null.
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNickColor() {
        return nickColor;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
