// Stand-in for Huawei HMS ML Kit (com.huawei.hms.ml.common.card.icr.IcrDetectorParcel), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.ml.common.card.icr;

import android.graphics.Bitmap;

/** What the recognizer read from a card. */
public class IcrDetectorParcel {
    public int retCode;
    public int sideType;
    public String countryCode;
    public Bitmap cardBitmap;
    public String name;
    public String sex;
    public String nation;
    public String birthday;
    public String address;
    public String idNum;
    public String authority;
    public String validDate;
}
