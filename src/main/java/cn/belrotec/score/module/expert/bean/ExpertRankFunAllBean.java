/*
 * Wraps one page of ExpertRankFunBean rows with the paging numbers count, page and pagePer, in the
 * same shape as ExpertRankAllBean but with a different element type. Values are stored as set and
 * never cross-checked, and list is null until setList runs.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertRankFunAllBean implements Serializable {

    private int count;
    private int page;
    private int pagePer;
    private List<ExpertRankFunBean> list;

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

    public List<ExpertRankFunBean> getList() {
        return list;
    }

    public void setList(List<ExpertRankFunBean> list) {
        this.list = list;
    }

}
