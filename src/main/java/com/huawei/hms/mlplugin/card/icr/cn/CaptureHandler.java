/*
 * Drives the capture loop. start launches a DecodeThread, starts the camera preview and asks the
 * camera for one preview frame, sent to the decode thread's handler, plus an autofocus callback
 * sent to this handler. Decode results come back here as messages: a failed decode requests the
 * next frame, a success moves to SUCCESS and passes the result to the CaptureActivity, and
 * recognition or side errors go to the activity as well. The state field decides when autofocus is
 * re-armed and when a new frame may be requested; quit and stopDecoding set DONE, which ends the
 * focus cycle.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.huawei.hms.mlplugin.card.icr.cn.camera.CameraManager;
import com.huawei.hms.mlsdk.common.internal.client.SmartLog;

public class CaptureHandler extends Handler {
    private static final String TAG = "b";
    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private DecodeThread decodeThread;

    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private State state;

    public CaptureHandler(CameraManager cameraManager, Context context) {
        this.cameraManager = cameraManager;
        // The context must be a CaptureActivity; any other Context fails this cast with a
        // ClassCastException.
        this.activity = (CaptureActivity) context;
        // Starting in SUCCESS lets the first requestDecode call from start go through.
        this.state = State.SUCCESS;
    }

    private void requestDecode() {
        // This runs only from SUCCESS, so a call made while a frame is pending (PREVIEW) or after
        // DONE does nothing.
        if (this.state == State.SUCCESS) {
            this.state = State.PREVIEW;
            this.cameraManager.requestPreviewFrame(this.decodeThread.getHandler(), R.id.mlkit_icr_decode);
            this.cameraManager.requestAutoFocus(this, R.id.mlkit_icr_auto_focus);
        }
    }

    public void start() {
        this.decodeThread = new DecodeThread(this.cameraManager, this, this.activity);
        this.decodeThread.start();
        this.cameraManager.startPreview();
        requestDecode();
    }

    public void restart() {
        this.state = State.SUCCESS;
        this.cameraManager.startPreview();
        requestDecode();
    }

    public void resumeAutoFocus() {
        this.state = State.PREVIEW;
        this.cameraManager.requestAutoFocus(this, R.id.mlkit_icr_auto_focus);
    }

    public void stopDecoding() {
        this.state = State.DONE;
        this.cameraManager.stopPreview();
    }

    public void quit() {
        this.state = State.DONE;
        this.cameraManager.stopPreview();
        // The quit message makes the decode looper stop its analyzers and exit; join then waits at
        // most 500 ms for that thread to end.
        Message.obtain(this.decodeThread.getHandler(), R.id.mlkit_icr_quit).sendToTarget();
        try {
            this.decodeThread.join(500L);
        } catch (InterruptedException e) {
            SmartLog.e(TAG, "failed to decode message:" + e.getMessage());
        }
        // Results that were posted before the decode thread stopped are dropped here, so the
        // activity gets none of them after quit.
        removeMessages(R.id.mlkit_icr_decode_succeeded);
        removeMessages(R.id.mlkit_icr_decode_failed);
        removeMessages(R.id.mlkit_icr_rec_failed);
        removeMessages(R.id.mlkit_icr_decode_sideError);
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        if (message.what == R.id.mlkit_icr_auto_focus) {
            // Autofocus is re-requested only in PREVIEW, so reaching SUCCESS or DONE ends the
            // repeating focus requests.
            if (this.state == State.PREVIEW) {
                this.cameraManager.requestAutoFocus(this, R.id.mlkit_icr_auto_focus);
            }
        } else if (message.what != R.id.mlkit_icr_decode_succeeded) {
            if (message.what == R.id.mlkit_icr_decode_failed) {
                this.state = State.PREVIEW;
                this.cameraManager.requestPreviewFrame(this.decodeThread.getHandler(), R.id.mlkit_icr_decode);
            } else if (message.what == R.id.mlkit_icr_rec_failed) {
                this.activity.onRecognitionFailed((MLCnIcrCaptureResult) message.obj);
            } else if (message.what == R.id.mlkit_icr_decode_sideError) {
                this.activity.onSideError(message.arg1);
            }
        } else {
            this.state = State.SUCCESS;
            this.activity.onDecodeSucceeded((MLCnIcrCaptureResult) message.obj);
        }
    }
}
