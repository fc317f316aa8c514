package app.util;

import cn.belrotec.score.module.base.GuideInfoBean;

/**
 * Type reference for reading a GuideInfoBean; the constructor argument is unused.
 */
public class GuideInfoTypeToken extends com.google.gson.reflect.TypeToken<GuideInfoBean> {
    public GuideInfoTypeToken(GuideConfig guideConfig) {
    }
}
