/*
 * Wraps IcrEngineDelegate. `load` loads the native library and throws RemoteException if it
 * cannot. `recognize` maps the request options to the delegate's arguments, and `unloadEngine`
 * unloads the model.
 */
package com.huawei.hms.mlkit.icr.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import com.huawei.hms.ml.common.card.icr.IcrDetectorOptionsParcel;

public class IcrEngine {
    /**
     * Delegate class of icr decoder
     */
    private IcrEngineDelegate delegate = null;

    public void load(Context context) throws RemoteException {
        delegate = new IcrEngineDelegate();
        boolean ret = delegate.loadLibrary(context);
        if (!ret) {
            throw new RemoteException("Load so failed.");
        }
    }

    /**
     * A null bitmap gives an empty result. Without options, country 1 and the front side are used.
     * With options, any sideType other than exactly FRONT, including null, selects the back.
     */
    public IcrResult recognize(Bitmap bitmapIn, IcrDetectorOptionsParcel parcel, boolean isCamera) {
        if (bitmapIn == null) {
            return new IcrResult();
        }
        int validateCountryResult = 1;
        boolean isFront = true;
        if (parcel != null) {
            validateCountryResult = CountryCodeMapper.validateCountry(parcel.countryCode);
            isFront = "FRONT".equals(parcel.sideType);
        }
        return delegate.recognize(bitmapIn, validateCountryResult, isFront, isCamera);
    }

    public boolean unloadEngine() throws RemoteException {
        // unloadModel returns -1 when no model was ever loaded, for example when init ran but
        // detect never did, so that case also throws.
        int ret = delegate.unloadModel();
        if (ret != 0) {
            throw new RemoteException("Unload icr Model failed.");
        }
        return true;
    }
}
