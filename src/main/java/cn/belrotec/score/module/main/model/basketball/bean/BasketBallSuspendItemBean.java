/*
 * Holds one suspension group: an id, the name and logo that the adapter's header row shows, a
 * selection flag, and the group's player rows in lst.
 */
package cn.belrotec.score.module.main.model.basketball.bean;

import java.util.List;

public class BasketBallSuspendItemBean {

    private String id;
    private String name;
    private String logo;
    /**
     * Starts true, so a group counts as selected until setSelect(false) is called.
     */
    private boolean isSelect = true;
    private List<BasketBallSuspendListItemBaseBean> lst;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public List<BasketBallSuspendListItemBaseBean> getLst() {
        return lst;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLst(List<BasketBallSuspendListItemBaseBean> lst) {
        this.lst = lst;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
