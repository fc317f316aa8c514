/*
 * Carries two plain string values, get and has. Nothing here parses or checks them, so a null or
 * non-numeric value passes through to callers.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserSignInBean {

    private String get;
    private String has;

    public String getGet() {
        return get;
    }

    public String getHas() {
        return has;
    }

    public void setGet(String get) {
        this.get = get;
    }

    public void setHas(String has) {
        this.has = has;
    }
}
