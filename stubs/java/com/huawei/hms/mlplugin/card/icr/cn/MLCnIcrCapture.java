// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Captures an ID card with the camera. There is no Huawei recognizer here, so capture reports a failure
 * (code -1, no image) to the callback at once; CaptureActivity hands any result it gets to the same callback.
 */
public class MLCnIcrCapture {
    public static final int FAILURE_NO_RECOGNIZER = -1;
    private static final MLCnIcrCapture INSTANCE = new MLCnIcrCapture();
    private MLCnIcrCaptureConfig mConfig = new MLCnIcrCaptureConfig.Factory().create();
    private CallBack mCallBack;

    public static MLCnIcrCapture getInstance() {
        return INSTANCE;
    }

    void setConfig(MLCnIcrCaptureConfig config) {
        mConfig = config;
    }

    public boolean isFront() {
        return mConfig.isFront();
    }

    public boolean isRemote() {
        return mConfig.isRemote();
    }

    CallBack getCallBack() {
        return mCallBack;
    }

    public void capture(CallBack callBack, Context context) {
        mCallBack = callBack;
        callBack.onFailure(FAILURE_NO_RECOGNIZER, null);
    }

    public interface CallBack {
        void onSuccess(MLCnIcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }
}
