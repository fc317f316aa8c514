/*
 * Tells whether one member-only feature can be bought and on what terms: two int switches for the
 * super and ordinary tiers, the offer object for each tier, and a free text field. Values are only
 * read, since the class has getters and no setters.
 */
package cn.belrotec.score.module.main.model.datail.member.bean;

import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;

public class BuyMemberBean {

    /**
     * "showBuySVip": 1,//开启超级会员购买
     * "showBuyVip": 1,//开启普通会员购买
     * "shop": ,超级会员
     * "shopsingle": vip
     */

    private int showBuySVip;
    private int showBuyVip;
    private SuperMemberBean shop;
    private UserPayVipSingleBean shopsingle;
    private String  WinAndDefeat;

    public SuperMemberBean getShop() {
        return shop;
    }

    public UserPayVipSingleBean getShopsingle() {
        return shopsingle;
    }

    public int getShowBuySVip() {
        return showBuySVip;
    }

    public int getShowBuyVip() {
        return showBuyVip;
    }

    public String getWinAndDefeat() {
        return WinAndDefeat;
    }
}
