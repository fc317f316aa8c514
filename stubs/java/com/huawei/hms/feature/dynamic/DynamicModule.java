// Stand-in for Huawei HMS ML Kit (com.huawei.hms.feature.dynamic.DynamicModule), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.feature.dynamic;

import android.content.Context;
import android.os.Bundle;

/** Loads an HMS dynamic module; no HMS Core is installed here, so every load fails and no local version exists. */
public final class DynamicModule {
    public static final int PREFER_REMOTE = 0;
    public static final int PREFER_LOCAL = 1;
    public static final int PREFER_HIGHEST_OR_LOCAL_VERSION = 2;

    private final Context mModuleContext;

    private DynamicModule(Context moduleContext) {
        mModuleContext = moduleContext;
    }

    public static DynamicModule load(Context context, int strategy, String moduleName) throws LoadingException {
        Bundle bundle = new Bundle();
        bundle.putString("module_name", moduleName);
        throw new LoadingException("HMS Core module " + moduleName + " is not available", bundle);
    }

    public static int getLocalVersion(Context context, String moduleName) {
        return 0;
    }

    public Context getModuleContext() {
        return mModuleContext;
    }

    public static class LoadingException extends Exception {
        private final Bundle mBundle;

        public LoadingException(String message, Bundle bundle) {
            super(message);
            mBundle = bundle;
        }

        public Bundle getBundle() {
            return mBundle;
        }
    }
}
