// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.initializer.object.ObjectInitializer), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlsdk.initializer.object;

import android.os.IBinder;
import android.os.IInterface;
import com.huawei.hms.mlsdk.initializer.AbstractInitializer;

/** Initializer of the huawei_module_mlkit_object module, which has no creator here. */
public class ObjectInitializer extends AbstractInitializer {
    private static final ObjectInitializer INSTANCE = new ObjectInitializer();

    private ObjectInitializer() {
    }

    public static ObjectInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCreatorClassName() {
        return "";
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_object";
    }

    @Override
    public IInterface createDelegate(IBinder creator) throws Exception {
        throw new UnsupportedOperationException("no huawei_module_mlkit_object module");
    }
}
