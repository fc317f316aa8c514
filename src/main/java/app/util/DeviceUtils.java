/*
 * Gathers device and app facts for the rest of the app: app label and version, debuggable flag,
 * distribution channel, package-name variant checks, clipboard copying and a device identifier.
 * The identifier hashes ANDROID_ID together with a UUID built from Build field lengths and the
 * serial, then folds the SHA-1 hex into a new UUID; getDeviceId caches it in a static field, and
 * getStoredDeviceId prefers a saved or DeviceIdStore id over it. getChannelCode resolves the
 * channel name through getChannelName and maps it to a numeric code via a lazily filled static
 * table whose entries depend on the package name.
 */
package app.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.belrotec.score.app.BaseApplication;

import app.device.DeviceIdStore;
import app.prefs.PrefsHelper;
import app.prefs.SharedPrefs;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备操作辅助类
 *
 */
public class DeviceUtils {

    // 渠道名到渠道号的映射
    public static HashMap<String, Integer> channelIds = new HashMap<>();

    /**
     * Memo for getDeviceId; empty means not yet computed, so the id is derived once per process
     * and then reused.
     */
    public static String cachedDeviceId = "";

    // 获取应用名
    public static synchronized String getAppName(Context context) {
        // Returns the label the package manager reports for this app, or null if the lookup
        // throws.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            return (String) packageInfo.applicationInfo.loadLabel(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId(Context context) {
        if(TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = getDeviceUniqueId(context);
        }
        return cachedDeviceId;
    }

