/*
 * Binds the ICR dynamic module: it loads the named creator class from the module context and turns
 * it into a decoder delegate. A single shared instance is kept, and its cached context and
 * delegate survive reset.
 */
package com.huawei.hms.mlsdk.initializer.card.icr;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.card.icr.IRemoteIcrCreator;
import com.huawei.hms.mlsdk.initializer.AbstractInitializer;

/**
 * ICR Initializer
 */
public class IcrInitializer extends AbstractInitializer {
    private static final String TAG = "a";

    public static IcrInitializer getInstance() {
        return IcrInstanceHolder.INSTANCE;
    }

    @Override
    public String getCreatorClassName() {
        return "com.huawei.hms.mlkit.icr.Creator";
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_icr";
    }

    @Override
    public IInterface createDelegate(IBinder creator) throws Exception {
        return IRemoteIcrCreator.Stub.asInterface(creator).newRemoteIcrDecoderDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    private IcrInitializer() {
    }

    @Override
    public void reset() {
        // Keeps the cached context and delegate.
    }

    /**
     * The instance is built once, when getInstance first touches this holder, through class
     * initialization.
     */
    public static final class IcrInstanceHolder {
        public static final IcrInitializer INSTANCE = new IcrInitializer();
    }
}
