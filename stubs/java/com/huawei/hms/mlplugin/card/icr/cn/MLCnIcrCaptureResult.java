// Stand-in for Huawei HMS ML Kit (com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult), which no registry serves: the card recognizer is a device and a
// renderer, so this is a plain stand-in that lets the app's code and the tree's plugin files run.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.graphics.Bitmap;

/** What was read from a Chinese ID card. */
public class MLCnIcrCaptureResult {
    public Bitmap cardBitmap;
    public int sideType;
    public String name;
    public String sex;
    public String nation;
    public String birthday;
    public String address;
    public String idNum;
    public String authority;
    public String validDate;
}
