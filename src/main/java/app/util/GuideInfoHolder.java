package app.util;

import cn.belrotec.score.module.base.GuideInfoBean;

/**
 * Type reference for reading a GuideInfoBean; the constructor argument is unused.
 */
public class GuideInfoHolder extends json.TypeReference<GuideInfoBean> {
    public GuideInfoHolder(GuideConfig guideConfig) {
    }
}
