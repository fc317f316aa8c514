/*
 * Splits entries into today and tomorrow lists of ExpertHotByHotBean, each paired with an int
 * total, and only stores them.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertHotTreeBean implements Serializable {

    private List<ExpertHotByHotBean> today;
    /**
     * The totals are separate fields, not derived from the lists, so today_total can differ from
     * today.size(); both totals default to 0 and both lists to null.
     */
    private int today_total;
    private List<ExpertHotByHotBean> tomorrow;
    private int tomorrow_total;

    public List<ExpertHotByHotBean> getToday() {
        return today;
    }

    public int getToday_total() {
        return today_total;
    }

    public List<ExpertHotByHotBean> getTomorrow() {
        return tomorrow;
    }

    public int getTomorrow_total() {
        return tomorrow_total;
    }

    public void setToday(List<ExpertHotByHotBean> today) {
        this.today = today;
    }

    public void setToday_total(int today_total) {
        this.today_total = today_total;
    }

    public void setTomorrow(List<ExpertHotByHotBean> tomorrow) {
        this.tomorrow = tomorrow;
    }

    public void setTomorrow_total(int tomorrow_total) {
        this.tomorrow_total = tomorrow_total;
    }
}
