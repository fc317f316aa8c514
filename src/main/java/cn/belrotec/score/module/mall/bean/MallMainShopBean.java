/*
 * One page of shop records: count plus a list of MallMainShopBaseBean; getData returns the stored
 * list itself, null if never assigned, and count reads 0 when unset.
 */
package cn.belrotec.score.module.mall.bean;

import java.util.List;

public class MallMainShopBean {

    private int count;
    private int page;
    private List<MallMainShopBaseBean> data;

    public int getCount() {
        return count;
    }

    public List<MallMainShopBaseBean> getData() {
        return data;
    }

}
