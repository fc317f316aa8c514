/*
 * Serves remote card-recognition requests as one shared binder stub. `initial` stores the caller's
 * Context, builds the NV21 converter and loads the engine through IcrManager. `detect` checks a
 * frame and hands a bitmap to IcrManager, and `destroy` unloads the engine. A frame carries either
 * a ready bitmap, which is used as is, or NV21 bytes that are converted with rotation and then
 * cropped to the given rect. `initial` must run before a byte-based `detect`, since the converter
 * and context are only set there.
 */
package com.huawei.hms.mlkit.icr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.base.SmartLog;
import com.huawei.hms.ml.common.card.icr.IRemoteIcrDecoderDelegate;
import com.huawei.hms.ml.common.card.icr.IcrDetectorFrameParcel;
import com.huawei.hms.ml.common.card.icr.IcrDetectorOptionsParcel;
import com.huawei.hms.ml.common.card.icr.IcrDetectorParcel;
import com.huawei.hms.ml.common.utils.NV21ToBitmapConverter;
import com.huawei.hms.mlkit.common.ha.HianalyticsLog;
import com.huawei.hms.mlkit.common.ha.HianalyticsLogProvider;

/**
 * icr proxy factory that use android native methods to call c++ methods
 *
 */
public class IcrDecoderImpl extends IRemoteIcrDecoderDelegate.Stub {
    private static final String TAG = "IcrDecoderImpl";

    /**
     * Created in `initial` from the unwrapped Context and used only for frames that arrive as NV21
     * bytes.
     */
    private NV21ToBitmapConverter converter;

    private Context context = null;

    private IcrDecoderImpl() {

    }

    /**
     * Returns the one instance held by DecoderHolder, so every Creator call hands out the same
     * stub, with its shared context and converter.
     */
    public static IcrDecoderImpl getInstance() {
        return DecoderHolder.getInstance();
    }

    /**
     * Stops the analytics timer that `initial` started, then unloads the engine. It returns
     * IcrManager.unload's code, which is 0 when nothing was loaded, and lets its RemoteException
     * propagate.
     */
    @Override
    public int destroy() throws RemoteException {
        HianalyticsLogProvider.getInstance()
                .reportAndCancelTimer("MLKitICR");
        return IcrManager.getInstance().unload();
    }

    @Override
    public IcrDetectorParcel detect(Bundle bundle, IcrDetectorFrameParcel mlFrame,
                                    IcrDetectorOptionsParcel parcel) throws RemoteException {
        // A null bundle or frame is rejected before any analytics log is opened.
        if (bundle == null) {
            throw new RemoteException("Argument:bundle must be mandatory");
        }
        if (mlFrame == null) {
            throw new RemoteException("Argument:frame must be mandatory");
        }
        HianalyticsLogProvider instance = HianalyticsLogProvider.getInstance();
        // The API name embeds the requested country code; for example, code CN gives MLKitCNICR.
        HianalyticsLog hianalyticsLog = instance.logBegin(context, bundle)
                .setModuleName("MLKitICR")
                .setApiName(new StringBuilder("MLKit")
                        .append(parcel.countryCode).append("ICR").toString())
                .setApkVersion("1.0.3.315");
        long before = System.currentTimeMillis();
        IcrDetectorParcel detectorParcel = null;
        Bitmap cardBitmap;
        // A supplied bitmap takes priority over bytes and is recognized whole, with the camera
        // flag false.
        if (mlFrame.bitmap != null) {
            detectorParcel = IcrManager.getInstance().detect(mlFrame.bitmap, parcel, false);
        } else {
            // NV21 needs width*height*3/2 bytes, so a 640x480 frame needs at least 460800. The
            // long cast keeps the product from overflowing int for large dimensions.
            if (mlFrame.bytes == null || mlFrame.width <= 0 || mlFrame.height <= 0
                    || mlFrame.bytes.length < (long) mlFrame.width * mlFrame.height * 3 / 2) {
                throw new RemoteException("Argument:frame is invalid");
            }
            Rect rect = mlFrame.rect;
            if (rect == null) {
                throw new RemoteException("Argument:rect must be mandatory");
            }
            // Source and target sizes are the same, so only the format and rotation change;
            // rotation index 1 becomes 90 degrees.
            Bitmap originalBitmap = converter.convert(
                    mlFrame.bytes,
                    mlFrame.width,
                    mlFrame.height,
                    mlFrame.width,
                    mlFrame.height,
                    convertRotation(mlFrame.rotation));
            // The rect is checked against the converted bitmap, not the raw frame size, and must
            // be non-empty. Right and bottom are exclusive, so rect 10,20,110,80 gives a 100x60
            // crop.
            if (originalBitmap == null || rect.left < 0 || rect.top < 0
                    || rect.right <= rect.left || rect.bottom <= rect.top
                    || rect.right > originalBitmap.getWidth() || rect.bottom > originalBitmap.getHeight()) {
                throw new RemoteException("Argument:rect is out of frame bounds");
            }
            cardBitmap = Bitmap.createBitmap(
                    originalBitmap,
                    rect.left,
                    rect.top,
                    (rect.right - rect.left),
                    (rect.bottom - rect.top));
            // Cropped byte frames pass true, which IcrEngine forwards to native code as isCamera.
            detectorParcel = IcrManager.getInstance().detect(cardBitmap, parcel, true);
        }
        long after = System.currentTimeMillis();
        // The logged time covers conversion, cropping and recognition, not only the native call.
        SmartLog.i(TAG, "native detect Time: " + (after - before));
        instance.logEnd(hianalyticsLog);
        return detectorParcel;
    }

    @Override
    public int initial(IObjectWrapper wrapper, IcrDetectorOptionsParcel parcel) throws RemoteException {
        // Starts the timer that `destroy` later reports and cancels.
        HianalyticsLogProvider.getInstance()
                .initTimer("MLKitICR");
        // The context and converter are replaced on every call, while IcrManager loads the engine
        // only once.
        context = (Context) ObjectWrapper.unwrap(wrapper);
        converter = new NV21ToBitmapConverter(context);
        return IcrManager.getInstance().init(context);
    }

    /**
     * Maps a rotation index (0 to 3) to degrees; other values are returned unchanged.
     */
    private static int convertRotation(int rotation) {
        int result = 0;
        switch (rotation) {
            case 1:
                result = 90;
                break;
            case 2:
                result = 180;
                break;
            case 3:
                result = 270;
                break;
            case 0:
                result = 0;
                break;
            // A value outside 0 to 3, such as 90, is kept as given.
            default:
                result = rotation;
                break;
        }
        return result;
    }

    /**
     * The holder class builds INSTANCE when it is first used, and JVM class initialization makes
     * that happen once, even across binder threads.
     */
    public static final class DecoderHolder {
        private static final IcrDecoderImpl INSTANCE = new IcrDecoderImpl();

        public static IcrDecoderImpl getInstance() {
            return INSTANCE;
        }
    }
}
