/*
 * Carries sign-in data through plain accessors: several String fields and a list of CouponBean
 * entries. Every value except CouponBean's bSign flag is stored as a String, so callers must parse
 * any number or date. The class sets no field itself, so fields stay null, and bSign false, until
 * assigned.
 */
package cn.belrotec.score.module.mine.model.signin;

import java.util.List;

public class UserValriToSignInBean {

    private String id;
    private String today;
    private String times;
    private String rule;
    private String g_center;
    private String g_image_cover;
    private String expire;
    /**
     * Null until set, so callers iterating it must check first.
     */
    private List<CouponBean> coupon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getRule() {
        return rule;
    }

    public String getG_center() {
        return g_center;
    }

    public void setG_center(String g_center) {
        this.g_center = g_center;
    }

    public String getG_image_cover() {
        return g_image_cover;
    }

    public void setG_image_cover(String g_image_cover) {
        this.g_image_cover = g_image_cover;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    /**
     * Entry type of the coupon list. Its bSign flag is the only non-String value in this data and
     * defaults to false.
     */
    public static class CouponBean {

        private String c_value;
        private String c_number;
        private String c_image_icon;
        private String c_center;
        /**
         * Read and written through isbSign and setbSign, the boolean accessor form built on the
         * field name as written.
         */
        private boolean bSign;

        public String getC_value() {
            return c_value;
        }

        public void setC_value(String c_value) {
            this.c_value = c_value;
        }

        public String getC_number() {
            return c_number;
        }

        public void setC_number(String c_number) {
            this.c_number = c_number;
        }

        public String getC_image_icon() {
            return c_image_icon;
        }

        public void setC_image_icon(String c_image_icon) {
            this.c_image_icon = c_image_icon;
        }

        public String getC_center() {
            return c_center;
        }

        public void setC_center(String c_center) {
            this.c_center = c_center;
        }

        public boolean isbSign() {
            return bSign;
        }

        public void setbSign(boolean bSign) {
            this.bSign = bSign;
        }
    }
}
