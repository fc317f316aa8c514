/*
 * Wraps one page of ExpertRankBean entries with the paging numbers count, page and pagePer as
 * plain Serializable fields. The values are stored exactly as set, nothing here checks them
 * against each other or against list, and list is null until setList runs.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertRankAllBean implements Serializable {

    private int count;
    private int page;
    private int pagePer;
    private List<ExpertRankBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPagePer() {
        return pagePer;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }

    public List<ExpertRankBean> getList() {
        return list;
    }

    public void setList(List<ExpertRankBean> list) {
        this.list = list;
    }

}
