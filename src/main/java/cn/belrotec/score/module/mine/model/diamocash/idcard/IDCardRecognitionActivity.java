/*
 * Collects real-name verification data in several steps. On start it shows loading, calls
 * getRealname with the stored sign and fills a phone field from cached user info. Tapping either
 * card area asks for camera and storage permission and then runs on-device ID card capture.
 * isFrontSide, set by that tap, decides whether the capture result fills name, ID number and front
 * image or only the back image. The confirm button checks that the entered code and all four
 * captured values are non-empty before calling checkRealname. A separate tap validates the phone
 * number and calls markRead, with IdCardCountdownCallback handling the reply. The countdown timer
 * is cancelled in onDestroy.
 */
package cn.belrotec.score.module.mine.model.diamocash.idcard;

import app.api2.DiamoApi;
import app.cache.basket.UserInfoCache;
import app.api.ApiClient;
import app.databinding.StatusPageBinding;
import app.dialog.CommonAlertBuilder;
import app.net.RetrofitManager;
import app.net.OnSuccessAndFaultSub;
import app.prefs.PrefsHelper;
import app.util.ImageCompressor;
import app.util.ToastUtil;
import app.util.TransitionUtils;
import app.util2.CommonUtils;

import app.idcard.listeners.RecognitionExitClickListener;
import app.idcard.listeners.RecognitionCloseClickListener;
import app.idcard.listeners.FinishRecognitionClickListener;
import app.idcard.listeners.RecognitionBackClickListener;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;

import java.util.List;

import net.ybsm.yqds.R;

