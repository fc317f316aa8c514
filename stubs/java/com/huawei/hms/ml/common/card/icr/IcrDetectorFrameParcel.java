// Stand-in for Huawei HMS ML Kit (com.huawei.hms.ml.common.card.icr.IcrDetectorFrameParcel), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.ml.common.card.icr;

import android.graphics.Bitmap;
import android.graphics.Rect;

/** One camera frame (NV21 bytes) or bitmap to recognise. */
public class IcrDetectorFrameParcel {
    public byte[] bytes;
    public Bitmap bitmap;
    public int width;
    public int height;
    public int rotation;
    public Rect rect;
}
