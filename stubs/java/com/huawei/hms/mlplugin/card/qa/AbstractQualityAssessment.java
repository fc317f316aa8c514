// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlplugin.card.qa.AbstractQualityAssessment), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlplugin.card.qa;

import android.content.Context;
import android.graphics.Bitmap;

/** Checks that a frame is good enough to recognise; without Huawei's model every frame passes. */
public abstract class AbstractQualityAssessment {
    protected final Context mContext;
    protected final boolean mRemote;

    public AbstractQualityAssessment(Context context, boolean isRemote) {
        mContext = context;
        mRemote = isRemote;
    }

    public abstract String getApiName();

    public abstract int getCardType();

    public abstract String getModuleName();

    public abstract String getVersionName();

    public boolean isQualityAssessmentPassed(Bitmap bitmap, int width, int height) {
        return bitmap != null && width > 0 && height > 0;
    }

    public void close() {
    }
}