public class IDCardRecognitionActivity extends RBaseActivity<StatusPageBinding>
        implements View.OnClickListener, OnPermissionCallback {
    /**
     * All three are requested in one call, and capture starts only when every one is granted.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Set by the tapped card area just before the permission request, then read in onGranted and
     * again in the capture callback, so it must not change in between.
     */
    public boolean isFrontSide = false;
    /**
     * Compressed image strings from ImageCompressor; confirm only checks that they are non-empty.
     */
    public String frontImageData;
    public String backImageData;
    /**
     * Both of these are filled only by a front-side capture.
     */
    public String idNumber;
    public String realName;
    /**
     * Cancelled in onDestroy when set, so it cannot keep ticking after the screen is gone.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_idcard_recognition;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Four sections start hidden, and each of the four header includes gets its own back
        // listener below.
        mBinding.listContainer.setVisibility(View.GONE);
        mBinding.actionLayout.setVisibility(View.GONE);
        mBinding.infoLayout.setVisibility(View.GONE);
        mBinding.bottomLayout.setVisibility(View.GONE);
        mBinding.headerInclude.backIcon.setOnClickListener(new RecognitionBackClickListener(this));
        mBinding.headerInclude.rightText.setVisibility(View.GONE);
        mBinding.headerInclude.titleText.setText("信息审核");
        mBinding.extraInclude.backIcon.setOnClickListener(new RecognitionExitClickListener(this));
        mBinding.extraInclude.rightText.setVisibility(View.GONE);
        mBinding.extraInclude.titleText.setText("个人信息");
        mBinding.footerInclude.backIcon.setOnClickListener(new RecognitionCloseClickListener(this));
        mBinding.footerInclude.rightText.setVisibility(View.GONE);
        mBinding.footerInclude.titleText.setText("实名认证");
        mBinding.sideInclude.backIcon.setOnClickListener(new FinishRecognitionClickListener(this));
        mBinding.sideInclude.rightText.setVisibility(View.GONE);
        mBinding.sideInclude.titleText.setText("信息审核");

        // Seven views share this activity's onClick, which dispatches by identity.
        mBinding.toolbarLayout.setOnClickListener(this);
        mBinding.bodyLayout.setOnClickListener(this);
        mBinding.confirmButton.setOnClickListener(this);
        mBinding.hintText.setOnClickListener(this);
        mBinding.titleText.setOnClickListener(this);
        mBinding.subtitleText.setOnClickListener(this);
        mBinding.cancelButton.setOnClickListener(this);

        // Loading is shown as the getRealname request is subscribed; the outcome goes to
        // IdCardRecognitionCallback.
        mBinding.statusView.showLoading();
        // touch the API client singleton
        ApiClient.getInstance();
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new IdCardRecognitionCallback(this), this, false);
        // The sign falls back to a single space when none is stored.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
        manager.subscribe(manager.create(DiamoApi.class).getRealname(sign), subscriber);

        // Runs right after subscribing, without waiting for the request to finish.
        loadUserPhone();
    }

    /**
     * Copies the phone number from the cached user info into codeInput; if that cache holds no
     * user info, it returns early and leaves the field unchanged.
     */
    public final void loadUserPhone() {
        UserInfoCache userCache = getBaseData("user_infoData", UserInfoCache.class);
        UserInfoDataBean userInfoDataBean = userCache.userInfo;

        if (userInfoDataBean == null) {
            return;
        }
        mBinding.codeInput.setText(userInfoDataBean.getPhone());
    }

    @Override
    public void onClick(View v) {
        // toolbarLayout starts capture of the front side and bodyLayout starts capture of the back
        // side.
        if (v == mBinding.toolbarLayout) {
            Log.i(TAG, "onClick avatar_img");
            isFrontSide = true;
            XXPermissions.with(this).permission(PERMISSIONS).request(this);

        }
        if (v == mBinding.bodyLayout) {
            Log.i(TAG, "onClick emblem_img");
            isFrontSide = false;
            XXPermissions.with(this).permission(PERMISSIONS).request(this);
        }
        if (v == mBinding.confirmButton) {
            // Example: if the back side was never captured, backImageData is empty, so the toast
            // shows and no request is sent.
            String code = mBinding.phoneInput.getText().toString();
            if (TextUtils.isEmpty(code) || TextUtils.isEmpty(realName) || TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(frontImageData) || TextUtils.isEmpty(backImageData)) {
                ToastUtil.showShort("有空的");
                return;
            }
            // touch the API client singleton
            ApiClient.getInstance();
            // The entered code is also handed to IdCardToConfirmCallback for use after the check.
            OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new IdCardToConfirmCallback(this, code), this);
            String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
            RetrofitManager manager = RetrofitManager.Holder.INSTANCE;
            manager.subscribe(manager.create(DiamoApi.class).checkRealname(sign, code), subscriber);

        }
        if (v == mBinding.hintText) {
            String phone = mBinding.codeInput.getText().toString();
            // An invalid number stops here; the toast comes from vericationPhone.
            if (!vericationPhone(phone)) {
                return;
            }

            ApiClient.getInstance().markRead(phone, 10, new OnSuccessAndFaultSub(new IdCardCountdownCallback(this), this));
        }
        if (v == mBinding.titleText) {
            finish();
        }
        // Switches between listContainer and bottomLayout using the shared transition helper.
        if (v == mBinding.subtitleText) {
            TransitionUtils.slideTransition(this, true,
                    mBinding.listContainer, mBinding.bottomLayout);
        }
        if (v == mBinding.cancelButton) {
            finish();
        }
    }

    /**
     * Checks the length first, then the format. Example: a 10-digit string fails the length check
     * and shows the first toast, while an 11-digit string that CommonUtils.isMobileNumber rejects
     * shows the second.
     */
    private boolean vericationPhone(String phone) {
        if (phone.length() != 11) {
            Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!CommonUtils.isMobileNumber(phone)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The positive button sends the user to the permission settings for the denied list; no
     * negative button is set.
     */
    public final void showPermissionRationale(List<String> permissions) {
        CommonAlertBuilder builder = new CommonAlertBuilder(this);
        builder.create();
        builder.setTitle("权限申请");
        builder.setMessage("上传身份证需要获取相机及存储权限,请允许");
        builder.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.startPermissionActivity(IDCardRecognitionActivity.this, permissions);
            }
        });

        builder.show();
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant, where all is false, does nothing, so capture waits until every
        // permission is granted.
        if (all) {
            startCaptureActivity(captureCallback, isFrontSide);
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // The same rationale dialog is shown whether or not the denial is permanent.
        if (never) {
            showPermissionRationale(permissions);
        } else {
            showPermissionRationale(permissions);
        }
    }

    /**
     * Created along with the activity and passed to each capture, so both sides share this one
     * callback and rely on isFrontSide.
     */
    public MLCnIcrCapture.CallBack captureCallback = new MLCnIcrCapture.CallBack() {

        @Override
        public void onCanceled() {
            Log.i(TAG, "IdCallBack onRecCanceled");
        }

        @Override
        public void onDenied() {
            Log.i(TAG, "IdCallBack onCameraDenied");
        }

        @Override
        public void onFailure(int retCode, Bitmap bitmap) {
            // On failure the stored values stay unchanged; only a toast and the return code log
            // appear.
            Toast.makeText(getApplicationContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
            Log.i(TAG, "IdCallBack onRecFailed: " + retCode);
        }

        @Override
        public void onSuccess(MLCnIcrCaptureResult idCardResult) {
            Log.i(TAG, "IdCallBack onRecSuccess");
            // 识别成功的处理
            if (idCardResult == null) {
                Log.i(TAG, "IdCallBack onRecSuccess idCardResult is null");
                return;
            }
            Bitmap cropIdCardBitmap = idCardResult.cardBitmap;
            // Front side: the crop is shown in backIcon, and name, ID number and image are stored.
            // The size argument is 80 * 1024L = 81920.
            if (isFrontSide) {
                Log.i(TAG, "Front");
                Log.i(TAG, "showFrontImage");
                mBinding.backIcon.setVisibility(View.VISIBLE);
                mBinding.backIcon.setImageBitmap(cropIdCardBitmap);

                realName = idCardResult.name;
                idNumber = idCardResult.idNum;
                frontImageData = ImageCompressor.compressBitmap(cropIdCardBitmap, 80 * 1024L);
            } else {
                Log.i(TAG, "back");
                mBinding.avatarImage.setVisibility(View.VISIBLE);
                mBinding.avatarImage.setImageBitmap(cropIdCardBitmap);
                backImageData = ImageCompressor.compressBitmap(cropIdCardBitmap, 80 * 1024L);
            }
        }
    };

    private void startCaptureActivity(MLCnIcrCapture.CallBack callback, boolean isFront) {
        Log.i(TAG, "startCaptureActivity");
        // Capture config: front or back side of the ID card, recognised locally.
        MLCnIcrCaptureConfig captureConfig = new MLCnIcrCaptureConfig.Factory()
                .setFront(isFront)
                .setRemote(false)
                .create();
        // Start the capture; the result is delivered to the callback.
        MLCnIcrCapture icrCapture = MLCnIcrCaptureFactory.getInstance().getIcrCapture(captureConfig);
        MLCnIcrCapture.CallBack icrCaptureCallback = callback;
        icrCapture.capture(icrCaptureCallback, this);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before the base class teardown runs.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }
}
