/*
 * Holds a display name and a bShowBg flag. The accessors isbShowBg and setbShowBg follow the field
 * name as spelled.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean;

public class LiveBasketDataPlayerCountBean {
    private String name;
    private boolean bShowBg;

    public String getName() {
        return name;
    }

    public boolean isbShowBg() {
        return bShowBg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setbShowBg(boolean bShowBg) {
        this.bShowBg = bShowBg;
    }
}
