/*
 * Shows the name and ID number gathered on the previous screen and, once the user confirms in a
 * dialog, uploads them with the two ID card images as one multipart request. initEventAndData
 * copies five strings passed from the previous page into fields, shows the form and wires the bars
 * and buttons. The dialog's positive button reads those fields, builds text parts and one file
 * part per image path, and subscribes the addRealname call with IdCardConfirmCallback. The fields
 * must be filled by initEventAndData before confirm is pressed, since the request is built from
 * them.
 */
package cn.belrotec.score.module.mine.model.diamocash.idcard;

import app.api2.DiamoApi;
import app.api.ApiClient;
import app.databinding.AccountLoginBinding;
import app.dialog.CommonAlertBuilder;
import app.idcard.listeners.FinishConfirmClickListener;
import app.idcard.listeners.OpenUserDiamoClickListener;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.prefs.PrefsHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.UserDiamoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import net.ybsm.yqds.R;

public class IDCardConfirmActivity extends RBaseActivity<AccountLoginBinding> implements View.OnClickListener {
    public static final int INITIAL_INDEX = 0;

    public String idCardCode;
    public String realName;
    public String expertPanelId;
    public String avatarFilePath;
    public String emblemFilePath;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_idcard_confirm;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Each value is looked up by the key the previous page used; the one under EXPERT_PANEL_ID
        // is what is later sent as the "idcard" part.
        idCardCode = getStringFromPrePage("IDCARD_CODE");
        realName = getStringFromPrePage("IDCARD_REL_NAME");
        expertPanelId = getStringFromPrePage("EXPERT_PANEL_ID");
        avatarFilePath = getStringFromPrePage("IDCARD_AVATARFILE");
        emblemFilePath = getStringFromPrePage("IDCARD_EMBLEMFILE");

        // Only the form section is visible on this screen; the bottom section stays hidden.
        mBinding.bottomLayout.setVisibility(View.GONE);
        mBinding.formLayout.setVisibility(View.VISIBLE);

        // The two bars get different back actions: the bottom bar's icon uses
        // FinishConfirmClickListener, the top bar's uses OpenUserDiamoClickListener.
        mBinding.bottomBar.backIcon.setOnClickListener(new FinishConfirmClickListener(this));
        mBinding.bottomBar.titleText.setText("身份确认");
        mBinding.bottomBar.rightText.setVisibility(View.GONE);

        mBinding.topBar.backIcon.setOnClickListener(new OpenUserDiamoClickListener(this));
        mBinding.topBar.titleText.setText("信息审核");
        mBinding.topBar.rightText.setVisibility(View.GONE);

        mBinding.confirmButton.setOnClickListener(this);
        mBinding.cancelButton.setOnClickListener(this);

        // Prefills the two inputs so the user can review the values before sending.
        mBinding.inputInvite.setText(realName);
        mBinding.inputCode.setText(expertPanelId);
    }

    @Override
    public void onClick(View v) {

        // Views are matched by identity, and each branch is a separate if, so a click runs
        // whichever branch belongs to the clicked view.
        if (v == mBinding.confirmButton) {
            String msg = String.format("是否确认提交信息，一旦确认您的信息将不可再修改");
            CommonAlertBuilder storeBuilder = new CommonAlertBuilder(this);
            storeBuilder.create();
            storeBuilder.setTitle("系统提示");
            storeBuilder.setMessage(msg);
            storeBuilder.setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // List order decides the part names below, so the avatar image is always first
                    // and gets the plain name.
                    ArrayList<String> fileList = new ArrayList<>();
                    fileList.add(avatarFilePath);
                    fileList.add(emblemFilePath);
                    // touch the API client singleton
                    ApiClient.getInstance();
                    OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new IdCardConfirmCallback(IDCardConfirmActivity.this), IDCardConfirmActivity.this, false);
                    // The sign comes from preferences and falls back to a single space when none
                    // is stored.
                    String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
                    HashMap<String, RequestBody> bodyMap = new HashMap<>();
                    bodyMap.put("sign", RequestBody.create(MediaType.parse("text/plain"), sign));
                    bodyMap.put("code", RequestBody.create(MediaType.parse("text/plain"), idCardCode));
                    bodyMap.put("realname", RequestBody.create(MediaType.parse("text/plain"), realName));
                    bodyMap.put("idcard", RequestBody.create(MediaType.parse("text/plain"), expertPanelId));
                    ArrayList<MultipartBody.Part> partList = new ArrayList<>();
                    String partName = "file";
                    // Worked example with the two paths: i = 0 gives part name "file", i = 1 gives
                    // "file" + 1 = "file1".
                    for (int i = 0; i < fileList.size(); i++) {
                        File file = new File(fileList.get(i));
                        MediaType fileType = MediaType.parse("multipart/form-data");
                        RequestBody fileBody = RequestBody.create(fileType, file);
                        // later parts append their index to the previous part name
                        if (i != 0) {
                            partName = partName + i;
                        }
                        partList.add(MultipartBody.Part.createFormData(partName, file.getName(), fileBody));
                    }
                    RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
                    // The request is sent through the shared manager, and its outcome is handled
                    // by IdCardConfirmCallback via the subscriber.
                    manager.subscribe(manager.create(DiamoApi.class).addRealname(bodyMap, partList), subscriber);
                }
            });
            // Choosing cancel in the dialog sends no request.
            storeBuilder.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            storeBuilder.show();

        }

        // The cancel button leaves for UserDiamoActivity instead of just closing this screen.
        if (v == mBinding.cancelButton) {
            toNextActivity(IDCardConfirmActivity.this, UserDiamoActivity.class, IDCardConfirmActivity.this);
        }
    }
}
