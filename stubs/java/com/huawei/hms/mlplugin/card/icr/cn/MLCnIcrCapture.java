// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture), which no registry serves: the card recognizer is a device,
// so this stand-in reads the card held to the "camera" from a setting: the file named by the system property hms.icr.card, a
// properties file (UTF-8) with name, idNum and picture (an image file, absolute or relative to the settings file). With no such file it fails.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Captures an ID card with the camera: the card set by hms.icr.card is handed to the callback as read from the side asked
 * for; with none set (or its picture unreadable) capture reports a failure (code -1, no image) at once. CaptureActivity
 * hands any result it gets to the same callback.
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
        MLCnIcrCaptureResult card = heldCard();
        if (card == null) {
            callBack.onFailure(FAILURE_NO_RECOGNIZER, null);
        } else {
            callBack.onSuccess(card);
        }
    }

    /** The card the setting names, read from the side the config asks for; null when none is set or its picture can't be read. */
    private MLCnIcrCaptureResult heldCard() {
        String path = System.getProperty("hms.icr.card");
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        Properties card = new Properties();
        Bitmap bitmap;
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            card.load(in);
            File picture = new File(card.getProperty("picture", ""));
            if (!picture.isAbsolute()) {
                picture = new File(file.getAbsoluteFile().getParentFile(), picture.getPath());
            }
            byte[] bytes = Files.readAllBytes(picture.toPath());
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        MLCnIcrCaptureResult result = new MLCnIcrCaptureResult();
        result.cardBitmap = bitmap;
        if (isFront()) {
            result.name = card.getProperty("name");
            result.idNum = card.getProperty("idNum");
        }
        return result;
    }

    public interface CallBack {
        void onSuccess(MLCnIcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }
}
