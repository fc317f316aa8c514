/*
 * Holds one item record with a price, a purchase-type label, a payment flag, a text field and a
 * list of coupon entries, matching the keys in the class comment. Values go in through setters and
 * come out through getters with no checks or conversion. A record that was never filled returns
 * null for its strings and its list, and 0 for the price.
 */
package cn.belrotec.score.module.mine.model.valrito.bean;

import java.util.List;

public class UserValriToSingleBean {


    /**
     * haspay : 1
     * id : 106
     * g_center : 球员球衣
     * g_buy : 30
     * g_buy_type : 圆梦球星
     */

    private String haspay;
    /**
     * id and haspay are strings even though the sample shows numbers, so comparing them compares
     * text: "106" and "0106" differ.
     */
    private String id;
    private int g_buy;
    private String g_buy_type;
    /**
     * The list stays null until setCoupon is called, so any read of it needs a null check first.
     */
    private List<CouponBean> coupon;
    private String g_center;

    public List<CouponBean> getCoupon() {
        return coupon;
    }
    public int getG_buy() {
        return g_buy;
    }

    public String getG_buy_type() {
        return g_buy_type;
    }

    public String getG_center() {
        return g_center;
    }

    public String getHaspay() {
        return haspay;
    }

    public String getId() {
        return id;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public void setG_buy(int g_buy) {
        this.g_buy = g_buy;
    }

    public void setG_buy_type(String g_buy_type) {
        this.g_buy_type = g_buy_type;
    }

    public void setG_center(String g_center) {
        this.g_center = g_center;
    }

    public void setHaspay(String haspay) {
        this.haspay = haspay;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * CouponBean adds c_value and c_image_icon, which the sample does not list. c_value has a
     * getter but no setter here, so outside code can only read it.
     */
    public static class CouponBean {
        /**
         * c_center : 伟大的祝福
         * c_number : 1
         */

        private String c_center;
        private String c_number;
        private String c_value;
        private String c_image_icon;

        public String getC_center() {
            return c_center;
        }

        public String getC_value() {
            return c_value;
        }


        public String getC_image_icon()
        {
            return c_image_icon;
        }
        public String getC_number() {
            return c_number;
        }

        public void setC_center(String c_center) {
            this.c_center = c_center;
        }


        public void setC_image_icon(String c_image_icon) {
            this.c_image_icon = c_image_icon;
        }

        public void setC_number(String c_number) {
            this.c_number = c_number;
        }
    }

}
