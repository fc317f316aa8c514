/*
 * Builds the icon, title, description and invite link for a share and opens the share window with
 * them. The share data from extraBean comes first. The user's activity share data is used only
 * when extraBean is null.
 */
package app.ui.share;

import android.view.View;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.WxShareBean;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.view.ShareCommentWindow;

public class GuessShareClickListener implements View.OnClickListener {
    public final UserGuessMainActivity activity;

    public GuessShareClickListener(UserGuessMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String icon = "";
        String title = "";
        String desc = "";
        String share_url = "";
        // The four values start empty and stay empty unless a source below supplies them.
        if (activity.extraBean != null && activity.extraBean.getWxShare() != null) {
            WxShareBean wxShareBean = activity.extraBean.getWxShare();
            icon = wxShareBean.getIcon();
            title = wxShareBean.getTitle();
            desc = wxShareBean.getDesc();
            share_url = wxShareBean.getInvite_url();
        }
        // The fallback runs only when extraBean is null. If extraBean exists but has no share
        // data, the window gets four empty strings.
        if (activity.extraBean == null) {
            UserInfoDataBean userInfoDataBean = activity.userInfo;
            if (userInfoDataBean != null && userInfoDataBean.getActivity().getWx_share() != null) {
                icon = activity.userInfo.getActivity().getWx_share().getIcon();
                title = activity.userInfo.getActivity().getWx_share().getTitle();
                desc = activity.userInfo.getActivity().getWx_share().getDesc();
                share_url = activity.userInfo.getActivity().getWx_share().getInvite_url();
            }
        }
        // The fourth argument is passed as null, and the icon goes in last as the thumbnail.
        ShareCommentWindow.showWithThumb(title, desc, share_url, null, icon);
    }
}
