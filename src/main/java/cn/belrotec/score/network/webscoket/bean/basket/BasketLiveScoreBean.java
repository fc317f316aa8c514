/*
 * Holds one scoring event (schedule id, side, remaining time, points and score type) and is
 * Serializable, so it can travel in an Intent extra or Bundle.
 */
package cn.belrotec.score.network.webscoket.bean.basket;

import java.io.Serializable;

/**
 * 技术统计
 */

public class BasketLiveScoreBean implements Serializable {



    private String	id;//	string	赛程ID
    private int if_home;//	是否主队	int	0客队 1主队
    private String remain_time;//	剩余时间	string
    /**
     * score, if_home and type are ints here, so they compare numerically. For example, if_home ==
     * 1 marks the home side.
     */
    private int score;//	当前得分	string
    private int type	;//得分类型	int	0 普通得分  1 罚球  2  3分球



    public String getId() {
        return id;
    }

    public int getIf_home() {
        return if_home;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public int getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIf_home(int if_home) {
        this.if_home = if_home;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setType(int type) {
        this.type = type;
    }
}
