// Stand-in for Huawei HMS ML Kit (com.huawei.hms.feature.dynamic.ObjectWrapper), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.feature.dynamic;

import android.os.IBinder;

/** Wraps an object so that it can be handed across the module boundary, and unwraps it again. */
public final class ObjectWrapper implements IObjectWrapper {
    private final Object mObject;

    private ObjectWrapper(Object object) {
        mObject = object;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).mObject : null;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
