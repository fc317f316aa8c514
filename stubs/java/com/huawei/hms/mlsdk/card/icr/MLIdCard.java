// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlsdk.card.icr.MLIdCard), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlsdk.card.icr;

import android.graphics.Bitmap;

/** What an analyzer read from an ID card; retCode is 0 when it read one. */
public class MLIdCard {
    private final int mRetCode;
    private final int mSideType;

    public MLIdCard(int retCode, int sideType) {
        mRetCode = retCode;
        mSideType = sideType;
    }

    public int getRetCode() {
        return mRetCode;
    }

    public int getSideType() {
        return mSideType;
    }

    public Bitmap getCardBitmap() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getSex() {
        return null;
    }

    public String getNation() {
        return null;
    }

    public String getBirthday() {
        return null;
    }

    public String getAddress() {
        return null;
    }

    public String getIdNum() {
        return null;
    }

    public String getAuthority() {
        return null;
    }

    public String getValidDate() {
        return null;
    }
}
