/*
 * Pairs two strings, tit and contant, each returned unchanged by its getter and null until set.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserCustomerBean {

    private String tit;
    private String contant;

    public String getContant() {
        return contant;
    }

    public String getTit() {
        return tit;
    }

    public void setContant(String contant) {
        this.contant = contant;
    }

    public void setTit(String tit) {
        this.tit = tit;
    }
}
