/*
 * Holds one page of a paged result: a total count, the page number, the page size and that page's
 * ExpertRankBean entries. It only stores values; list is null until set, and its getter returns
 * that same list.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertShendanAllBean implements Serializable {

    private int count;
    private int page;
    private int pagePer;

    private List<ExpertRankBean> list;

    public int getCount() {
        return count;
    }

    public List<ExpertRankBean> getList() {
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

    public void setList(List<ExpertRankBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }

}
