/*
 * Builds WeChat share requests and hands them to the given IWXAPI, returning its sendReq result.
 * Web-page shares go through sendPage, which wraps the url, title and description in a
 * WXWebpageObject message. Text shares wrap the text as the message object. Both paths end in
 * send, which sets the scene and a transaction id. shareToSession, shareToTimeline and
 * shareTextMessage only forward to the matching method.
 */
package util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Hands a web page or a text to WeChat (friends chat or moments) through the WeChat SDK. No
 * thumbnail is fetched or drawn: the image url and thumb resource are accepted and left unused.
 */
public class ShareUtil {

    public static boolean shareWebPage(Context context, IWXAPI api, String title, String desc, String url, String imageUrl, String thumbRes) {
        return sendPage(api, title, desc, url, SendMessageToWX.Req.WXSceneSession);
    }

    public static boolean shareWebPageToTimeline(Context context, IWXAPI api, String title, String desc, String url, String imageUrl, String thumbRes) {
        return sendPage(api, title, desc, url, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static boolean shareToSession(Context context, IWXAPI api, String title, String desc, String url, String imageUrl, String thumbRes) {
        return shareWebPage(context, api, title, desc, url, imageUrl, thumbRes);
    }

    public static boolean shareToTimeline(Context context, IWXAPI api, String title, String desc, String url, String imageUrl, String thumbRes) {
        return shareWebPageToTimeline(context, api, title, desc, url, imageUrl, thumbRes);
    }

    public static boolean shareText(IWXAPI api, String text) {
        WXTextObject object = new WXTextObject();
        object.text = text;
        WXMediaMessage message = new WXMediaMessage(object);
        // The description repeats the text alongside the text object.
        message.description = text;
        return send(api, message, "text", SendMessageToWX.Req.WXSceneSession);
    }

    public static boolean shareTextMessage(IWXAPI api, String text) {
        return shareText(api, text);
    }

    static boolean sendPage(IWXAPI api, String title, String desc, String url, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = desc;
        return send(api, message, "webpage", scene);
    }

    static boolean send(IWXAPI api, WXMediaMessage message, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type followed by the current time in milliseconds, so two
        // requests of one type in the same millisecond share an id.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // The returned flag only says whether the SDK took the request, not whether the user
        // finished sharing.
        return api.sendReq(req);
    }
}
