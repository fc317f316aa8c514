/*
 * Owns the single IcrEngine and turns its raw string results into IcrDetectorParcel objects.
 * `init` creates and loads the engine once, guarded by the initialized flag. `detect` returns null
 * until then, and `unload` clears the flag and unloads. Results are told apart by field count:
 * seven strings fill ID-card fields and three fill authority and validity. In both layouts the
 * last string is a return code, and a value of 0 also sets sideType.
 */
package com.huawei.hms.mlkit.icr;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import com.huawei.hms.ml.common.base.SmartLog;
import com.huawei.hms.ml.common.card.icr.IcrDetectorOptionsParcel;
import com.huawei.hms.ml.common.card.icr.IcrDetectorParcel;
import com.huawei.hms.mlkit.icr.impl.IcrEngine;
import com.huawei.hms.mlkit.icr.impl.IcrResult;

/**
 * Define business logic, dispatch methods between library loader and decoder
 *
 */
public class IcrManager {
    /**
     * True only between a successful load and an unload; it guards every use of engine.
     */
    private boolean initialized = false;

    private IcrEngine engine;

    private IcrManager() {
    }

    public static IcrManager getInstance() {
        return ManagerHolder.getInstance();
    }

    /**
     * Repeated calls do nothing and return 0. If load throws, initialized stays false, so the next
     * call retries with a new engine.
     */
    public int init(Context context) throws RemoteException {
        if (!initialized) {
            engine = new IcrEngine();
            engine.load(context);
            initialized = true;
        }
        return 0;
    }

    public int unload() throws RemoteException {
        int ret = 0;
        if (initialized) {
            // Cleared before unloading, so even if unloadEngine throws, the manager counts as
            // unloaded and a later init builds a new engine.
            initialized = false;
            boolean result = engine.unloadEngine();
            if (!result) {
                ret = -1;
            }
        }
        return ret;
    }

    /**
     * Fill basic info to parcel
     *
     * @param parcel parcel
     * @param result result
     */
    private void fillBasicResult(IcrDetectorParcel parcel, IcrResult result, IcrDetectorOptionsParcel parcelOption) {
        // The three-field layout is authority, valid date, return code.
        parcel.authority = result.fields[0];
        parcel.validDate = result.fields[1];
        try {
            // An unparsable code is only logged; retCode keeps the parcel's initial value, and the
            // sideType check below uses that value.
            parcel.retCode = Integer.parseInt(result.fields[2]);
        } catch (NumberFormatException e) {
            SmartLog.e("NativeDecode", new StringBuilder(
                    "Error===>")
                    .append(e.getMessage())
                    .toString());
        }
        if (parcel.retCode == 0) {
            // Side 2 marks the three-field result and is set only when the code is 0.
            parcel.sideType = 2;
        }
        parcel.cardBitmap = result.bitmap;
    }

    public IcrDetectorParcel detect(Bitmap bitmapIn, IcrDetectorOptionsParcel parcel, boolean flag) {
        // Returns null, not an empty parcel, before init or after unload.
        if (!initialized) {
            return null;
        }
        return buildParcel(engine.recognize(bitmapIn, parcel, flag), parcel);
    }

    /**
     * Fill Id Icr data to parcel
     *
     * @param parcel parcel
     * @param result result
     */
    private void fillIdCardResult(IcrDetectorParcel parcel, IcrResult result, IcrDetectorOptionsParcel parcelOption) {
        // The seven-field layout is name, sex, nation, birthday, address, ID number, return code.
        parcel.name = result.fields[0];
        parcel.sex = result.fields[1];
        parcel.nation = result.fields[2];
        parcel.birthday = result.fields[3];
        parcel.address = result.fields[4];
        parcel.idNum = result.fields[5];
        try {
            parcel.retCode = Integer.parseInt(result.fields[6]);
        } catch (NumberFormatException e) {
            SmartLog.e("NativeDecode", new StringBuilder().append("Error===>")
                    .append(e.getMessage()).toString());
        }
        if (parcel.retCode == 0) {
            // Side 1 marks the seven-field result and is set only when the code is 0.
            parcel.sideType = 1;
        }
        parcel.cardBitmap = result.bitmap;
    }

    private IcrDetectorParcel buildParcel(IcrResult result, IcrDetectorOptionsParcel parcelOption) {
        IcrDetectorParcel parcel = new IcrDetectorParcel();
        // A null fields array, as in an empty IcrResult from a failed model load or a null bitmap,
        // gives a parcel with no fields set. Any other length does the same.
        if (result.fields != null && result.fields.length == 7) {
            fillIdCardResult(parcel, result, parcelOption);
        } else if (result.fields != null && result.fields.length == 3) {
            fillBasicResult(parcel, result, parcelOption);
        }
        return parcel;
    }

    public static final class ManagerHolder {
        private static IcrManager instance = new IcrManager();

        public static IcrManager getInstance() {
            return instance;
        }
    }
}
