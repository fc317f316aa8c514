// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlplugin.card.icr.cn;

/** Which side of the card to capture, and whether the cloud recognizer is used. */
public class MLCnIcrCaptureConfig {
    private final boolean mFront;
    private final boolean mRemote;

    private MLCnIcrCaptureConfig(boolean front, boolean remote) {
        mFront = front;
        mRemote = remote;
    }

    public boolean isFront() {
        return mFront;
    }

    public boolean isRemote() {
        return mRemote;
    }

    public static class Factory {
        private boolean mFront = true;
        private boolean mRemote;

        public Factory setFront(boolean front) {
            mFront = front;
            return this;
        }

        public Factory setRemote(boolean remote) {
            mRemote = remote;
            return this;
        }

        public MLCnIcrCaptureConfig create() {
            return new MLCnIcrCaptureConfig(mFront, mRemote);
        }
    }
}
