// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.initializer.document.DocumentInitializer), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlsdk.initializer.document;

import android.os.IBinder;
import android.os.IInterface;
import com.huawei.hms.mlsdk.initializer.AbstractInitializer;

/** Initializer of the huawei_module_mlkit_document module, which has no creator here. */
public class DocumentInitializer extends AbstractInitializer {
    private static final DocumentInitializer INSTANCE = new DocumentInitializer();

    private DocumentInitializer() {
    }

    public static DocumentInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCreatorClassName() {
        return "";
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_document";
    }

    @Override
    public IInterface createDelegate(IBinder creator) throws Exception {
        throw new UnsupportedOperationException("no huawei_module_mlkit_document module");
    }
}
