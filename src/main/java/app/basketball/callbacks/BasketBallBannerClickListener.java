/*
 * Handles a tap on the basketball live page's banner by taking the entry at the tapped position
 * from the cached match banner list and opening it from the host fragment's activity.
 */
package app.basketball.callbacks;

import app.util.AppConfigCache;
import app.util.BannerNavigator;

import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.main.model.basketball.BasketBallMatchLiveFragment;

import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 篮球页 banner 点击事件
 *
 * 持有宿主 {@link BasketBallMatchLiveFragment}，用于拿 {@code requireActivity()}。
 */
public class BasketBallBannerClickListener implements OnBannerListener {

    public final BasketBallMatchLiveFragment fragment;

    public BasketBallBannerClickListener(BasketBallMatchLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The data argument is ignored and position indexes the cached list, so a position outside
        // that list is dropped silently by the catch below.
        List<BannerBean> bannerList = AppConfigCache.getInstance().matchBanners;
        try {
            BannerNavigator.openBanner(bannerList.get(position), fragment.requireActivity());
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