    //获取设备ID
    private static String getDeviceUniqueId(Context context) {
        StringBuilder outBuf = new StringBuilder();
        // String.valueOf turns a missing ANDROID_ID into the text "null", so deviceId is never
        // null or empty and always goes into the hash input.
        String deviceId = String.valueOf(android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
        String androidId = "11";
        // Builds a 15-digit string: the prefix 11 followed by the last digit of the length of each
        // of 13 Build fields, e.g. a MODEL of length 12 contributes 2.
        androidId = androidId + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10;
        androidId = androidId + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
        String serial = "";
        try {
            // From API 26 the serial comes from Build.getSerial, which throws SecurityException
            // without the phone-state permission; any exception lands in the catch, which keeps
            // the same high half but uses a fixed low half.
            if (Build.VERSION.SDK_INT >= 26) {
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }
            // The UUID pairs the hash of the digit string with the hash of the serial, and its
            // text form replaces androidId.
            UUID deviceUuid = new UUID((long) androidId.hashCode(), (long) serial.hashCode());
            androidId = deviceUuid.toString();
        } catch (Exception e) {
            UUID deviceUuid = new UUID((long) androidId.hashCode(), 46760977L);
            androidId = deviceUuid.toString();
        }
        // The hash input is the ANDROID_ID text, a bar, then that UUID text.
        if (deviceId != null && deviceId.length() > 0)
            outBuf.append(deviceId).append("|");
        if (androidId != null && androidId.length() > 0)
            outBuf.append(androidId);
        String deviceKey = null;
        if (outBuf.length() > 0) {
            try {
                byte[] bytes;
                try {
                    // If SHA1 is unavailable the digest is empty, the hex string becomes empty,
                    // deviceKey ends up null and the result falls to the else branch below.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    messageDigest.reset();
                    messageDigest.update(outBuf.toString().getBytes("UTF-8"));
                    bytes = messageDigest.digest();
                } catch (Exception e) {
                    bytes = "".getBytes();
                }
                outBuf = new StringBuilder();
                // Each byte is masked to 0-255 and written as two lowercase hex digits, padding
                // with 0 (0x0A gives 0a, -1 gives ff), so a 20-byte SHA-1 yields 40 characters
                // before upper-casing.
                for (int i = 0; i < bytes.length; i++) {
                    String shaHex = Integer.toHexString(bytes[i] & 0xFF);
                    if (shaHex.length() == 1) {
                        outBuf.append("0");
                    }
                    outBuf.append(shaHex);
                }
                String shaHex = outBuf.toString();
                deviceKey = shaHex.toUpperCase(Locale.CHINA);
                deviceKey = (deviceKey != null && deviceKey.length() > 0) ? deviceKey : null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String result;
        if (!TextUtils.isEmpty(deviceKey)) {
            // The high half is the hash of the hex key; the low half puts that hash in the upper
            // 32 bits and ORs in the hash of the ANDROID_ID text.
            result = new UUID(deviceKey.hashCode(), ((long) deviceKey.hashCode()) << 32 | (long) String.valueOf(android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID)).hashCode()).toString();
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String tmDevice = "" + String.valueOf(android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
            // Fallback id built only from the hash of the ANDROID_ID text, with a zero low half.
            result = new UUID(tmDevice.hashCode(), 0L).toString();
        }
        return result;
    }

    /**
     * 获取渠道号
     */
    public static String getChannelName(Context context){
        // An empty channel from the channel reader falls back to a fixed default name, so callers
        // never receive an empty string.
        String channelName = app.channel.ChannelReaderUtil.getChannel(context);
        if(TextUtils.isEmpty(channelName))
            channelName = "oppo";
        return channelName;
    }

    //包名是否包含yqds
    public static boolean isYqdsPackage() {
        // Substring test on the whole package name, not a match on one dotted segment.
        String packageName = BaseApplication.instance.getPackageName();
        return packageName.contains("yqds");
    }

    /** Whether the WeChat app is installed on the device. */
    public static boolean isWxAppInstalled(Context context) {
        try {
            // Only NameNotFoundException, thrown when the package is absent, is turned into false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 复制文本到剪切板
     */
    public static void copyToClipboard(Context context, String text){
        // text must be non-null because it is trimmed; the trimmed text is copied while the toast
        // shows the text as passed in.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text.trim());
        ToastUtil.showShort(text+"复制成功");
    }

    /***
     * 是否vivo或360渠道
     */
    public static boolean isVivoOrQh360(Context context){
        // Compares the resolved channel name, including its default fallback, against two fixed
        // names.
        return TextUtils.equals(DeviceUtils.getChannelName(context),"vivo")
                ||TextUtils.equals(DeviceUtils.getChannelName(context),"qh360");
    }

    public static String getStoredDeviceId() {
        // Lookup order: a non-empty id saved under devid in devid.xml; if the IS_PERMISSIONS flag
        // (read with default false) is not set, the locally derived id; otherwise the
        // DeviceIdStore id if non-empty, else the derived id.
        SharedPreferences sp = BaseApplication.instance.getSharedPreferences("devid.xml", Context.MODE_PRIVATE);
        String key = sp.getString("devid", null);
        if(!TextUtils.isEmpty(key))
            return key;

        boolean isPass = (Boolean) SharedPrefs.get("IS_PERMISSIONS", false);
        if(!isPass)
            return getDeviceId(BaseApplication.instance);

        // toString is called directly, so DeviceIdStore.getDeviceId must return a non-null value
        // here.
        String key_qq = DeviceIdStore.getDeviceId(BaseApplication.instance).toString();
        Log.d("UTDevice", "getUUID: "+key_qq);
        if(!TextUtils.isEmpty(key_qq))
            return key_qq;
        return getDeviceId(BaseApplication.instance);
    }

    // 获取版本号
    public static String getVersionName(Context context) {
        // Returns an empty string, not null, when the package lookup fails, unlike getAppName.
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    // 判断程序是否属于Debug
    public static boolean isDebuggable(Context context) {
        try {
            // Reads the FLAG_DEBUGGABLE bit of the app's own ApplicationInfo; any exception counts
            // as not debuggable.
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // 程序属于调式版本
            if ( (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ){
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    //包名是否包含di
    public static boolean isDiPackage() {
        String packageName = BaseApplication.instance.getPackageName();
        // Like the other package checks, an occurrence of di anywhere in the package name counts.
        return packageName.contains("di");
    }

    //包名是否包含sw
    public static boolean isSwPackage() {
        String packageName = BaseApplication.instance.getPackageName();
        return packageName.contains("sw");
    }

    /**
     * 获取平台渠道标识
     */
    public static String getChannelCode(Context context){
        // The table is filled once, on the first call that finds it empty, so the sw and yqds
        // package checks below run only at that moment.
        if(channelIds.isEmpty()){
            channelIds.put("guanfang", 1000);

            channelIds.put("dlzhuanjia", 1001);
            channelIds.put("dlfangan", 1002);
            channelIds.put("dlhuiyuan", 1003);
            channelIds.put("dlgnshuju", 1004);
            channelIds.put("dlhongbao", 1005);

            channelIds.put("qucaiwang", 1100);
            channelIds.put("zqc_zb", 1101);
            channelIds.put("zqc_hb", 1102);

            channelIds.put("meizu", 1200);

            channelIds.put("qh360", 1300);

            channelIds.put("oayingqiu", 1401);
            channelIds.put("oacaiwang", 1402);

            channelIds.put("baidu", 1500);
            channelIds.put("sougou", 1600);

            channelIds.put("dxhongbao", 1020);
            channelIds.put("dxhuiyuan", 1021);
            channelIds.put("dxzhibo", 1022);

            channelIds.put("xpcxz", 1040);
            channelIds.put("xpcxz1", 1041);
            channelIds.put("xpcxz2", 1042);

            channelIds.put("sfxsp", 1050);
            channelIds.put("sfxsp_zhuanjia", 1051);
            channelIds.put("sfxsp_fangan", 1052);
            channelIds.put("sfxsp_huiyuan", 1053);
            channelIds.put("sfxsp_shuju", 1054);

            channelIds.put("zbtg_1800", 1800);
            channelIds.put("zbtg_1801", 1801);
            channelIds.put("zbtg_1802", 1802);
            channelIds.put("zbtg_1803", 1803);
            channelIds.put("zbtg_1804", 1804);
            channelIds.put("zbtg_1805", 1805);
            channelIds.put("zbtg_1806", 1806);
            channelIds.put("zbtg_1807", 1807);
            channelIds.put("zbtg_1808", 1808);
            channelIds.put("zbtg_1809", 1809);
            channelIds.put("zbtg_1810", 1810);

            channelIds.put("qdtg_1900", 1900);
            channelIds.put("qdtg_1901", 1901);
            channelIds.put("qdtg_1902", 1902);
            channelIds.put("qdtg_1903", 1903);
            channelIds.put("qdtg_1904", 1904);
            channelIds.put("qdtg_1905", 1905);
            channelIds.put("qdtg_1906", 1906);
            channelIds.put("qdtg_1907", 1907);
            channelIds.put("qdtg_1908", 1908);
            channelIds.put("qdtg_1909", 1909);
            channelIds.put("qdtg_1910", 1910);

            channelIds.put("parking", 1006);

            channelIds.put("sansung", 3220);
            channelIds.put("baidu_di", 1502);
            channelIds.put("sougou_di", 1602);
            channelIds.put("meizu_di", 1202);
            channelIds.put("qh360_di", 1302);
            channelIds.put("yingyongbao_di", 3102);
            channelIds.put("huawei_di", 3112);
            channelIds.put("oppo_di", 3122);
            channelIds.put("vivo_di", 3132);
            channelIds.put("xiaomi_di", 3142);
            channelIds.put("lianxiang_di", 3152);
            channelIds.put("ali_di", 3172);
            channelIds.put("anzhi_di", 3182);
            channelIds.put("mumayi_di", 3202);
            channelIds.put("yingyonghui_di", 3212);
            channelIds.put("sansung_di", 3222);

            // These _di names reuse the codes of their base channels, so both spellings report the
            // same code.
            channelIds.put("zqc_zb_di", 1101);
            channelIds.put("zbtg_1805_di", 1805);
            channelIds.put("zbtg_1806_di", 1806);

            // HashMap.put replaces existing values, so package-specific entries override the base
            // table: the 1300 entry becomes 1305 here, and 1306 if the package also contains yqds,
            // because that block runs later.
            if (isSwPackage()) {
                channelIds.put("baidu", 1505);
                channelIds.put("qcfwsw", 1604);
                channelIds.put("meizu", 1205);
                channelIds.put("qh360", 1305);
                channelIds.put("yingyongbao", 3105);
                channelIds.put("huawei", 3115);
                channelIds.put("oppo", 3125);
                channelIds.put("vivo", 3135);
                channelIds.put("xiaomi", 3145);
                channelIds.put("lianxiang", 3155);
                channelIds.put("ali", 3175);
                channelIds.put("anzhi", 3185);
                channelIds.put("mumayi", 3205);
                channelIds.put("yingyonghui", 3215);
                channelIds.put("sansung", 3225);
                channelIds.put("honor", 3165);
                channelIds.put("green", 1905);
            }
            if (isYqdsPackage()) {
                channelIds.put("baidu", 1506);
                channelIds.put("meizu", 1206);
                channelIds.put("qh360", 1306);
                channelIds.put("yingyongbao", 3106);
                channelIds.put("huawei", 3116);
                channelIds.put("oppo", 3126);
                channelIds.put("vivo", 3136);
                channelIds.put("xiaomi", 3146);
                channelIds.put("lianxiang", 3156);
                channelIds.put("ali", 3176);
                channelIds.put("sansung", 3226);
                channelIds.put("yqds", 1605);
                channelIds.put("honor", 3166);
                channelIds.put("qdtg_1906", 1906);
            }
        }

        String channel = getChannelName(context);
        // Unknown or empty channels return 1000, the same code as the first table entry, except in
        // a debuggable build with BaseApplication.debug set, which returns 3126.
        if(TextUtils.isEmpty(channel) || !channelIds.containsKey(channel)){
            if(isDebuggable(context) && BaseApplication.debug){
                return "3126";
            }
            return "1000";
        }
        // A channel name that is not in the map takes the same fallback as an empty channel above.
        return String.valueOf(channelIds.get(channel));
    }
}
