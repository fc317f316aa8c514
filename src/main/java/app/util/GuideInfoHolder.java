package app.util;

import cn.belrotec.score.module.base.GuideInfoBean;

/**
 * Type reference for reading a GuideInfoBean; the constructor argument is unused.
 */
public class GuideInfoHolder extends com.google.gson.reflect.TypeToken<GuideInfoBean> {
    public GuideInfoHolder(GuideConfig guideConfig) {
    }
}
