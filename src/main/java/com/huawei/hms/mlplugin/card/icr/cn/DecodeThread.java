/*
 * Runs a looper thread that owns the DecodeHandler, so frame decoding happens off the caller's
 * thread. The latch makes getHandler block until run has created the handler, so the thread must
 * be started before getHandler is called.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.mlplugin.card.icr.cn.camera.CameraManager;
import com.huawei.hms.mlsdk.common.internal.client.SmartLog;

import java.util.concurrent.CountDownLatch;

public class DecodeThread extends Thread {
    private final CameraManager cameraManager;
    private final CountDownLatch handlerReady;

    private final Context context;
    private final Handler resultHandler;
    private Handler handler;

    public DecodeThread(CameraManager cameraManager, Handler handler, Context context) {
        this.cameraManager = cameraManager;
        this.resultHandler = handler;
        this.context = context;
        this.handlerReady = new CountDownLatch(1);
    }

    public Handler getHandler() {
        try {
            // If the wait is interrupted, the handler may still be null, and it is returned as it
            // is.
            this.handlerReady.await();
        } catch (InterruptedException e) {
            SmartLog.e("DecodeThread", "failed to get handler:" + e.getMessage());
        }
        return this.handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        this.handler = new DecodeHandler(this.cameraManager, this.resultHandler, this.context);
        // The latch is released only after the handler exists, just before loop blocks this thread
        // for good.
        this.handlerReady.countDown();
        Looper.loop();
    }
}
