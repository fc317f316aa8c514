/*
 * Read-only holder for a VIP purchase response: a price list of ShopBean items, a vInfoBean
 * carrying a desc_icon string, and a vip_limit string.
 */
package cn.belrotec.score.module.home.bean;

import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;

import java.util.List;

public class UserPayVipSingleBean {

    private List<UserPayVipBean.ShopBean> price;
    private vInfoBean vinfo;
    private String vip_limit;

    /**
     * Returns the price field under the name getShop.
     */
    public List<UserPayVipBean.ShopBean> getShop() {
        return price;
    }

    public vInfoBean getVinfo() {
        return vinfo;
    }

    public String getVip_limit() {
        return vip_limit;
    }

    public static class vInfoBean {
        private String desc_icon;

        public String getDesc_icon() {
            return desc_icon;
        }
    }
}
