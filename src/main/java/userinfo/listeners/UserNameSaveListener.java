/*
 * Save handler for the nickname screen. It checks the typed name, then shows a confirm dialog
 * whose text and action depend on the number parsed from the activity's userName. When that number
 * is positive, the confirm button sends the new nickname to the server, and NickNameUpdateCallback
 * handles the reply. Otherwise it opens the mall points page, but only when tempNickName is set.
 */
package userinfo.listeners;

import app.api.ApiClient;
import app.api2.ApiService;
import app.databinding.InputDialogBinding;
import app.dialog.CommonAlertBuilder;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.util.ToastUtil;
import app.util2.CommonUtils;

import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.module.mall.MallPointsDetailActivity;
import cn.belrotec.score.module.mine.model.userInfo.NickNameUpdateCallback;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;

import java.util.HashMap;
import java.util.Objects;

/**
 * 用户昵称保存按钮点击监听器
 * 验证昵称输入并提示购买改名卡
 */
public class UserNameSaveListener implements View.OnClickListener {
    public final UpdateUserNameActivity activity; // 更新用户昵称Activity

    public UserNameSaveListener(UpdateUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int nameIndex = UpdateUserNameActivity.DEFAULT_VALUE;
        // 获取输入的昵称
        String nickName = activity.mBinding.inputField.getText().toString();

        // 验证昵称是否为空
        if (TextUtils.isEmpty(nickName)) {
            // Only a zero-length field fails here; a name made only of spaces passes.
            ToastUtil.showShort("昵称为空");
            return;
        }

        // 验证是否包含Emoji
        if (CommonUtils.isValidXmlText(nickName)) {
            ToastUtil.showShort("禁止输入Emoji类型");
            return;
        }

        // 验证是否与原昵称相同
        if (activity.nickName != null && activity.nickName.equals(nickName)) {
            // Skipped when the activity has no stored nickname (null).
            ToastUtil.showShort("请输入新的昵称");
            return;
        }

        // 根据剩余改名卡数量显示不同的提示信息
        String alertMessage = Integer.parseInt(activity.userName) > 0 ?
                String.format("本次修改昵称需要消耗1张卡") :
                String.format("您当前没有改名卡,是否前往商城购买？");

        // 显示确认对话框
        CommonAlertBuilder commonAlertBuilder = new CommonAlertBuilder(activity);
        // The message was chosen above: userName "2" gives the one-card notice, and "0" or a
        // negative value gives the buy prompt. A non-numeric userName throws NumberFormatException
        // before the dialog is built.
        commonAlertBuilder.create();
        commonAlertBuilder.setTitle("系统提示");
        commonAlertBuilder.setMessage(alertMessage);

        // 设置确认按钮：根据是否有改名卡执行不同操作
        commonAlertBuilder.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed again when confirm is pressed, so the value of userName at
                // that moment picks the branch.
                if (Integer.parseInt(activity.userName) > 0) {
                    // 有改名卡，执行昵称更新
                    UpdateUserNameActivity nameActivity = activity;
                    String newName = nickName;
                    Objects.requireNonNull(nameActivity);
                    ApiClient apiClient = ApiClient.getInstance();
                    OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new NickNameUpdateCallback(nameActivity,
                            newName), nameActivity);
                    Objects.requireNonNull(apiClient);
                    // The sign is read when confirm is pressed; if none is stored, the default is
                    // a single space.
                    String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                    HashMap<Class, Object> serviceMap = RetrofitManager.serviceMap;
                    RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
                    // Only this branch issues a request; the name was read from the field when
                    // save was tapped, not when confirm is pressed.
                    manager.subscribe(manager.create(ApiService.class).setNick(sign, newName), subscriber);
                } else {
                    // 没有改名卡，跳转到商城购买
                    if(!TextUtils.isEmpty(activity.tempNickName)){
                        // With an empty tempNickName, the confirm button does nothing in this
                        // branch.
                        MallPointsDetailActivity.PageLauncher.launch(activity, activity, activity.tempNickName);
                    }
                }
            }
        });

        // 设置取消按钮
        commonAlertBuilder.setNegativeButton("取消", new View.OnClickListener() {
            // Adds no action of its own.
            @Override
            public void onClick(View v) {
            }
        });

        // 显示对话框
        commonAlertBuilder.show();
    }
}
