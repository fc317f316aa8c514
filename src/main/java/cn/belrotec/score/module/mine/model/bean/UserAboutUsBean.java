/*
 * Plain holder for an app's icon, description, name and version text, each kept as a string
 * exactly as set and returned unchanged by its getter.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserAboutUsBean {

    /**
     * All four fields start null and stay null until their setter runs.
     */
    private String icon;
    private String appDesc;
    private String appName;
    private String appVer;

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getIcon() {
        return icon;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
