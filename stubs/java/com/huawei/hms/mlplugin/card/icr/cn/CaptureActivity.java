// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlplugin.card.icr.cn.CaptureActivity), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.app.Activity;

/** The capture screen's results: each is handed to the capture's callback, and the screen closes. */
public class CaptureActivity extends Activity {
    public void onDecodeSucceeded(MLCnIcrCaptureResult result) {
        MLCnIcrCapture.CallBack callBack = MLCnIcrCapture.getInstance().getCallBack();
        if (callBack != null) {
            callBack.onSuccess(result);
        }
        finish();
    }

    public void onRecognitionFailed(MLCnIcrCaptureResult result) {
        MLCnIcrCapture.CallBack callBack = MLCnIcrCapture.getInstance().getCallBack();
        if (callBack != null) {
            callBack.onFailure(MLCnIcrCapture.FAILURE_NO_RECOGNIZER, result == null ? null : result.cardBitmap);
        }
        finish();
    }

    public void onSideError(int sideType) {
        onRecognitionFailed(null);
    }
}
