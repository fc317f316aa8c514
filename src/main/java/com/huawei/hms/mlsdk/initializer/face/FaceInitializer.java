/*
 * Binds the face dynamic module: it resolves the named creator class in the module context and
 * wraps it as the delegate from newRemoteFaceDetectorDelegate, on a single lazily built instance.
 */
package com.huawei.hms.mlsdk.initializer.face;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.face.IRemoteFaceCreator;
import com.huawei.hms.mlsdk.initializer.AbstractInitializer;

public class FaceInitializer extends AbstractInitializer {
    private static final String TAG = "a";

    public static FaceInitializer getInstance() {
        return FaceInstanceHolder.INSTANCE;
    }

    @Override
    public String getCreatorClassName() {
        return "com.huawei.hms.mlkit.face.FaceCreator";
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_face";
    }

    @Override
    public IInterface createDelegate(IBinder creator) throws Exception {
        return IRemoteFaceCreator.Stub.asInterface(creator).newRemoteFaceDetectorDelegate();
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    private FaceInitializer() {
    }

    /**
     * Overriding with a no-op means ModuleInitializer.reset keeps this module loaded, while
     * resetRemoteContext and resetDelegate still clear the caches directly.
     */
    @Override
    public void reset() {
        // Keeps the cached context and delegate.
    }

    public static final class FaceInstanceHolder {
        public static final FaceInitializer INSTANCE = new FaceInitializer();
    }
}
