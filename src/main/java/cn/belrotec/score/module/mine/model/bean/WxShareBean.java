/*
 * Holds share content: title, icon, description and invite link, all plain strings with getters
 * and setters. It implements Serializable. It is a different class from
 * VideoCollectBaseBean.WxshareBean, which holds title, url and cover fields instead, so neither
 * can stand in for the other.
 */
package cn.belrotec.score.module.mine.model.bean;

import java.io.Serializable;

public class WxShareBean implements Serializable {

    private String title;
    private String icon;
    private String desc;
    private String invite_url;

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
