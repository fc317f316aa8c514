package app.listeners2;

import app.util.BannerNavigator;

import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.home.model.HomeFragment;

import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * Banner click on the home tab: opens the tapped banner of the home data.
 */
public class BannerItemListener implements OnBannerListener {
    public final HomeFragment model;

    public BannerItemListener(HomeFragment fragment) {
        this.model = fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The banner pages are built from homeData's banner list, one page per entry.
        List<BannerBean> banners = model.homeData.getBanner();
        BannerNavigator.openBanner(banners.get(position), model.requireActivity());
    }
}
