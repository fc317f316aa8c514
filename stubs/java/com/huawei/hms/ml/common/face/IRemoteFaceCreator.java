// Stand-in for Huawei HMS ML Kit (com.huawei.hms.ml.common.face.IRemoteFaceCreator), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.ml.common.face;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteFaceCreator extends IInterface {
    IInterface newRemoteFaceDetectorDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteFaceCreator {
        public static IRemoteFaceCreator asInterface(IBinder binder) {
            if (binder instanceof IRemoteFaceCreator) {
                return (IRemoteFaceCreator) binder;
            }
            IInterface local = binder == null ? null : binder.queryLocalInterface(IRemoteFaceCreator.class.getName());
            return local instanceof IRemoteFaceCreator ? (IRemoteFaceCreator) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
