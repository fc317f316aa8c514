/*
 * Describes one member entry with rank, identity, display fields and medals; ExpertMemberAllBean
 * gathers these entries into a page.
 */
package cn.belrotec.score.module.expert.bean;

import app.medal.MedalBean;

import java.io.Serializable;
import java.util.List;

public class ExpertMemberBean implements Serializable {
    private int rank;//排名
    private String nick;//昵称
    private String headimg;//头像
    /**
     * gz and rank are primitive ints that read 0 when unset, while is_vip and frame_week are boxed
     * and read null, so unboxing them needs a null check first.
     */
    private int gz;//是否关注
    private String user_id;//id
    /**
     * total, level, honour and nickColor have getters but no setters, so only reflection or
     * deserialization can fill them; otherwise they stay null.
     */
    private String total;//累计战绩
    /**
     * level is a String, so ordering or comparing members by level needs the caller to parse it.
     */
    private String level; //等级
    private Integer is_vip;
    private Integer frame_week; //头像框
    private List<MedalBean> honour;//勋章
    private String nickColor;//昵称颜色

    public Integer getFrame_week() {
        return frame_week;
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

    public String getLevel() {
        return level;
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
