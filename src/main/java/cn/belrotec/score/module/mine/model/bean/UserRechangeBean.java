/*
 * Holds one membership price option. id, price, price_original and num are strings with getters
 * and setters, so callers that compare or total prices must parse them and handle null. vip_icon
 * and gift_points can be read but have no setter.
 */
package cn.belrotec.score.module.mine.model.bean;

/**
 * 会员价格
 */

public class UserRechangeBean {

    private String id;
    private String price;
    private String price_original;
    private String num;
    private String vip_icon;
    private String gift_points;
    private String gift_silkbag;

    public String getGift_points() {
        return gift_points;
    }

    public String getId() {
        return id;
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

    public String getVip_icon() {
        return vip_icon;
    }

    public void setId(String id) {
        this.id = id;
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
}
