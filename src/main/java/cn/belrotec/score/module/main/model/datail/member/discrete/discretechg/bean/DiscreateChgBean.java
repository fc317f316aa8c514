/*
 * Wraps one page of odds-change rows: a count and a page number kept as strings, and a list of
 * AvgOddsChgBean items, exposed through getters only.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.bean;

import java.util.List;

public class DiscreateChgBean {

    private String count;
    private String page;
    private List<AvgOddsChgBean> list;

    public String getCount() {
        return count;
    }

    public List<AvgOddsChgBean> getList() {
        return list;
    }

    public String getPage() {
        return page;
    }
}
