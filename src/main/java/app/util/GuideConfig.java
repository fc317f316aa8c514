/*
 * Loads the first-run guide state once per process and resets its flags when the app's channel or
 * version differs from the stored ones. The constructor reads guide.json from
 * StoragePaths.rootDir, falls back to the bundled asset, parses it with JsonParser and then
 * compares. getInstance creates it lazily, and getGuideInfo hands out the shared bean.
 */
package app.util;

import android.text.TextUtils;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.GuideInfoBean;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 新手引导配置单例。
 * 从外部存储或 Assets 加载引导配置，并在渠道/版本变更时重置引导进度。
 */
public class GuideConfig {
    public static GuideConfig instance = null;
    public GuideInfoBean guideInfo;

    public GuideConfig() {
        String guideInfoStr = ScreenshotUtils.readFileToString(new File(StoragePaths.rootDir, "guide.json").getPath());
        // An empty file falls through to the asset; if both are empty or parsing fails, a default
        // bean is used and the channel/version check is skipped.
        if (TextUtils.isEmpty(guideInfoStr)) {
            guideInfoStr = ScreenshotUtils.readAsset("guide.json");
            if (TextUtils.isEmpty(guideInfoStr)) {
                guideInfo = new GuideInfoBean();
                return;
            }
        }
        final Type guideType = GuideInfoBean.class;
        guideInfo = JsonParser.fromJson(guideInfoStr, guideType);
        if (guideInfo == null) {
            guideInfo = new GuideInfoBean();
            return;
        }

        String channel = DeviceUtils.getChannelCode(BaseApplication.context);
        String newChannel = guideInfo.getApkMetaValue();
        if (TextUtils.isEmpty(channel)) {
            channel = "";
        }
        if (TextUtils.isEmpty(newChannel)) {
            // An empty stored channel becomes two spaces, which never equals the current channel
            // (at worst ""), so a missing value always triggers the reset.
            newChannel = "  ";
        }
        String newVersion = guideInfo.getVersion();
        if (TextUtils.isEmpty(newVersion)) {
            newVersion = "";
        }
        String version = DeviceUtils.getVersionName(BaseApplication.context);
        // Example: stored version 1.0 with installed 1.1 sets the splash, main and detail flags to
        // true and records the current channel and version.
        if (!channel.equals(newChannel) || !newVersion.equals(version)) {
            guideInfo.setVersion(version);
            guideInfo.setApkMetaValue(channel);
            guideInfo.setIsfirstsplash(true);
            guideInfo.setIsfirstmain(true);
            guideInfo.setIsfirstdetail(true);
        }
    }

    public static GuideConfig getInstance() {
        if (instance == null) {
            // Locks on SportsDataCache.class, the same lock AppConfigCache uses.
            synchronized (SportsDataCache.class) {
                if (instance == null) {
                    instance = new GuideConfig();
                }
            }
        }
        return instance;
    }

    public GuideInfoBean getGuideInfo() {
        return guideInfo;
    }
}
