/*
 * Plain holder that pairs an area's id, logo and name_cn with the HotDataBean entries grouped
 * under it. Each getter returns its stored field as is.
 */
package cn.belrotec.score.module.info.bean;

import java.util.List;

public class AreaDataTreeBean {

    private String id;
    /**
     * Stays null until setList is called, so callers must check it before iterating.
     */
    private List<HotDataBean> list;
    private String logo;
    private String name_cn;


    public String getId() {
        return id;
    }

    public List<HotDataBean> getList() {
        return list;
    }

    public String getLogo() {
        return logo;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<HotDataBean> list) {
        this.list = list;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }
}
