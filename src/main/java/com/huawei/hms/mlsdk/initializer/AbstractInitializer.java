package com.huawei.hms.mlsdk.initializer;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.feature.dynamic.DynamicModule;
import com.huawei.hms.ml.common.base.SmartLog;
import com.huawei.hms.mlsdk.initializer.strategy.ClassLoaderStrategy;
import com.huawei.hms.mlsdk.initializer.strategy.DefaultStrategy;
import com.huawei.hms.mlsdk.initializer.strategy.LocalStrategy;
import com.huawei.hms.mlsdk.initializer.strategy.ModuleVersionStrategy;
import com.huawei.hms.mlsdk.initializer.strategy.RemoteStrategy;

import java.util.Locale;

/**
 * <p>
 * AbstractInitializer class
 */
public abstract class AbstractInitializer implements ModuleInitializer {
    public static final LocalStrategy creatorStrategy = new RemoteStrategy();

    public static final LocalStrategy loaderStrategy = new ClassLoaderStrategy();

    public static final LocalStrategy versionStrategy = new ModuleVersionStrategy();

    public static final LocalStrategy defaultStrategy = new DefaultStrategy();
    // init context must be set
    private Context appContext;

    // dynamic delegate instance
    private volatile IInterface delegate;

    // context of the dynamic module, either the remote one or the local application context
    private volatile Context remoteContext;

    /**
     * Throws until init has run, so every method that needs the application context depends on
     * init being called first.
     */
    public Context getAppContext() {
        if (appContext == null) {
            throw new IllegalStateException("initial must be called first");
        }
        return appContext;
    }

    /**
     * Gets the dynamic implementation of required API, returns null if not downloaded.
     *
     * @return IInterface delegate
     */
    @Override
    public IInterface getDynamicDelegate() {
        if (delegate != null) {
            return delegate;
        }

        // remote context used to create delegate instance, reuse it
        final Context remote = getRemoteContext();
        // No module context means no delegate; null is returned without caching anything, so the
        // next call tries again.
        if (remote == null) {
            return null;
        }

        try {
            final IBinder creator = (IBinder) remote.getClassLoader().loadClass(getCreatorClassName()).newInstance();
            delegate = createDelegate(creator);
        } catch (Exception e) {
            SmartLog.e("AbstractInitializer", "getDynamicDelegate Exception e: " + e);

            // After a failure the delegate stays null for this call. Forcing the switch moves to
            // the full SDK context when a local module exists, so the next call can succeed.
            switchContext(remote, true);
        }

        return delegate;
    }

    /**
     * Gets the context of the dynamic module, returns null if not available.
     *
     * @return context of the dynamic module
     */
    @Override
    public Context getRemoteContext() {
        // A null result is not cached, so the context load is repeated until one succeeds.
        if (remoteContext != null) {
            return remoteContext;
        }

        switchContext(getDefaultStrategy().loadModuleContext(getAppContext(), getModuleName()), false);
        return remoteContext;
    }

    /**
     * Used to obtain the version of the local SDK.
     *
     * @return local module version
     */
    public int getLocalVersion() {
        return DynamicModule.getLocalVersion(getAppContext(), getModuleName());
    }

    /**
     * Used to check if the local module is available.
     *
     * @return Module availability.
     */
    @Override
    public boolean isModuleAvailable() {
        // A local version of 0 or below means there is no local module.
        return getLocalVersion() > 0;
    }

    /**
     * Gets the bundle describing the module loading failure.
     *
     * @return Bundle of the loading exception, or null.
     */
    @Override
    public synchronized Bundle loadExceptionBundle() {
        // Only runs while no context is cached and the strategy is not the creator strategy. The
        // comparison is by identity against the shared static instance.
        if (remoteContext == null && getDefaultStrategy() != creatorStrategy) {
            if (getRemoteContext() != null) {
                return null;
            }
            try {
                // A remote-preferred load is tried only to obtain the failure bundle; a successful
                // result is thrown away and null is returned.
                DynamicModule.load(getAppContext(), DynamicModule.PREFER_REMOTE, getModuleName()).getModuleContext();
            } catch (DynamicModule.LoadingException e) {
                SmartLog.e("AbstractInitializer", "getLoadExceptionBundle DynamicModule.LoadingException e: " + e);
                return e.getBundle();
            }
        }
        return null;
    }

    /**
     * Used to check if the delegate is ready.
     *
     * @return Delegate ready or not.
     */
    @Override
    public boolean isDelegateReady() {
        return getDynamicDelegate() != null;
    }

    /**
     * Resets the remote context and dynamic implementation.
     */
    @Override
    public void reset() {
        resetRemoteContext();
        resetDelegate();
    }

    /**
     * Resets the remote context.
     */
    public void resetRemoteContext() {
        this.remoteContext = null;
    }

    /**
     * Resets the dynamic implementation.
     */
    public void resetDelegate() {
        this.delegate = null;
    }

    public LocalStrategy getDefaultStrategy() {
        return defaultStrategy;
    }

    public abstract String getCreatorClassName();

    public abstract String getModuleName();

    public abstract IInterface createDelegate(IBinder creator) throws Exception;

    @Override
    public void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("applicationContext can't be null");
        }

        // The application context is preferred; the given context is used only when it has no
        // application context.
        final Context applicationContext = context.getApplicationContext();
        appContext = applicationContext != null ? applicationContext : context;
    }

    private Context switchContext(Context context, boolean isForce) {
        if (context == null || context == getAppContext()) {
            SmartLog.e("AbstractInitializer", String.format(Locale.ENGLISH,
                "%s -> No need to switch because the context of the dynamic module is null or the context of full sdk",
                getModuleName()));
        } else {
            final boolean isCreatorClassRemote = isRemoteClass(context);
            final boolean isLocalExisted = isModuleAvailable();
            SmartLog.e("AbstractInitializer",
                String.format(Locale.ENGLISH, "%s -> isForce = %b, isCreatorClassRemote = %b, isLocalExisted = %b",
                    getModuleName(), isForce, isCreatorClassRemote, isLocalExisted));
            // Falls back to the full SDK context when forced, or when the creator class was not
            // loaded by an HMS class loader. This happens only if a local module exists.
            if ((isForce || !isCreatorClassRemote) && isLocalExisted) {
                // fall back to the context of the full SDK
                context = getAppContext();
                SmartLog.e("AbstractInitializer",
                    String.format(Locale.ENGLISH,
                        "%s -> Force to switch the context of the dynamic module to the context of full sdk",
                        getModuleName()));
            }
        }

        SmartLog.e("AbstractInitializer", String.format(Locale.ENGLISH, "%s -> The context of the dynamic module belongs to %s",
            getModuleName(),
            context == null
                ? "NULL"
                : (context == getAppContext() ? "LOCAL" : "REMOTE")));
        // The chosen context is cached even when it is null or the application context.
        remoteContext = context;
        return context;
    }

    private boolean isRemoteClass(Context context) {
        try {
            final ClassLoader loader = context.getClassLoader().loadClass(getCreatorClassName()).getClassLoader();
            if (loader != null) {
                // A creator counts as remote only when the class name of its loader contains
                // "com.huawei.hms".
                return loader.getClass().getName().contains("com.huawei.hms");
            }
        } catch (ClassNotFoundException e) {
            SmartLog.e("AbstractInitializer", "isCreatorClassRemote ClassNotFoundException e: " + e);
        }
        // A missing creator class or a null loader both count as not remote.
        return false;
    }
}
