/*
 * Plain holder for one entry with string fields hc, odds, type, volume and z_wl, two double fields
 * and one int field, each with a getter and setter and no checks or conversions.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction.bean;

public class BFBaseLetBean {
    private String hc;
    private String odds;
    /**
     * per and pl_per are doubles while volume is a string, so the bean does no parsing; numbers
     * left unset stay 0.
     */
    private double per;
    private double pl_per;
    private int pl_size;
    /**
     * Apart from type, the fields match the nested ListBean classes of BFBetBallBean and
     * BFBetLetBean.
     */
    private String type;
    private String volume;
    private String z_wl;

    public String getHc() {
        return hc;
    }

    public void setHc(String hc) {
        this.hc = hc;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public double getPer() {
        return per;
    }

    public void setPer(double per) {
        this.per = per;
    }

    public double getPl_per() {
        return pl_per;
    }

    public void setPl_per(double pl_per) {
        this.pl_per = pl_per;
    }

    public int getPl_size() {
        return pl_size;
    }

    public void setPl_size(int pl_size) {
        this.pl_size = pl_size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getZ_wl() {
        return z_wl;
    }

    public void setZ_wl(String z_wl) {
        this.z_wl = z_wl;
    }
}
