/*
 * Opens a match-tab banner on click. The banner is taken by position from the app-wide cached
 * list, not from the data argument.
 */
package app.listener;

import app.util.AppConfigCache;
import app.util.BannerNavigator;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.main.model.MatchLiveFragment;
import com.youth.banner.listener.OnBannerListener;
import java.util.List;

/**
 * Banner click on the football live list: opens the tapped banner of the match tab.
 */
public class BannerListener implements OnBannerListener {

    public final MatchLiveFragment fragment;

    public BannerListener(MatchLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        List<BannerBean> bannerList = AppConfigCache.getInstance().matchBanners;
        try {
            // A position outside the cached list is caught and ignored, so the click does nothing.
            BannerNavigator.openBanner(bannerList.get(position), fragment.requireActivity());
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
