// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.initializer.strategy.RemoteStrategy), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlsdk.initializer.strategy;

import android.content.Context;
import com.huawei.hms.feature.dynamic.DynamicModule;

/** Finds the remote module of HMS Core; without HMS Core there is none. */
public class RemoteStrategy implements LocalStrategy {
    @Override
    public Context loadModuleContext(Context context, String moduleName) {
        try {
            return DynamicModule.load(context, DynamicModule.PREFER_REMOTE, moduleName).getModuleContext();
        } catch (DynamicModule.LoadingException e) {
            return null;
        }
    }
}
