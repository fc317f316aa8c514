/*
 * Wraps one page of ExpertMemberBean entries with count, page and pagePer ints, storing them
 * without any checks.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertMemberAllBean implements Serializable {
    private int count;
    private int page;
    private int pagePer;
    /**
     * Null until setList runs, and the counters default to 0 whether or not a list was set.
     */
    private List<ExpertMemberBean> list;

    public int getCount() {
        return count;
    }

    public List<ExpertMemberBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ExpertMemberBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }
}
