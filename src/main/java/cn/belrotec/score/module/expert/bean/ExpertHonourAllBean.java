/*
 * Wraps one page of ExpertHonourBean entries together with three int counters, all plain fields
 * with getters and setters.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertHonourAllBean implements Serializable {
    private int count;
    private int page;
    private int pagePer;
    /**
     * Null until setList runs; the int counters default to 0 and are never checked against the
     * list's size.
     */
    private List<ExpertHonourBean> list;

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public List<ExpertHonourBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }

    public void setList(List<ExpertHonourBean> list) {
        this.list = list;
    }
}
