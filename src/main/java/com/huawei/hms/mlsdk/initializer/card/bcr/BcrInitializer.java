/*
 * Binds the BCR dynamic module. The base class loads the named creator class through the module
 * context's class loader, and createDelegate wraps it as a decoder delegate, all on one lazily
 * built instance.
 */
package com.huawei.hms.mlsdk.initializer.card.bcr;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.card.bcr.IRemoteBcrCreator;
import com.huawei.hms.mlsdk.initializer.AbstractInitializer;

public class BcrInitializer extends AbstractInitializer {
    public static BcrInitializer getInstance() {
        return BcrInstanceHolder.INSTANCE;
    }

    @Override
    public String getCreatorClassName() {
        return "com.huawei.hms.mlkit.bcr.Creator";
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_bcr";
    }

    @Override
    public IInterface createDelegate(IBinder creator) throws Exception {
        // If this throws, the base logs it, may fall back to the app context, and that
        // getDynamicDelegate call returns null.
        return IRemoteBcrCreator.Stub.asInterface(creator).newRemoteBcrDecoderDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    private BcrInitializer() {
    }

    @Override
    public void reset() {
        // Keeps the cached context and delegate.
    }

    public static final class BcrInstanceHolder {
        public static final BcrInitializer INSTANCE = new BcrInitializer();
    }
}
