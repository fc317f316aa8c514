/*
 * Screen for editing the user's profile text. When a cached user exists, it fills the search input
 * and profileText from that user's profile. The toolbar is titled 修改简介 with a 保存 button, and back
 * and save clicks go to listener objects built with this activity.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import app.cache.basket.UserInfoCache;
import app.databinding.SearchBarBinding;

import userinfo.listeners.IntroductionCloseListener;
import userinfo.listeners.IntroductionSaveListener;

import android.os.Bundle;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import net.ybsm.yqds.R;

public class UpdateUserIntroductionActivity extends RBaseActivity<SearchBarBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the profile as loaded and stays null when no cached user exists; this class never
     * copies the input's text back into it.
     */
    public String profileText;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        
        // 初始化用户介绍数据
        UserInfoCache userInfoCache = (UserInfoCache) getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean infoBean = userInfoCache.userInfo;
        // userInfo can be null, as submitPasswordChange leaves it; the input then keeps its layout
        // default and profileText stays null.
        if (infoBean != null) {
            mBinding.searchInput.setText(infoBean.getProfile());
            profileText = infoBean.getProfile();
        }

        // 设置UI组件
        getToolBar().backView.setOnClickListener(new IntroductionCloseListener(this));
        getToolBar().titleView.setText("修改简介");
        getToolBar().rightView.setText("保存");
        getToolBar().rightView.setOnClickListener(new IntroductionSaveListener(this));
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_update_personal_introduction;
    }

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }
}
