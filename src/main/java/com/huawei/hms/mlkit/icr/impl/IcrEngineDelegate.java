/*
 * Bridges Java calls to the native OCR library. `loadLibrary` loads the shared library and keeps
 * the Context, while the models load lazily on the first `recognize` from three asset files read
 * into direct buffers. `recognize` scales the input to 640x640 and calls the front or back native
 * routine, which returns a string array. `unloadModel` frees the native model only if it was
 * loaded. The loaded flag decides whether `recognize` must load the models first.
 */
package com.huawei.hms.mlkit.icr.impl;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.huawei.hms.ml.common.base.SmartLog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Delegation class, which handles the native method calling of C++
 *
 */
public class IcrEngineDelegate {
    /**
     * Set only when native model loading returns 0; while it is false, each recognize call tries
     * loading again.
     */
    private boolean loaded = false;

    private Context context = null;

    /**
     * Only records the context for later asset reads and loads the code; no model is read here.
     */
    public boolean loadLibrary(Context context) {
        this.context = context;
        try {
            System.loadLibrary("IdCardRecogeOCR");
            return true;
        } catch (UnsatisfiedLinkError exception) {
            SmartLog.e("IcrEngineDelegate", "failed to load native library: " + exception.getMessage());
            return false;
        }
    }

    public int loadModel() {
        long loadModelBefore = System.currentTimeMillis();
        // Reads assets through the Context saved by loadLibrary, so loadLibrary must run first.
        int retCode = loadModelBuffers(context.getAssets(), "", true);
        long loadModelAfter = System.currentTimeMillis();
        SmartLog.i("IcrEngineDelegate", "native loadModelSync Time: " + (loadModelAfter - loadModelBefore) + " resultCode: " + retCode);
        if (retCode == 0) {
            loaded = true;
        }
        return retCode;
    }

    public IcrResult recognize(Bitmap bitmapIn, int validateCountryResult,
                               boolean isFront, boolean isCamera) {
        if (!loaded) {
            // A failed load returns an empty result, and the next call tries again.
            int ret = loadModel();
            if (ret != 0) {
                return new IcrResult();
            }
        }

        if (bitmapIn != null) {
            int imgWidth = bitmapIn.getWidth();
            int imgHeight = bitmapIn.getHeight();

            // Native code gets a filtered 640x640 copy plus the original and its real size. For
            // example, a 1000x630 crop is stretched to 640x640, with imgWidth 1000 and imgHeight
            // 630.
            Bitmap resultBitmap = Bitmap.createScaledBitmap(bitmapIn, 640, 640, true);
            String[] infos = runOcr(resultBitmap, bitmapIn, "", imgWidth, imgHeight, validateCountryResult, isFront, isCamera);
            if (infos != null) {
                // The last array entry is the return code that IcrManager parses.
                SmartLog.i("IcrEngineDelegate", "recIdCard result.length: " + infos.length + " retCode: " + infos[infos.length - 1]);
                // The returned bitmap is the 640x640 copy, which becomes the parcel's cardBitmap.
                return new IcrResult(infos, resultBitmap);
            }
        }
        return new IcrResult();
    }

    public String[] runOcr(Bitmap resizedBitmap, Bitmap originalBitmap, String imagePathName, int imgWidth,
        int imgHeight, int countryCode, boolean isFront, boolean isCamera) {
        String[] infos;
        // isChinese is always passed as true, so the side alone picks which native routine runs.
        if (isFront) {
            infos = runOCRTextCurveFront(resizedBitmap, originalBitmap, imagePathName, imgWidth,
                imgHeight, countryCode, true, isCamera);
        } else {
            infos = runOCRTextCurveBack(resizedBitmap, originalBitmap, imagePathName, imgWidth,
                imgHeight, countryCode, true, isCamera);
        }
        return infos;
    }

    public int loadModelBuffers(AssetManager assetManager, String modePath, boolean isColor){
        ByteBuffer detectBuffer = readAsset(assetManager, "ml-icr-text-detect.mslite");
        ByteBuffer recognitionBuffer = readAsset(assetManager, "ml-icr-1.mslite");
        ByteBuffer charTableBuffer = readAsset(assetManager, "ml-icr-char-table.bin");
        SmartLog.i("IcrEngineDelegate", "load model to buffer");
        // If any asset is missing, this returns -1 without calling native code, and loadModel
        // leaves loaded false.
        if (detectBuffer == null || recognitionBuffer == null || charTableBuffer == null) {
            SmartLog.e("IcrEngineDelegate", "failed to read model assets");
            return -1;
        }

        return loadSixModel(detectBuffer, recognitionBuffer, charTableBuffer);
    }

    public int unloadModel() {
        int retCode = -1;

        // Without a loaded model, this returns -1 and does not call native code.
        if (loaded) {
            retCode = unloadModelSync();
            SmartLog.i("IcrEngineDelegate", "unloadModel retCode: " + retCode);
        }
        return retCode;
    }

    private static ByteBuffer readAsset(AssetManager mgr, String path){
        InputStream is;
        ByteBuffer buffer;
        try {
            is = mgr.open(path);
            // The buffer is sized from available() and filled in 1 MiB reads. It is a direct
            // buffer, whose memory JNI code can address.
            buffer = ByteBuffer.allocateDirect(is.available());
            byte[] buf = new byte[1048576];
            int act = -1;
            while(true) {
                act = is.read(buf);
                if (act < 0) {
                    break;
                }
                buffer.put(buf, 0, act);
            }
            is.close();
        } catch (IOException ignore) {
            // A missing asset yields null, and the native loader is then not called.
            return null;
        }
        return buffer;
    }

    /**
     * Receives the detection model, the recognition model and the character table, in that order;
     * loadModel treats 0 as success.
     */
    public static native int loadSixModel(ByteBuffer detectModelBuffer,
        ByteBuffer recognitionModelBuffer, ByteBuffer recognitionRefBuffer);

    public static native String[] runOCRTextCurveBack(Bitmap resizedBitmap, Bitmap cropBitmap,
        String cardName, int imgWith, int imgHeight, int countryCode, boolean isChinese, boolean isCamera);

    /**
     * Returns the field strings for the front side; a null array makes recognize return an empty
     * result.
     */
    public static native String[] runOCRTextCurveFront(Bitmap resizedBitmap, Bitmap cropBitmap,
        String cardName, int imgWith, int imgHeight, int countryCode, boolean isChinese, boolean isCamera);

    public static native int unloadModelSync();
}
