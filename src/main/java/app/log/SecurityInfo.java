/*
 * Holds device and client identifiers and renders them as one comma-separated record. The record
 * holds a millisecond timestamp, the device model, the device id, two fixed literals, and three
 * values cut to at most 20 characters. Only four constructor arguments are stored; productName,
 * appName and appKey are ignored.
 */
package app.log;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.util2.CommonUtils;

public final class SecurityInfo {
    public String deviceId;
    public String userToken;
    public String clientKey;
    public String extraData;

    public SecurityInfo(String productName, String apdid, String appName, String appKey, String userToken, String clientKey,
                 String extraInfo) {
        this.deviceId = apdid;
        this.userToken = userToken;
        this.clientKey = clientKey;
        this.extraData = extraInfo;
    }

    @Override
    public final String toString() {
        // Builds a new timestamp on every call, for example 17 digits from year down to
        // milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar calendar = java.util.Calendar.getInstance();
        String sendTime = sdf.format(calendar.getTime());
        StringBuffer returnStringBuffer = new StringBuffer(sendTime);
        returnStringBuffer.append("," + Build.MODEL)
                .append("," + deviceId)
                .append(",APPSecuritySDK-ALIPAYSDK")
                .append(",3.4.0.202206130311");

        // Values of 20 or more characters keep only their first 20, so a 25-character token loses
        // its last 5. Shorter or blank values are appended unchanged.
        returnStringBuffer.append("," + (CommonUtils.isBlank(userToken) || userToken.length() < 20 ? userToken : userToken.substring(0, 20)));
        returnStringBuffer.append("," + (CommonUtils.isBlank(clientKey) || clientKey.length() < 20 ? clientKey : clientKey.substring(0, 20)));
        returnStringBuffer.append("," + (CommonUtils.isBlank(extraData) || extraData.length() < 20 ? extraData : extraData.substring(0, 20)));
        return returnStringBuffer.toString();
    }
}
