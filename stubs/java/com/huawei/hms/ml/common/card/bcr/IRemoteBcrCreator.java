// Stand-in for Huawei HMS ML Kit (com.huawei.hms.ml.common.card.bcr.IRemoteBcrCreator), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.ml.common.card.bcr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteBcrCreator extends IInterface {
    IInterface newRemoteBcrDecoderDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteBcrCreator {
        public static IRemoteBcrCreator asInterface(IBinder binder) {
            if (binder instanceof IRemoteBcrCreator) {
                return (IRemoteBcrCreator) binder;
            }
            IInterface local = binder == null ? null : binder.queryLocalInterface(IRemoteBcrCreator.class.getName());
            return local instanceof IRemoteBcrCreator ? (IRemoteBcrCreator) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
