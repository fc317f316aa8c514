// Stand-in for Huawei HMS ML Kit (com.huawei.hms.ml.common.card.icr.IRemoteIcrCreator), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.ml.common.card.icr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteIcrCreator extends IInterface {
    IRemoteIcrDecoderDelegate newRemoteIcrDecoderDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteIcrCreator {
        public static IRemoteIcrCreator asInterface(IBinder binder) {
            if (binder instanceof IRemoteIcrCreator) {
                return (IRemoteIcrCreator) binder;
            }
            IInterface local = binder == null ? null : binder.queryLocalInterface(IRemoteIcrCreator.class.getName());
            return local instanceof IRemoteIcrCreator ? (IRemoteIcrCreator) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
