// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.initializer.strategy.ModuleVersionStrategy), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlsdk.initializer.strategy;

import android.content.Context;
import com.huawei.hms.feature.dynamic.DynamicModule;

/** Finds the module of the highest version; without HMS Core there is none. */
public class ModuleVersionStrategy implements LocalStrategy {
    @Override
    public Context loadModuleContext(Context context, String moduleName) {
        try {
            return DynamicModule.load(context, DynamicModule.PREFER_REMOTE, moduleName).getModuleContext();
        } catch (DynamicModule.LoadingException e) {
            return null;
        }
    }
}
