/*
 * Holds one page of ExpertSkillBean entries with a total count, page number and page size. It only
 * stores values; list is null until set, and its getter returns that same list object.
 */
package cn.belrotec.score.module.expert.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertSkillAllBean implements Serializable {
    private int count;
    private int page;
    private int pagePer;

    private List<ExpertSkillBean> list;

    public int getCount() {
        return count;
    }

    public List<ExpertSkillBean> getList() {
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

    public void setList(List<ExpertSkillBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagePer(int pagePer) {
        this.pagePer = pagePer;
    }

}
