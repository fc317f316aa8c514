// Stand-in for Huawei HMS ML Kit (com.huawei.hms.ml.common.card.icr.IRemoteIcrDecoderDelegate), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.ml.common.card.icr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.Bundle;
import com.huawei.hms.feature.dynamic.IObjectWrapper;

public interface IRemoteIcrDecoderDelegate extends IInterface {
    int initial(IObjectWrapper wrapper, IcrDetectorOptionsParcel options) throws RemoteException;

    IcrDetectorParcel detect(Bundle bundle, IcrDetectorFrameParcel frame, IcrDetectorOptionsParcel options) throws RemoteException;

    int destroy() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteIcrDecoderDelegate {
        public static IRemoteIcrDecoderDelegate asInterface(IBinder binder) {
            if (binder instanceof IRemoteIcrDecoderDelegate) {
                return (IRemoteIcrDecoderDelegate) binder;
            }
            IInterface local = binder == null ? null : binder.queryLocalInterface(IRemoteIcrDecoderDelegate.class.getName());
            return local instanceof IRemoteIcrDecoderDelegate ? (IRemoteIcrDecoderDelegate) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
