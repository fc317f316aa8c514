/*
 * Holds start-up configuration from the login/sign response in one process-wide instance. This
 * covers the banner and splash image lists and the alert, world cup and rules configs.
 * applyLoginConfig copies these into public fields and signals REFRESHWORLDCUP listeners.
 * checkAppUpdate forwards an update notice to the "matchmain" channel of MessageCenter.
 */
package app.util;

import message.MessageEvent;

import message.MessageCenter;

import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.LoginSignBean;

import java.util.List;

import filter.store.FilterLiveDataRegistry;

/**
 * 应用启动配置缓存：开屏图、首页 Banner、弹窗、世界杯及规则配置等。
 */
public class AppConfigCache {

    /**
     * Lazy singleton guarded by the SportsDataCache class lock, shared with other caches.
     */
    public static AppConfigCache instance = null;

    public List<BannerBean> openImages;
    public List<BannerBean> matchBanners;
    public LoginSignBean.CfgAlertMulitBean cfgAlert;
    public LoginSignBean.WorldcupBean worldcupConfig;
    public LoginSignBean.PubRulesBean kingConfig;

    public int focusCount;
    public int index;

    /**
     * Double-checked creation: the unlocked null check skips the lock once an instance exists.
     */
    public static AppConfigCache getInstance() {
        if (instance == null) {
            synchronized (SportsDataCache.class) {
                if (instance == null) {
                    instance = new AppConfigCache();
                }
            }
        }
        return instance;
    }

    /** 版本更新提示（is_update 为 2 时通知主界面） */
    public void checkAppUpdate(LoginSignBean.AppUpdateBean appUpdate) {
        // A missing level, or an is_update value other than 2, ends the call without posting
        // anything.
        if (appUpdate == null || appUpdate.getGreen() == null || appUpdate.getGreen().getIs_update() != 2) {
            return;
        }
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.type = "UPDATE_VERSION";
        messageEvent.data = appUpdate.getGreen();
        MessageCenter.getInstance().post("matchmain", messageEvent);
    }

    /** 应用登录或启动配置回调中的多维广告等 */
    public void applyLoginConfig(LoginSignBean loginSignBean) {
        // Without cfg_ads_mulit every field keeps its previous value, including cfgAlert and
        // kingConfig, which do not come from it.
        if (loginSignBean.getCfg_ads_mulit() == null) {
            return;
        }
        matchBanners = loginSignBean.getCfg_ads_mulit().getMatch();
        cfgAlert = loginSignBean.getCfg_alert_mulit();
        worldcupConfig = loginSignBean.getCfg_ads_mulit().getWorldcup();
        FilterLiveDataRegistry.INSTANCE.getLiveData("REFRESHWORLDCUP", Boolean.class).post(Boolean.TRUE);
        openImages = loginSignBean.getCfg_ads_mulit().getOpenimages();
        kingConfig = loginSignBean.getCfg_king_mulit();
    }

}
