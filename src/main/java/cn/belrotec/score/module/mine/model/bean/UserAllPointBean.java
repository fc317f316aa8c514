/*
 * Holds three string totals and a list of ExpertPersonPlansBean items, each returned exactly as
 * stored, with no parsing.
 */
package cn.belrotec.score.module.mine.model.bean;

import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;

import java.util.List;

public class UserAllPointBean {

    private String points;
    private String points_succ;
    private String total;
    /**
     * The list has a getter but no setter in this class and starts null, so callers should check
     * for null before iterating.
     */
    private List<ExpertPersonPlansBean> list;

    public List<ExpertPersonPlansBean> getList() {
        return list;
    }

    public String getPoints() {
        return points;
    }

    public String getPoints_succ() {
        return points_succ;
    }

    public String getTotal() {
        return total;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPoints_succ(String points_succ) {
        this.points_succ = points_succ;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
