/*
 * Data holder for the gift center detail response, grouping its parts into nested beans.
 * right_banner feeds GiftDetailBannerAdapter, which draws a page only when it is non-null.
 * right_object entries are RightObjectBean rows, and right_receive entries are RightReceiveBean
 * coupons, a type MemberLevelDetailBean also uses. right_detail, right_explain and right_record
 * carry texts, illustrated steps and record rows.
 */
package cn.belrotec.score.module.mine.model.member.gift.bean;

import cn.belrotec.score.module.home.bean.HomePagePolicyBean;

import java.util.List;

public class UserVipGiftCenterDetailBean {
    /**
     * Coupon entries of the same type as a level card's gift coupons in MemberLevelDetailBean.
     */
    private List<RightReceiveBean> right_receive;
    /**
     * Entries match the type UserVipGiftCenterDetailObjectAdapter casts type 1 row data to.
     */
    private List<RightObjectBean> right_object;
    private List<RightRecordBean> right_record;
    private RightDetailBean right_detail;
    /**
     * When this is null, GiftDetailBannerAdapter skips the whole bind for the page.
     */
    private RightBannerBean right_banner;
    private RightExplainBean right_explain;

    public RightBannerBean getRight_banner() {
        return right_banner;
    }

    public List<RightReceiveBean> getRight_receive() {
        return right_receive;
    }

    public List<RightObjectBean> getRight_object() {
        return right_object;
    }

    public List<RightRecordBean> getRight_record() {
        return right_record;
    }

    public void setRight_object(List<RightObjectBean> right_object) {
        this.right_object = right_object;
    }

    public RightDetailBean getRight_detail() {
        return right_detail;
    }

    public RightExplainBean getRight_explain() {
        return right_explain;
    }

    public void setRight_explain(RightExplainBean right_explain) {
        this.right_explain = right_explain;
    }

    public void setRight_banner(RightBannerBean right_banner) {
        this.right_banner = right_banner;
    }

    public void setRight_detail(RightDetailBean right_detail) {
        this.right_detail = right_detail;
    }

    public void setRight_record(List<RightRecordBean> right_record) {
        this.right_record = right_record;
    }

    public void setRight_receive(List<RightReceiveBean> right_receive) {
        this.right_receive = right_receive;
    }

    /**
     * Two text parts, renewal and content, both strings with getters and setters.
     */
    public static class RightDetailBean {
        private String renewal;
        private String content;

        public String getContent() {
            return content;
        }

        public String getRenewal() {
            return renewal;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRenewal(String renewal) {
            this.renewal = renewal;
        }
    }

    /**
     * Banner card data: GiftDetailBannerAdapter loads icon with Glide and shows title, desc and an
     * unlocked or locked label.
     */
    public static class RightBannerBean {
        private String desc;
        private int level;
        /**
         * Only 1 counts as unlocked; 0 (the default when missing) and every other value show the
         * locked label.
         */
        private int is_unlock;
        private String title;
        private int id;
        /**
         * Passed to Glide as the model; null shows the default profile fallback drawable.
         */
        private String icon;


        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getIs_unlock() {
            return is_unlock;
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

        public void setIs_unlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Explanation block: a text, a list of steps, a list of HomePagePolicyBean entries and a match
     * string, which has a getter but no setter.
     */
    public static class RightExplainBean {
        private List<StepBean> step;
        private List<HomePagePolicyBean> viplst;
        private String content;
        private String match;

        public String getContent() {
            return content;
        }

        public List<StepBean> getStep() {
            return step;
        }

        public String getMatch() {
            return match;
        }

        public List<HomePagePolicyBean> getViplst() {
            return viplst;
        }

        public void setViplst(List<HomePagePolicyBean> viplst) {
            this.viplst = viplst;
        }

        public void setStep(List<StepBean> step) {
            this.step = step;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * One illustrated step. Width and height are kept as strings, so any numeric use has to
         * parse them first.
         */
        public static class StepBean {
            private String width;
            private String height;
            private String img;
            private String title;

            public String getHeight() {
                return height;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getWidth() {
                return width;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }

    }

    /**
     * One record row with a title and a content text.
     */
    public static class RightRecordBean {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
