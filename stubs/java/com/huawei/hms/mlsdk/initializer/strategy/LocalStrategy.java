// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.initializer.strategy.LocalStrategy), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlsdk.initializer.strategy;

import android.content.Context;

/** How a module's context is found. */
public interface LocalStrategy {
    Context loadModuleContext(Context context, String moduleName);
}
