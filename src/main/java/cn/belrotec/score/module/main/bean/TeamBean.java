/*
 * Holds one team's id, names and logo. The logo getter prefixes an optional base url onto the
 * stored logo value.
 */
package cn.belrotec.score.module.main.bean;

import app.constant.PlayTypeNames;

import java.io.Serializable;
import java.util.List;

public class TeamBean implements Serializable {
    private String id;
    private String logo;
    private String name_big;
    private String name_cn;
    private String name_nomal;
    private String url;

    /**
     * url starts as "", so getLogo returns just the logo value when setUrl is never called.
     */
    public TeamBean() {
        List<String> names = PlayTypeNames.NAMES;
        url = "";
    }

    public String getId() {
        return this.id;
    }

    /**
     * The two parts are joined at read time, so setUrl and setLogo can run in either order.
     * Example: url "" and logo "a.png" give "a.png". A null logo or null url appears as the text
     * "null" in the result.
     */
    public String getLogo() {
        return this.url + this.logo;
    }

    public String getName_big() {
        return this.name_big;
    }

    public String getName_cn() {
        return this.name_cn;
    }

    public String getName_nomal() {
        return this.name_nomal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName_big(String name_big) {
        this.name_big = name_big;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setName_nomal(String name_nomal) {
        this.name_nomal = name_nomal;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
