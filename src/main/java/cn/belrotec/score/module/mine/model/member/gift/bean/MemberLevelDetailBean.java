/*
 * Data holder for the member level detail response, with snake_case fields behind mostly camelCase
 * accessors. The top level carries the user's VIP flag and level, the purchase options in BuyBean,
 * and one VipInfoBean per level card. ImageTitleAdapter binds each VipInfoBean to a banner page.
 * The shop entries are UserPayVipBean.ShopBean objects, the type the price view's renew callback
 * passes on to payment.
 */
package cn.belrotec.score.module.mine.model.member.gift.bean;

import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;

import java.util.List;

public class MemberLevelDetailBean {
    /**
     * Primitive int fields such as this default to 0 when the response omits them.
     */
    private int is_vip;
    private int vip_level;
    private BuyBean buy;
    /**
     * Ordered list of level cards; ImageTitleAdapter compares each card's level with its position
     * in the banner to decide whether its pay button shows.
     */
    private List<VipInfoBean> vip_info;

    public BuyBean getBuy() {
        return buy;
    }

    public int getIsVip() {
        return is_vip;
    }

    public List<VipInfoBean> getVipInfo() {
        return vip_info;
    }

    public int getVipLevel() {
        return vip_level;
    }

    public void setBuy(BuyBean buy) {
        this.buy = buy;
    }

    public void setIsVip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setVipInfo(List<VipInfoBean> vip_info) {
        this.vip_info = vip_info;
    }

    public void setVipLevel(int vip_level) {
        this.vip_level = vip_level;
    }

    /**
     * Purchase options shown with the level cards: the shop plans that can be paid for, plus an
     * integer coupon field.
     */
    public static class BuyBean {
        private int new_user_coupon60;
        /**
         * Each entry is the same ShopBean type that startPay receives through the renew callback.
         */
        private List<UserPayVipBean.ShopBean> shop;

        public int getNew_user_coupon60() {
            return new_user_coupon60;
        }

        public List<UserPayVipBean.ShopBean> getShop() {
            return shop;
        }

        public void setNew_user_coupon60(int new_user_coupon60) {
            this.new_user_coupon60 = new_user_coupon60;
        }

        public void setShop(List<UserPayVipBean.ShopBean> shop) {
            this.shop = shop;
        }
    }

    /**
     * One level card. ImageTitleAdapter reads card_image for the Glide load, vip_up_info for the
     * expiry, tips and progress, is_vip for the pay button label and vip_level for its visibility.
     */
    public static class VipInfoBean {
        private int vip_level;
        /**
         * Passed to Glide as the model; a null value makes Glide show the fallback drawable set in
         * the adapter.
         */
        private String card_image;
        private List<RightBean> right;
        private VipUpInfoBean vip_up_info;
        private CardColorBean card_color;
        private GiftCouponBean gift_coupon;
        /**
         * Only 1 selects the upgrade label in the adapter; 0 and other values pick the renew
         * label.
         */
        private int is_vip;
        private String top_image;

        public CardColorBean getCardColor() {
            return card_color;
        }

        public String getCardImage() {
            return card_image;
        }

        public GiftCouponBean getGiftCoupon() {
            return gift_coupon;
        }

        public int getIsVip() {
            return is_vip;
        }

        public List<RightBean> getRight() {
            return right;
        }

        public String getTopImage() {
            return top_image;
        }

        public int getVipLevel() {
            return vip_level;
        }

        public VipUpInfoBean getVipUpInfo() {
            return vip_up_info;
        }

        public void setCardColor(CardColorBean card_color) {
            this.card_color = card_color;
        }

        public void setCardImage(String card_image) {
            this.card_image = card_image;
        }

        public void setGiftCoupon(GiftCouponBean gift_coupon) {
            this.gift_coupon = gift_coupon;
        }

        public void setIsVip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setRight(List<RightBean> right) {
            this.right = right;
        }

        public void setTopImage(String top_image) {
            this.top_image = top_image;
        }

        public void setVipLevel(int vip_level) {
            this.vip_level = vip_level;
        }

        public void setVipUpInfo(VipUpInfoBean vip_up_info) {
            this.vip_up_info = vip_up_info;
        }

        /**
         * Start and end colours as strings, with getters only and no setters.
         */
        public static class CardColorBean {
            private String end_color;
            private String start_color;

            public String getEndColor() {
                return end_color;
            }

            public String getStartColor() {
                return start_color;
            }

        }

        /**
         * Gift coupon block: a title plus coupon entries of the same RightReceiveBean type the
         * gift center uses for its receive list.
         */
        public static class GiftCouponBean {
            private String title;
            private List<RightReceiveBean> coupon;

            public List<RightReceiveBean> getCoupon() {
                return coupon;
            }

            public String getTitle() {
                return title;
            }

            public void setCoupon(List<RightReceiveBean> coupon) {
                this.coupon = coupon;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One benefit entry of a level card, identified by id and tagged with a level.
         */
        public static class RightBean {
            private String desc;
            private String icon;
            private int id;
            private int level;
            private String title;

            public String getDesc() {
                return desc;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * All three values are strings, including the upgrade percentage. The adapter parses it as
         * an int and uses 0 when it is not a plain integer such as "60".
         */
        public static class VipUpInfoBean {
            private String vip_expire;
            private String vip_level_up_per;
            private String vip_level_up_tips;

            public String getVipExpire() {
                return vip_expire;
            }

            public String getVipLevelUpPer() {
                return vip_level_up_per;
            }

            public String getVipLevelUpTips() {
                return vip_level_up_tips;
            }

            public void setVipExpire(String vip_expire) {
                this.vip_expire = vip_expire;
            }

            public void setVipLevelUpPer(String vip_level_up_per) {
                this.vip_level_up_per = vip_level_up_per;
            }

            public void setVipLevelUpTips(String vip_level_up_tips) {
                this.vip_level_up_tips = vip_level_up_tips;
            }
        }
    }
}
