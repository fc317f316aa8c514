/*
 * Describes one policy entry, the element type of HomePageDecisionBean's list. It holds two type
 * strings, a description, an icon, a VIP flag, a price, a day count and two nested t/c pairs, as
 * data only.
 */
package cn.belrotec.score.module.home.bean;

public class HomePagePolicyBean {

    private String typecn;
    /**
     * type has a getter but no setter, unlike the other fields.
     */
    private String type;
    private String desc;
    private String icon;
    /**
     * isvip and dayleft are boxed Integers, so they are null when unset, and unboxing them into an
     * int then throws NullPointerException.
     */
    private Integer isvip;
    private String price;
    private TlBean tl;
    private TrBean tr;
    private Integer dayleft;

    public Integer getDayleft() {
        return dayleft;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getIsvip() {
        return isvip;
    }

    public String getPrice() {
        return price;
    }

    public TlBean getTl() {
        return tl;
    }

    public TrBean getTr() {
        return tr;
    }

    public String getType() {
        return type;
    }

    public String getTypecn() {
        return typecn;
    }

    public void setDayleft(Integer dayleft) {
        this.dayleft = dayleft;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsvip(Integer isvip) {
        this.isvip = isvip;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTl(TlBean tl) {
        this.tl = tl;
    }

    public void setTr(TrBean tr) {
        this.tr = tr;
    }

    public void setTypecn(String typecn) {
        this.typecn = typecn;
    }

    /**
     * TrBean and TlBean have the same two string fields but are separate types, so one cannot be
     * assigned where the other is expected.
     */
    public static class TrBean {
        private String t;
        private String c;

        public String getC() {
            return c;
        }

        public String getT() {
            return t;
        }

        public void setC(String c) {
            this.c = c;
        }

        public void setT(String t) {
            this.t = t;
        }
    }

    public static class TlBean {
        private String t;
        private String c;

        public String getC() {
            return c;
        }

        public String getT() {
            return t;
        }

        public void setC(String c) {
            this.c = c;
        }

        public void setT(String t) {
            this.t = t;
        }
    }
}
