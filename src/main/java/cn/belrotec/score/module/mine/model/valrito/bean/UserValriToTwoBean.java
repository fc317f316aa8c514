/*
 * Holds a record with invite, recharge, background and VIP-level values, an integer list and a
 * list of CouponBean entries, each of which nests its own LstBean list. Data runs down three
 * levels: the outer bean holds CouponBean entries and each CouponBean holds LstBean entries. All
 * of them are plain fields behind accessors with no validation. Several values are strings even
 * where the sample shows numbers, so any numeric parsing falls to the code that reads them.
 */
package cn.belrotec.score.module.mine.model.valrito.bean;

import java.util.List;

public class UserValriToTwoBean {

    /**
     * bg : 9000
     * recharge : 8000
     * invite : 0.45
     * people : [10,50,100]
     * vipLevel : 0
     */


    private String invite;
    private String recharge;
    private String vipLevel;
    /**
     * bg is public and also has a getter, so it can be read or assigned directly. No setter is
     * declared for bg or for vipLevel.
     */
    public String bg;
    /**
     * This is a list of integers here, while CouponBean.people is a single String, so the two need
     * different handling. The sample gives three entries: 10, 50 and 100.
     */
    private List<Integer> people;
    private List<CouponBean> coupon;

    public String getBg() {
        return bg;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public String getInvite() {
        return invite;
    }

    public List<Integer> getPeople() {
        return people;
    }

    public String getRecharge() {
        return recharge;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public void setPeople(List<Integer> people) {
        this.people = people;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    /**
     * Each entry mixes int fields, vip and btn, which read 0 when unset, with String fields, which
     * read null when unset. id's accessors come before the field declarations, which Java allows.
     * g_center and vip have getters but no setters here.
     */
    public static class CouponBean {

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
        /**
         * id : 110
         * type : 1
         * g_center : 1赠送1000邀请好友机会
         * vip : 3
         * invite : 0.5
         * recharge : 2000
         * people : 10
         * btn : 3
         */

        private String id;
        private String type;
        private String g_center;
        private int vip;
        private String invite;
        private String recharge;
        private String people;
        private int btn;
        /**
         * This is the third level of nesting. It stays null until setLst is called, so a reader
         * checks for null before iterating.
         */
        private List<LstBean> lst;

        public int getBtn() {
            return btn;
        }

        public String getG_center() {
            return g_center;
        }

        public String getInvite() {
            return invite;
        }

        public List<LstBean> getLst() {
            return lst;
        }

        public String getPeople() {
            return people;
        }

        public String getRecharge() {
            return recharge;
        }

        public String getType() {
            return type;
        }

        public int getVip() {
            return vip;
        }

        public void setBtn(int btn) {
            this.btn = btn;
        }



        public void setInvite(String invite) {
            this.invite = invite;
        }

        public void setLst(List<LstBean> lst) {
            this.lst = lst;
        }

        public void setPeople(String people) {
            this.people = people;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * LstBean carries c_center, c_number and c_image_icon like
         * UserValriToSingleBean.CouponBean does, but it is a distinct type without c_value. An
         * instance of one cannot be passed where the other is expected.
         */
        public static class LstBean {
            /**
             * c_center : 加冠券
             * c_number : 3
             */

            private String c_center;
            private String c_image_icon;
            private String c_number;



            public String getC_center() {
                return c_center;
            }



            public String getC_image_icon() {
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
}
