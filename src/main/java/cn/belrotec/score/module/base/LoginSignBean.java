/*
 * Tree of configuration values: an update entry wrapping a CheckUpdateBean, an ads group with
 * banner lists and a worldcup entry, an alert group with two MatchBean entries, a rules string,
 * two int values, socket host and port strings and a sign string. The nested static classes only
 * hold data and reuse BannerBean for list items and WxShareBean for share data. Several fields
 * have getters but no setters (cfg_king_mulit, openimages, superpage, pub_rules), so code outside
 * their classes cannot assign them through methods.
 */
package cn.belrotec.score.module.base;

import cn.belrotec.score.module.mine.model.bean.WxShareBean;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;

import java.util.List;

public class LoginSignBean {
    private AppUpdateBean app_update;
    private CfgAdsMulitBean cfg_ads_mulit;
    private CfgAlertMulitBean cfg_alert_mulit;
    private PubRulesBean cfg_king_mulit;
    /**
     * Both int fields default to 0 when never set, which readers cannot tell apart from an
     * explicit 0.
     */
    private int samsung_show;
    private int focuse_count;
    private String socket_ip;
    /**
     * The port is a String; callers needing a number must parse it and handle null or non-numeric
     * text themselves.
     */
    private String socket_port;
    private String sign;

    public AppUpdateBean getApp_update() {
        return app_update;
    }

    public void setApp_update(AppUpdateBean app_update) {
        this.app_update = app_update;
    }

    public CfgAdsMulitBean getCfg_ads_mulit() {
        return cfg_ads_mulit;
    }

    public void setCfg_ads_mulit(CfgAdsMulitBean cfg_ads_mulit) {
        this.cfg_ads_mulit = cfg_ads_mulit;
    }

    public int getSamsung_show() {
        return samsung_show;
    }

    public void setSamsung_show(int samsung_show) {
        this.samsung_show = samsung_show;
    }

    public CfgAlertMulitBean getCfg_alert_mulit() {
        return cfg_alert_mulit;
    }

    public PubRulesBean getCfg_king_mulit() {
        return cfg_king_mulit;
    }

    public void setCfg_alert_mulit(CfgAlertMulitBean cfg_alert_mulit) {
        this.cfg_alert_mulit = cfg_alert_mulit;
    }

    public int getFocuse_count() {
        return focuse_count;
    }

    public void setFocuse_count(int focuse_count) {
        this.focuse_count = focuse_count;
    }

    public String getSocket_ip() {
        return socket_ip;
    }

    public void setSocket_ip(String socket_ip) {
        this.socket_ip = socket_ip;
    }

    public String getSocket_port() {
        return socket_port;
    }

    public void setSocket_port(String socket_port) {
        this.socket_port = socket_port;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Wraps one CheckUpdateBean under green; getGreen returns null until setGreen is called or the
     * field is filled another way.
     */
    public static class AppUpdateBean {
        private CheckUpdateBean green;

        public CheckUpdateBean getGreen() {
            return green;
        }

        public void setGreen(CheckUpdateBean green) {
            this.green = green;
        }
    }

    /**
     * Exposes only a getter, so pub_rules stays null unless the field is assigned without an
     * accessor.
     */
    public static class PubRulesBean {
        private String pub_rules;

        public String getPub_rules() {
            return pub_rules;
        }
    }


    public static class CfgAdsMulitBean {
        /**
         * openimages has no setter, unlike match and worldcup; both lists may be null, and callers
         * must check before iterating.
         */
        private List<BannerBean> openimages;
        private List<BannerBean> match;
        private WorldcupBean worldcup;

        public List<BannerBean> getOpenimages() {
            return openimages;
        }

        public List<BannerBean> getMatch() {
            return match;
        }

        public void setMatch(List<BannerBean> match) {
            this.match = match;
        }

        public WorldcupBean getWorldcup() {
            return worldcup;
        }

        public void setWorldcup(WorldcupBean worldcup) {
            this.worldcup = worldcup;
        }
    }

    public static class WorldcupBean {
        /**
         * isopen is an int code here, unlike the String isopen in FilterBean; the values it may
         * take are not checked in this class.
         */
        private int isopen;
        private String url;
        private WxShareBean wx_share;

        public int getIsopen() {
            return isopen;
        }

        public void setIsopen(int isopen) {
            this.isopen = isopen;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public WxShareBean getWx_share() {
            return wx_share;
        }

        public void setWx_share(WxShareBean wx_share) {
            this.wx_share = wx_share;
        }
    }

    public static class CfgAlertMulitBean {
        /**
         * match and superpage share the MatchBean type, but only match has a setter.
         */
        private MatchBean match;
        private MatchBean superpage;

        public MatchBean getMatch() {
            return match;
        }

        public MatchBean getSuperpage() {
            return superpage;
        }

        public void setMatch(MatchBean match) {
            this.match = match;
        }

        public static class MatchBean {
            /**
             * is_open and list are independent, so an open flag with a null or empty list is not
             * prevented here.
             */
            private int is_open;
            private List<BannerBean> list;

            public int getIs_open() {
                return is_open;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public List<BannerBean> getList() {
                return list;
            }

            public void setList(List<BannerBean> list) {
                this.list = list;
            }

        }
    }

    /**
     * Holds a single BannerBean under match, whereas CfgAdsMulitBean holds a list under the same
     * name; the two types are not interchangeable.
     */
    public static class CfgAdsBean {
        private BannerBean match;

        public BannerBean getMatch() {
            return match;
        }

        public void setMatch(BannerBean match) {
            this.match = match;
        }
    }
}
