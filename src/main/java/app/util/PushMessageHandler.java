/*
 * Umeng push handler that keeps the default notification handling and then logs each notification
 * message's custom field; the constructor ignores its helper.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class PushMessageHandler extends UmengMessageHandler {

    public PushMessageHandler(PushHelper helper) {
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        super.dealWithNotificationMessage(context, msg);
        Log.e("UmPushHelper", "umenguuu notification msg." + "custom" + msg.custom);
    }
}
