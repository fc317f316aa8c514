package com.huawei.hms.mlsdk.initializer;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;

/**
 * Lifecycle of one dynamically loaded ML module. In AbstractInitializer, init must run before any
 * other method, or getAppContext throws IllegalStateException.
 */
public interface ModuleInitializer {
    /**
     * Initializes the module.
     */
    void init(Context applicationContext);

    /**
     * Gets the dynamic implementation of required API.
     */
    IInterface getDynamicDelegate();

    /**
     * Gets the remote dynamic context of required API.
     */
    Context getRemoteContext();

    /**
     * Used to check if the module is available.
     */
    boolean isModuleAvailable();

    /**
     * Gets the loading bundle exception information.
     */
    Bundle loadExceptionBundle();

    /**
     * Used to check if the delegate is ready.
     */
    boolean isDelegateReady();

    /**
     * Resets the module status.
     */
    void reset();
}
