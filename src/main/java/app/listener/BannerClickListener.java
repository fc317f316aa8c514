/*
 * Routes a banner tap, once confirmed with the dialog's sure button, to a screen chosen by the
 * page value in the banner's extra data. The fragment supplies the context and activity used for
 * navigation.
 */
package app.listener;

import app.dialog2.NewPeopleDialog;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.main.model.MatchLiveFragment;
import cn.belrotec.score.module.mine.model.UserMemberActivity;

/**
 * 横幅点击监听器
 */
public class BannerClickListener implements NewPeopleDialog.OnSureListener{
    public final MatchLiveFragment fragment;
    public final BannerBean bannerBean;

    public BannerClickListener(MatchLiveFragment fragment, BannerBean bannerBean) {
        this.fragment = fragment;
        this.bannerBean = bannerBean;
    }

    @Override
    public void onSure() {
        ExtraBean ext = bannerBean.getExtraBean();
        // A banner without extra data does nothing when confirmed.
        if (ext == null) return;

        // Only these two page values navigate, and any other value is ignored. requireContext and
        // requireActivity throw if the fragment is no longer attached.
        if (ext.getPage().equals("activity.cw")) {
            RBaseActivity.toNextActivity(fragment.requireContext(), HomePublishHelpActivity.class, fragment.requireActivity());
        } else if (ext.getPage().equals("user.home.pay.vip")) {
            UserMemberActivity.start(fragment.requireContext(), fragment.requireActivity());
        }
    }
}
