// Stand-in for Huawei HMS ML Kit (com.huawei.hms.ml.common.card.icr.IcrDetectorOptionsParcel), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.ml.common.card.icr;

/** Which side of the card is expected. */
public class IcrDetectorOptionsParcel {
    public String sideType;
    public String countryCode;
}
