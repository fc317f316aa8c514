// Stand-in for Huawei HMS ML Kit (com.huawei.hms.feature.dynamic.IObjectWrapper), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.feature.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
