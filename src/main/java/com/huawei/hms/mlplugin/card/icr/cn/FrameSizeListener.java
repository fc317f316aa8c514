/*
 * Callback that receives a new frame width and height.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

public interface FrameSizeListener {
    void onFrameSizeChanged(int width, int height);
}
