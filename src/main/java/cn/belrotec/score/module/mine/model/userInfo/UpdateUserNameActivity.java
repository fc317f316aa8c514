/*
 * Screen for editing the nickname. Setup fills the input field with the nick from the cached user
 * info. It then wires the toolbar back view to UpdateUserNameCloseListener and the submit button
 * to UserNameSaveListener, both holding this activity. Last, it requests the nick card with the
 * stored sign and passes the result to ShopInfoLoadCallback through OnSuccessAndFaultSub.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import app.api2.ApiService;

import app.databinding.InputDialogBinding;

import app.cache.basket.UserInfoCache;

import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;

import app.prefs.SharedPrefs;

import userinfo.listeners.UpdateUserNameCloseListener;
import userinfo.listeners.UserNameSaveListener;

import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import net.ybsm.yqds.R;

/**
 * 修改昵称
 */
public class UpdateUserNameActivity extends RBaseActivity<InputDialogBinding> {
    public static final int DEFAULT_VALUE = 0;
    public String userName;
    public String nickName;
    /**
     * Starts as an empty string, unlike userName and nickName, which stay null until assigned.
     */
    public String tempNickName = "";

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        UserInfoCache userInfo = getBaseData("user_infoData", UserInfoCache.class);
        if (userInfo.userInfo != null){
            UserInfoDataBean userInfoData = userInfo.userInfo;
            mBinding.inputField.setText(userInfoData.getNick());
            // nickName keeps the nick as loaded from the cache, and stays null when the cache
            // holds no userInfo.
            nickName = userInfoData.getNick();
        }
        // 关闭当前画面
        getToolBar().backView.setOnClickListener(new UpdateUserNameCloseListener(this));
        getToolBar().titleView.setText("修改昵称");
        getToolBar().rightView.setVisibility(View.GONE);
        //提交修改
        mBinding.submitButton.setOnClickListener(new UserNameSaveListener(this));
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new ShopInfoLoadCallback(this), this);
        // Reads the sign stored under LAST_SGIN, with a single space passed to SharedPrefs.get as
        // the default.
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        RetrofitManager retrofitManager = RetrofitManager.Holder.INSTANCE;
        retrofitManager.toSubscribe(retrofitManager.create(ApiService.class).getNickCard(sign), subscriber);
    }

    @Override
    public int setFragmentContainerResId() {
        return DEFAULT_VALUE;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_update_username;
    }
}
