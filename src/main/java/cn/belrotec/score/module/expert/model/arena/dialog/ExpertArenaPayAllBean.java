/*
 * Holds plain data for a dialog: a tips string plus a list of points entries and a list of shop
 * entries, each entry being a nested bean with getters and setters. No value is checked, converted
 * or defaulted, so the lists and strings stay null until their setters run. Prices, counts and ids
 * are stored as strings, so any caller that computes with them must parse them and handle null or
 * non-numeric text itself.
 */
package cn.belrotec.score.module.expert.model.arena.dialog;

import java.util.List;

/**
 * Each getter returns the stored list reference itself, so a caller that changes a returned list
 * changes what this bean holds.
 */
public class ExpertArenaPayAllBean {

    /**
     * Free text kept next to the two lists, with no link to either of them in this class.
     */
    private String tips;
    /**
     * Null until setPoints is called; an empty list and a null list are distinct states that
     * callers must tell apart.
     */
    private List<PointsBean> points;
    private List<ShopsBean> shops;

    public List<PointsBean> getPoints() {
        return points;
    }

    public void setPoints(List<PointsBean> points) {
        this.points = points;
    }

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * One points entry. Every field is a raw string, so comparing price with price_original or
     * treating num as a count needs parsing by the caller.
     */
    public static class PointsBean {

        private String id;
        private String num;
        private String price;
        private String logo;
        private String price_original;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPrice_original() {
            return price_original;
        }

        public void setPrice_original(String price_original) {
            this.price_original = price_original;
        }
    }

    /**
     * One shop entry, mixing string fields with primitive ones; the int and double fields read as
     * zero when no value was ever set, not as null.
     */
    public static class ShopsBean {

        private String id;
        private String title;
        /**
         * Typed as Object, so a value of any type can be stored here; callers must check the
         * runtime type before they use it.
         */
        private Object product_id;
        private String price;
        private String price_original;
        private String num;
        private String logo;
        private String gift_ticket;
        private String gift_points;
        /**
         * Numeric, unlike the related discount_num and is_discount, which are strings; code that
         * combines them must convert between the types.
         */
        private int discount;
        private String discount_num;
        private String is_discount;
        /**
         * Read as 0 when never set, so an unset value cannot be told apart from an explicit 0.
         */
        private int is_use;
        private double gift_silkbag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getProduct_id() {
            return product_id;
        }

        public void setProduct_id(Object product_id) {
            this.product_id = product_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_original() {
            return price_original;
        }

        public void setPrice_original(String price_original) {
            this.price_original = price_original;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getGift_ticket() {
            return gift_ticket;
        }

        public void setGift_ticket(String gift_ticket) {
            this.gift_ticket = gift_ticket;
        }

        public String getGift_points() {
            return gift_points;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public String getDiscount_num() {
            return discount_num;
        }

        public void setDiscount_num(String discount_num) {
            this.discount_num = discount_num;
        }

        public String getIs_discount() {
            return is_discount;
        }

        public void setIs_discount(String is_discount) {
            this.is_discount = is_discount;
        }

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }
    }
}
