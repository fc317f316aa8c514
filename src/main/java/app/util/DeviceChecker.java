/*
 * Reports whether Build.MANUFACTURER equals "HUAWEI" ignoring case, so "Huawei" also matches and a
 * null manufacturer gives false.
 */
package app.util;

import android.os.Build;

/**
 * 检测设备是否为华为
 */
public class DeviceChecker {
     /**
     * 检测制造商是否为华为
     * @return 制造商为华为时返回true
     */
    public static boolean isHuawei() {
        //MODEL是手机型号，MANUFACTURER是制造商
        final String huawei = "HUAWEI";
        if(huawei.equalsIgnoreCase(Build.MANUFACTURER)){
            return true;
        }
        return false;
    }
}
