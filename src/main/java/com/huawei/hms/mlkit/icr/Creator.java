package com.huawei.hms.mlkit.icr;

import android.os.RemoteException;

import com.huawei.hms.ml.common.card.icr.IRemoteIcrCreator;
import com.huawei.hms.ml.common.card.icr.IRemoteIcrDecoderDelegate;

/**
 * Generative factory class, which is responsible for generating
 * {@link IcrDecoderImpl}
 *
 */
public class Creator extends IRemoteIcrCreator.Stub {

    /**
     * Generate {@link IRemoteIcrDecoderDelegate}
     *
     * @return {@link IcrDecoderImpl}
     * @throws RemoteException
     */
    @Override
    public IRemoteIcrDecoderDelegate newRemoteIcrDecoderDelegate() throws RemoteException {
        // Every call returns the same process-wide singleton, so all clients share one decoder and
        // one native engine.
        return IcrDecoderImpl.getInstance();
    }
}
