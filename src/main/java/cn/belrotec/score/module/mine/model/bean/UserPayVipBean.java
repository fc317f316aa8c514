/*
 * Holds one response for a paid-membership screen: a user profile summary, a VIP record, a list of
 * purchasable packages, a list of policy entries and a coupon string. The nested UserBean and
 * ShopBean hold the profile and each package. Getters return the stored references directly, so a
 * caller that changes a returned list changes this bean. vip and viplst have no setters, so they
 * stay null unless reflection fills them.
 */
package cn.belrotec.score.module.mine.model.bean;

import cn.belrotec.score.module.home.bean.HomePageDecisionBean;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;

import java.util.List;

public class UserPayVipBean {


    /**
     * Stored as a raw string with no parsing or check, so null or empty values reach callers
     * unchanged.
     */
    private String new_user_coupon60;

    private UserBean user;
    /**
     * The VIP type is nested in HomePageDecisionBean, so this field takes that class's shape, and
     * changes there change what this bean holds.
     */
    private HomePageDecisionBean.VipBean vip;
    /**
     * Null until set or populated, so callers iterating the packages must check for null first.
     */
    private List<ShopBean> shop;
    private List<HomePagePolicyBean> viplst;

    public String getNew_user_coupon60() {
        return new_user_coupon60;
    }

    public List<ShopBean> getShop() {
        return shop;
    }

    public UserBean getUser() {
        return user;
    }

    public HomePageDecisionBean.VipBean getVip() {
        return vip;
    }

    public List<HomePagePolicyBean> getViplst() {
        return viplst;
    }

    public void setNew_user_coupon60(String new_user_coupon60) {
        this.new_user_coupon60 = new_user_coupon60;
    }

    public void setShop(List<ShopBean> shop) {
        this.shop = shop;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * match is a primitive int, so it reads 0 when never assigned and cannot signal "absent" the
     * way the string fields can with null.
     */
    public static class UserBean {

        private String headimg;
        private String nick;
        private String profile;
        private int match;

        public String getHeadimg() {
            return headimg;
        }

        public int getMatch() {
            return match;
        }

        public String getNick() {
            return nick;
        }

        public String getProfile() {
            return profile;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setMatch(int match) {
            this.match = match;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }
    }

    /**
     * Prices, counts and discount are strings, so any arithmetic or comparison needs the caller to
     * parse them and to handle null or non-numeric text. discount, vip_icon, gift_ticket and
     * gift_points can be read but have no setter here.
     */
    public static class ShopBean {

        private String id;
        private String discount;
        private String price;
        private String price_original;
        private String num;
        private String vip_icon;
        private String gift_ticket;
        private String gift_points;
        private String gift_silkbag;
        /**
         * Typed Object, so its runtime type is whatever was assigned or deserialized. Callers must
         * check the type before casting.
         */
        private Object product_id;
        private int is_use;
        /**
         * is_use and is_discount are primitive ints that default to 0. is_discount has a getter
         * but no setter.
         */
        private int  is_discount;

        public String getDiscount() {
            return discount;
        }

        public String getGift_points() {
            return gift_points;
        }

        public String getGift_ticket() {
            return gift_ticket;
        }

        public String getId() {
            return id;
        }

        public int getIs_discount() {
            return is_discount;
        }

        public int getIs_use() {
            return is_use;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_original() {
            return price_original;
        }

        public Object getProduct_id() {
            return product_id;
        }

        public String getVip_icon() {
            return vip_icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_original(String price_original) {
            this.price_original = price_original;
        }

        public void setProduct_id(Object product_id) {
            this.product_id = product_id;
        }
    }
}
