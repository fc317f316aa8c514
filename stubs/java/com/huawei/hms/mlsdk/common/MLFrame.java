// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.common.MLFrame), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;
import android.graphics.Rect;
import java.nio.ByteBuffer;

/** An image to analyse: a bitmap, or NV21 bytes with their size and an optional card rectangle. */
public class MLFrame {
    private Bitmap mBitmap;
    private ByteBuffer mData;
    private int mWidth;
    private int mHeight;
    private int mFormat;
    private Property.Ext mExt;

    public static MLFrame fromBitmap(Bitmap bitmap) {
        MLFrame frame = new MLFrame();
        frame.mBitmap = bitmap;
        frame.mWidth = bitmap.getWidth();
        frame.mHeight = bitmap.getHeight();
        return frame;
    }

    public Bitmap getPreviewBitmap() {
        return mBitmap;
    }

    public static class Property {
        public static class Ext {
            private Rect mRect;

            public Rect getRect() {
                return mRect;
            }

            public static class Creator {
                private final Ext mExt = new Ext();

                public Creator setRect(Rect rect) {
                    mExt.mRect = rect;
                    return this;
                }

                public Ext build() {
                    return mExt;
                }
            }
        }
    }

    public static class Creator {
        private final MLFrame mFrame = new MLFrame();

        public Creator writeByteBufferData(ByteBuffer data, int width, int height, int format) {
            mFrame.mData = data;
            mFrame.mWidth = width;
            mFrame.mHeight = height;
            mFrame.mFormat = format;
            return this;
        }

        public Creator setFramePropertyExt(Property.Ext ext) {
            mFrame.mExt = ext;
            return this;
        }

        public MLFrame create() {
            return mFrame;
        }
    }
}
