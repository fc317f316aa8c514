/*
 * Holds a VIP offer block and a list of HomePagePolicyBean entries as plain data, with getters and
 * setters and no logic.
 */
package cn.belrotec.score.module.home.bean;

import java.util.List;

public class HomePageDecisionBean {
    private VipBean vip;
    /**
     * The getter returns the stored list itself, so a caller that changes it changes this bean.
     */
    private List<HomePagePolicyBean> viplst;

    public VipBean getVip() {
        return vip;
    }

    public List<HomePagePolicyBean> getViplst() {
        return viplst;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    public void setViplst(List<HomePagePolicyBean> viplst) {
        this.viplst = viplst;
    }

    /**
     * Offer details are kept as strings, including both prices, so no number parsing or formatting
     * happens here.
     */
    public static class VipBean {

        /**
         * cover has a getter but no setter, so it can be filled only by code that writes the field
         * directly.
         */
        private String cover;
        private String t1;
        private String t2;
        private String price_original;
        private String price;

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_original() {
            return price_original;
        }

        public String getT1() {
            return t1;
        }

        public String getT2() {
            return t2;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_original(String price_original) {
            this.price_original = price_original;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        public void setT2(String t2) {
            this.t2 = t2;
        }
    }
}
