/*
 * One benefit row for the gift center detail list. UserVipGiftCenterDetailObjectAdapter loads
 * vip_icon with Glide, shows content, and colours it by parsing color. color and coupon have
 * getters but no setters.
 */
package cn.belrotec.score.module.mine.model.member.gift.bean;

import java.util.List;

public class RightObjectBean {
    private String color;
    private String content;
    private List<String> coupon;

    public String getVip_icon() {
        return vip_icon;
    }

    public void setVip_icon(String vip_icon) {
        this.vip_icon = vip_icon;
    }

    private String vip_icon;

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public List<String> getCoupon() {
        return coupon;
    }


    public void setContent(String content) {
        this.content = content;
    }

}
