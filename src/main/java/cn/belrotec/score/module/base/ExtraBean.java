/*
 * Serializable holder for the target data attached to an entry: link strings, an id, a page title,
 * a page name, an expiry string, a WxShareBean and an optional VipParamsBean tree. VipParamsBean
 * groups a discount entry and a model entry, each a pair of match and content strings, together
 * with expiry time, tips and total-day strings. Every value is kept as a plain string or bean, so
 * any parsing of expire or vip_total_day into dates or numbers is left to the reader.
 */
package cn.belrotec.score.module.base;

import cn.belrotec.score.module.mine.model.bean.WxShareBean;

import java.io.Serializable;

public class ExtraBean implements Serializable {
    private String url;
    private String id;
    private String pageTitle;
    private String h5url;
    private String page;
    private String expire;
    private WxShareBean wxShare;

    /**
     * getHref and setHref read and write the field url, so href and url are one value under two
     * names.
     */
    public String getHref() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getH5url() {
        return h5url;
    }

    public String getPage() {
        return page;
    }

    /**
     * The expiry is returned as the raw string; no format is checked or enforced here.
     */
    public String getExpire() {
        return expire;
    }

    /**
     * Stores the given reference, so later changes to the passed WxShareBean show through
     * getWxShare.
     */
    public void setWxShare(WxShareBean wxShareBean) {
        this.wxShare = wxShareBean;
    }

    public WxShareBean getWxShare() {
        return wxShare;
    }

    public void setHref(String url) {
        this.url = url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /*vip*/
    private VipParamsBean vip_params;

    /**
     * Null unless setVip_params was called or the field was filled another way; callers must check
     * it before reading the nested discount or model entries.
     */
    public VipParamsBean getVip_params() {
        return vip_params;
    }

    public void setVip_params(VipParamsBean vip_params) {
        this.vip_params = vip_params;
    }

    /**
     * Reachable only through vip_params. The expiry time and total day count are strings, so
     * numeric or date use needs parsing by the reader.
     */
    public static class VipParamsBean {
        private VipDiscountBean vip_discount;
        private String vip_expire_time;
        private String vip_expire_tips;
        private VipModelBean vip_model;
        private String vip_total_day;

        public VipDiscountBean getVip_discount() {
            return vip_discount;
        }

        public void setVip_discount(VipDiscountBean vip_discount) {
            this.vip_discount = vip_discount;
        }

        public String getVip_expire_time() {
            return vip_expire_time;
        }

        public void setVip_expire_time(String vip_expire_time) {
            this.vip_expire_time = vip_expire_time;
        }

        public String getVip_expire_tips() {
            return vip_expire_tips;
        }

        public void setVip_expire_tips(String vip_expire_tips) {
            this.vip_expire_tips = vip_expire_tips;
        }

        public VipModelBean getVip_model() {
            return vip_model;
        }

        public void setVip_model(VipModelBean vip_model) {
            this.vip_model = vip_model;
        }

        public String getVip_total_day() {
            return vip_total_day;
        }

        public void setVip_total_day(String vip_total_day) {
            this.vip_total_day = vip_total_day;
        }

        /**
         * VipDiscountBean and VipModelBean have the same match/content string pair but are
         * distinct types, so one cannot be passed where the other is expected.
         */
        public static class VipDiscountBean {
            private String match;
            private String content;

            public String getMatch() {
                return match;
            }

            public void setMatch(String match) {
                this.match = match;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class VipModelBean {
            private String match;
            private String content;

            public String getMatch() {
                return match;
            }

            public void setMatch(String match) {
                this.match = match;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
