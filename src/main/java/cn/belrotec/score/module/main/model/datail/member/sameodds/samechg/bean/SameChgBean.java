/*
 * One page of results: count and page as strings, and the rows as SameOddsChgBean items.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds.samechg.bean;

import java.util.List;

public class SameChgBean {

    private String count;
    private String page;
    private List<SameOddsChgBean> data;

    public String getCount() {
        return count;
    }

    public String getPage() {
        return page;
    }

    /**
     * getList returns the data field.
     */
    public List<SameOddsChgBean> getList() {
        return data;
    }
}
