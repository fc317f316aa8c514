// Stand-in for the older utdid entry point (com.ut.device.UTDevice) that the served Alipay utils call; it hands on
// to the utdid stand-in.
package com.ut.device;

import android.content.Context;

public class UTDevice {
    public static String getUtdid(Context context) {
        return com.ta.utdid2.device.UTDevice.getUtdid(context);
    }
}
