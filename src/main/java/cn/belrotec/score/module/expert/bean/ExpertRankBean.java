/*
 * Holds one row of a ranking list as Serializable fields with plain accessors. No method computes
 * or validates anything, so each getter returns what was stored, or null or 0 when unset. Four
 * fields, plan_id, plan_type, nickColor and honour, have getters but no setters, so they stay at
 * their defaults unless written directly.
 */
package cn.belrotec.score.module.expert.bean;

import app.medal.MedalBean;

import app.constant.PlayTypeNames;

import java.io.Serializable;
import java.util.List;

/**
 * 专家排行榜
 */
public class ExpertRankBean implements Serializable {
    /**
     * c_return, re_draw, re_lose, re_win and total are Strings stored as given; nothing here
     * parses them or checks that they agree with each other.
     */
    private String c_return;
    private int frame_month;
    private int frame_week;
    /**
     * gz is a String here but an int in ExpertPlanDetailsBean.UserBean, so a value moved between
     * them needs a conversion.
     */
    private String gz;
    private String headimg;
    private List<MedalBean> honour;
    private int is_vip;
    private String nick;
    private String nickColor;
    private String plan_id;
    private String plan_type;
    /**
     * rank, type and show_dog are ints, so an unset value reads 0, and code sorting or branching
     * on them cannot tell that from a real 0.
     */
    private int rank;
    private String re_draw;
    private String re_lose;
    private String re_win;
    private int show_dog;
    private String total;
    private int type;
    private String user_id;

    public String getC_return() {
        return this.c_return;
    }

    public int getFrame_month() {
        return this.frame_month;
    }

    public int getFrame_week() {
        return this.frame_week;
    }

    public String getGz() {
        return this.gz;
    }

    /**
     * Unlike ExpertPlanDetailsBean.UserBean.getHeadimg, no empty-string substitution happens here,
     * so callers must handle null themselves.
     */
    public String getHeadimg() {
        List<String> list = PlayTypeNames.names;
        // A null headimg comes back as null.
        return this.headimg;
    }

    public List<MedalBean> getHonour() {
        return this.honour;
    }

    public int getIs_vip() {
        return this.is_vip;
    }

    public String getNick() {
        return this.nick;
    }

    public String getNickColor() {
        return this.nickColor;
    }

    public String getPlan_id() {
        return this.plan_id;
    }

    public String getPlan_type() {
        return this.plan_type;
    }

    public int getRank() {
        return this.rank;
    }

    public String getRe_draw() {
        return this.re_draw;
    }

    public String getRe_lose() {
        return this.re_lose;
    }

    public String getRe_win() {
        return this.re_win;
    }

    public int getShow_dog() {
        return this.show_dog;
    }

    public String getTotal() {
        return this.total;
    }

    public int getType() {
        return this.type;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setC_return(String c_return) {
        this.c_return = c_return;
    }

    public void setFrame_month(int frame_month) {
        this.frame_month = frame_month;
    }

    public void setFrame_week(int frame_week) {
        this.frame_week = frame_week;
    }

    public void setGz(String gz) {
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

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRe_draw(String re_draw) {
        this.re_draw = re_draw;
    }

    public void setRe_lose(String re_lose) {
        this.re_lose = re_lose;
    }

    public void setRe_win(String re_win) {
        this.re_win = re_win;
    }

    public void setShow_dog(int show_dog) {
        this.show_dog = show_dog;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
