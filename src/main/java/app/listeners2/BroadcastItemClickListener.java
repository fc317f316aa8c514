/*
 * Routes a tap on a home-page broadcast item to one of three screens. An item with a positive
 * expert id opens that expert's detail page. Otherwise type 1 opens a notice detail and any other
 * type opens a web detail page. The notice branch needs cached user info with a phone number, and
 * without it the tap opens login instead. Navigation uses the context and activity of the held
 * HomeFragment.
 */
package app.listeners2;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;
import cn.belrotec.score.module.home.model.HomeFragment;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.widget.NoticeAdapter;

import app.cache.basket.UserInfoCache;

public class BroadcastItemClickListener implements NoticeAdapter.OnItemClickLitener {
    public final HomeFragment model;
    public BroadcastItemClickListener(HomeFragment fragment){
        this.model =fragment;
    }

    @Override
    public void onClick(int type, HomePageWholeV2Bean.BroadcastBean broadcast) {
        // The expert id is checked first, so any item with an expert id opens the expert page even
        // when type is 1.
        if (broadcast.getA_expert() > 0) {
            ExpertPersonDetailActivity.start(this.model.getContext(), this.model.getActivity(), String.valueOf(broadcast.getA_expert()));
        } else if (type == 1) {
            // The cast assumes getBaseData returns a UserInfoCache for this key; a null userInfo
            // falls through to the login branch.
            UserInfoDataBean userInfo = ((UserInfoCache) this.model.getBaseData("user_infoData", UserInfoCache.class)).userInfo;
            if (userInfo != null && userInfo.getPhone() != null) {
                MessageUserNoticeContenActivity.openNoticeDetail(this.model.getContext(), this.model.getActivity(), broadcast.getId(), "1");
            } else {
                LoginActivity.startLogin(this.model.getContainerActivity(), this.model.getContainerActivity(), "0", "", "");
            }
        } else {
            // Passes the broadcast URL with a fixed title and an empty last argument.
            UserUniversityDetailActivity.open(this.model.getContext(), this.model.getActivity(), broadcast.getUrl(), "资讯", "");
        }

    }
}
