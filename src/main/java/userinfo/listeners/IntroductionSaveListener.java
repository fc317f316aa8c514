/*
 * Save handler for the profile introduction. It reads the text field, stops with a toast at the
 * first failed check, and otherwise sends the text to the server together with the login sign from
 * preferences. The reply goes to IntroductionSaveCallback, wrapped in an OnSuccessAndFaultSub that
 * is bound to the activity.
 */
package userinfo.listeners;

import app.api.ApiClient;
import app.api2.ApiService;
import app.databinding.SearchBarBinding;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.util.ToastUtil;
import app.util2.CommonUtils;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.mine.model.userInfo.IntroductionSaveCallback;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserIntroductionActivity;

import java.util.HashMap;
import java.util.Objects;

/**
 * 简介更新保存按钮点击监听器
 * 验证简介内容并执行保存操作
 */
public class IntroductionSaveListener implements View.OnClickListener {
    public final UpdateUserIntroductionActivity activity; // 简介更新Activity

    public IntroductionSaveListener(UpdateUserIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int introIndex = UpdateUserIntroductionActivity.DEFAULT_VALUE;
        // 获取输入的简介内容
        String profile = activity.mBinding.searchInput.getText().toString();

        // 验证简介内容是否为空
        if (TextUtils.isEmpty(profile)) {
            // Only a zero-length field fails here; text made only of spaces passes on to the next
            // check.
            ToastUtil.showShort("简介内容为空");
            return;
        }

        // 验证是否包含Emoji
        if (CommonUtils.isValidXmlText(profile)) {
            ToastUtil.showShort("禁止输入Emoji类型");
            return;
        }

        // 验证是否与原内容相同
        if (activity.profileText != null && activity.profileText.equals(profile)) {
            // When the activity holds no previous introduction (null), this check is skipped and
            // any non-empty text that passes the earlier checks is sent.
            ToastUtil.showShort("请输入新的简介");
            return;
        }

        // 执行保存请求
        UpdateUserIntroductionActivity introductionActivity = activity;
        // A null activity throws here, before any request is built.
        Objects.requireNonNull(introductionActivity);
        ApiClient apiClient = ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new IntroductionSaveCallback(introductionActivity,
                profile), introductionActivity);
        Objects.requireNonNull(apiClient);
        // The sign is read at click time; if none is stored, the default is a single space.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        HashMap<Class, Object> serviceMap = RetrofitManager.serviceMap;
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        // A new request is issued on each click that passes all three checks.
        manager.subscribe(manager.create(ApiService.class).setProfile(sign, profile), subscriber);
    }
}
