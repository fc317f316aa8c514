/*
 * Wires the set-password dialog once BaseDialog has built its child view, attaching handlers to
 * three controls in that view. The checkbox switches the field between masked and plain text, and
 * the confirm button sends a non-empty password with the login sign. The close icon dismisses the
 * dialog and then calls logout on the settings activity. Each handler captures the field and the
 * dialog from this call, so it acts on that dialog only.
 */
package userinfo.listeners;

import app.api.ApiClient;
import app.api2.ApiService;
import app.net.OnSuccessAndFaultSub;
import app.net.RetrofitManager;
import app.prefs.PrefsHelper;
import app.util.ToastUtil;

import dialog.BaseDialog;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import cn.belrotec.score.module.mine.model.userInfo.PasswordSetCallback;
import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;

import java.util.HashMap;
import java.util.Objects;

import net.ybsm.yqds.R;

public class UserSettingPasswordDialog implements BaseDialog.OnChildViewBuiltListener {
public UserSettingPasswordDialog(UserSettingActivity activity) {
    this.activity = activity;
}

@Override
public void onBuildChildView(BaseDialog dialog, View view, int viewId) {
    // If either id is missing from the view, the lookup gives null and the first call on that
    // control throws NullPointerException.
    EditText passwordEdit = (EditText) view.findViewById(R.id.et_input_password);
    CheckBox showStatusCheckBox = (CheckBox) view.findViewById(R.id.cb_password_show_status);

    showStatusCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 设置当前输入状态
            passwordEdit.setTransformationMethod(isChecked ?
                HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            UserSettingActivity settingActivity = UserSettingPasswordDialog.this.activity;
            EditText editText = passwordEdit;
            int settingIndex = UserSettingActivity.DEFAULT_VALUE;
            Objects.requireNonNull(settingActivity);
            // 将光标移到文本末尾
            editText.requestFocus();
            Editable text = editText.getText();
            if (text instanceof Spannable) {
                Selection.setSelection(text, text.length());
            }
        }
    });

    view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String password = passwordEdit.getText().toString();

            if (TextUtils.isEmpty(password)) {
                // Only a zero-length field fails; a password of spaces is sent as typed.
                ToastUtil.showShort("密码为空");
                return;
            }

            // 发送设置密码请求
            UserSettingActivity settingActivity = UserSettingPasswordDialog.this.activity;
            int settingIndex = UserSettingActivity.DEFAULT_VALUE;
            // A null activity throws here, before any request is built.
            Objects.requireNonNull(settingActivity);
            ApiClient apiClient = ApiClient.getInstance();
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new PasswordSetCallback(settingActivity),
                    settingActivity);
            Objects.requireNonNull(apiClient);
            // The sign is read when confirm is pressed; if none is stored, the default is a single
            // space.
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            HashMap<Class, Object> serviceMap = RetrofitManager.serviceMap;
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            // PasswordSetCallback receives the result, and OnSuccessAndFaultSub shows progress on
            // the settings activity.
            manager.subscribe(manager.create(ApiService.class).setPasswordOnly(sign, password), subscriber);
        }
    });

    view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog is dismissed before logout runs; this path sends no password.
            dialog.dismiss();
            int settingIndex = UserSettingActivity.DEFAULT_VALUE;
            activity.logout();
        }
    });
}
public final UserSettingActivity activity;
}
