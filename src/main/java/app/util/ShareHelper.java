/*
 * Builds WeChat SendMessageToWX requests for plain text and webpage shares and passes them to the
 * given IWXAPI. Webpage shares first load an image asynchronously with Glide, turn it into
 * thumbnail bytes and call sendWebpageMessage from the load callback. The request therefore goes
 * out only after loading ends, with the bundled login_pic1 drawable used as the thumbnail when
 * loading fails. The session and timeline variants differ only in the scene they pass, 0 or 1.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.belrotec.score.app.BaseApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import net.ybsm.yqds.R;

import java.io.ByteArrayOutputStream;

public class ShareHelper {


    /**
     * 分享文本到微信
     */
    public static void shareText(IWXAPI api, String shareText) {
        // 1. 构造文本消息对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = shareText;    // 要分享的文字内容

        // 2. 构造 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = shareText;  // 可选，描述信息

        // 3. 构造 SendMessageToWX.Req 对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type plus the current milliseconds, for example "text" followed
        // by the clock value.
        req.transaction = buildTransaction("text");      // 唯一标识事务
        req.message = msg;
        req.scene = 0;                // 分享到微信好友

        // 4. 发送请求直接会到微信
        api.sendReq(req);
    }


    /**
     * @param api          微信 IWXAPI（你初始化好的）
     * @param title        标题
     * @param description  描述
     * @param webpageUrl   网页链接（分享内容的 URL）
     * @param iconImgUrl   图片链接，为空时加载 defaultIcon
     * @param defaultIcon  缩略图，为空时使用默认图
     */
    public static void shareWebpageSession(Context context, IWXAPI api, String title, String description,
                                           String webpageUrl, String iconImgUrl, String defaultIcon) {

        // 1. 构造网页对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        // 2. 构造 WXMediaMessage
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        // msg is final because the Glide callbacks below fill in its mediaObject and thumbData
        // after this method has returned.
        msg.title = title;
        msg.description = description;

        // With a non-empty iconImgUrl, the loaded image replaces the webpage as mediaObject and
        // its thumbnail is an 80x80 PNG. Otherwise the webpage object is kept and the thumbnail
        // comes from defaultIcon or login_pic1, compressed to fit 32768 bytes.
        if (!TextUtils.isEmpty(iconImgUrl)) {

            // This load uses the application instance as the Glide context, while the else branch
            // uses the passed context.
            Glide.with(BaseApplication.instance).asBitmap()
                    .load(iconImgUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // A null bitmap sends nothing, so no share request is made in that
                            // case.
                            if (bitmap != null) {
                                WXImageObject imgObj = new WXImageObject(bitmap);
                                msg.mediaObject = imgObj;
                                // The scaled 80x80 copy is recycled inside bitmapToPngBytes; the
                                // full bitmap stays referenced by imgObj.
                                byte[] thumbData = bitmapToPngBytes(Bitmap.createScaledBitmap(bitmap, 80, 80, true), true);
                                sendWebpageMessage(thumbData, msg, api, 0);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogUtils.writeLog("\u5206\u4eab\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
                            // After a failed load mediaObject is still the webpage object, so a
                            // webpage share is sent with the decoded login_pic1 as its PNG
                            // thumbnail.
                            Bitmap thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.login_pic1);
                            byte[] thumbData = bitmapToPngBytes(thumbBitmap, true);
                            sendWebpageMessage(thumbData, msg, api, 0);
                        }
                    });
        } else {
            // An empty defaultIcon makes Glide load the drawable resource id; otherwise the string
            // itself is the load model.
            Object thumbSource = TextUtils.isEmpty(defaultIcon) ? Integer.valueOf(R.drawable.login_pic1) : defaultIcon;

            Glide.with(context).asBitmap()
                    .load(thumbSource)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                // compressToSize returns PNG bytes when they fit and JPEG bytes at
                                // reduced quality when they do not.
                                byte[] thumbData = compressToSize(bitmap, 32768); // 微信限制约 32KB
                                sendWebpageMessage(thumbData, msg, api, 0);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogUtils.writeLog("\u5206\u4eab\u7f29\u7565\u56fe\u52a0\u8f7d\u5931\u8d25");
                            Bitmap thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.login_pic1);
                            byte[] thumbData = bitmapToPngBytes(thumbBitmap, true);
                            sendWebpageMessage(thumbData, msg, api, 0);
                        }
                    });
        }
    }


    /**
     * @param api          微信 IWXAPI（你初始化好的）
     * @param title        标题
     * @param description  描述
     * @param webpageUrl   网页链接（分享内容的 URL）
     * @param iconImgUrl   图片链接，为空时加载 samllImg
     * @param samllImg     缩略图，为空时使用默认图
     */
    public static void shareWebpageTimeline(Context context, IWXAPI api, String title, String description,
                                            String webpageUrl, String iconImgUrl, String samllImg) {

        // 1. 构造网页对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        // 2. 构造 WXMediaMessage
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // When the image URL load fails in this timeline branch, the bundled login_pic1 is used
        // as the thumbnail so the share is still sent.
        if (!TextUtils.isEmpty(iconImgUrl)) {
            // Same flow as the session branch, but every request here is sent with scene 1.
            Glide.with(BaseApplication.instance).asBitmap()
                    .load(iconImgUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                WXImageObject imgObj = new WXImageObject(bitmap);
                                msg.mediaObject = imgObj;
                                // As in the session method, the scaled copy is recycled after
                                // encoding while the full bitmap stays in imgObj.
                                byte[] thumbData = bitmapToPngBytes(Bitmap.createScaledBitmap(bitmap, 80, 80, true), true);
                                sendWebpageMessage(thumbData, msg, api, 1);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogUtils.writeLog("\u5206\u4eab\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
                            Bitmap thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.login_pic1);
                            byte[] thumbData = bitmapToPngBytes(thumbBitmap, true);
                            sendWebpageMessage(thumbData, msg, api, 1);
                        }
                    });
        } else {
            // An empty samllImg falls back to the login_pic1 resource id; otherwise the string is
            // loaded.
            Object thumbSource = TextUtils.isEmpty(samllImg) ? Integer.valueOf(R.drawable.login_pic1) : samllImg;

            Glide.with(context).asBitmap()
                    .load(thumbSource)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogUtils.writeLog("\u5206\u4eab\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
                            // Failure path mirrors the session version: webpage message,
                            // login_pic1 PNG thumbnail, scene 1.
                            Bitmap thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.login_pic1);
                            byte[] thumbData = bitmapToPngBytes(thumbBitmap, true);
                            sendWebpageMessage(thumbData, msg, api, 1);
                        }

                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                // A null bitmap here also ends the share without sending.
                                byte[] thumbData = compressToSize(bitmap, 32768); // 微信限制约 32KB
                                sendWebpageMessage(thumbData, msg, api, 1);
                            }
                        }
                    });
        }
    }


    /**
     * Writes thumbData into the caller's msg, then wraps it in a new request with a fresh
     * "webpage" transaction and the given scene.
     */
    public static void sendWebpageMessage(byte[] thumbData, WXMediaMessage msg, IWXAPI api, int wxScene) {
        msg.thumbData = thumbData;

        // 3. 构造发送请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = wxScene;

        // 4. 发起请求
        api.sendReq(req);


    }

    // 计算 transaction 唯一
    public static String buildTransaction(String type) {
        // Two calls within the same millisecond with the same type return equal strings.
        return type + System.currentTimeMillis();
    }

    // Bitmap 转 PNG byte[]
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        // PNG is lossless, so the quality value 100 does not change the output size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            // The bytes are already in the stream, so recycling here is harmless to the result;
            // callers must not use the bitmap afterwards.
            bitmap.recycle();
        }
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 尝试压缩 bitmap 到不超过 maxSize （byte），先用PNG，超出后改用JPG逐步降低质量
     *
     * @param bmp    原始位图
     * @param maxSize 最大字节数
     * @return 压缩后字节
     */
    public static byte[] compressToSize(Bitmap bmp, int maxSize) {
        // Tries PNG first and keeps it if it fits within maxSize. Otherwise it re-encodes as JPEG
        // at quality 95, 90 and so on.
        byte[] imageData = null;

        // 质量从高到低尝试
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        imageData = out.toByteArray();
        if (imageData.length > maxSize) {
            int quality = 100;
            // Example: with maxSize 32768 and a 90000-byte PNG, JPEG is tried at 95, 90 and lower.
            // The loop stops at the first result of 32768 bytes or less, or after quality 0. The
            // last result is returned even if it is still over maxSize.
            while (imageData.length > maxSize && quality >= 5) {
                quality -= 5;
                if (quality < 0) quality = 0;
                // Resetting clears the previous attempt so each toByteArray holds only one
                // encoding.
                out.reset();
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
                imageData = out.toByteArray();
            }
        }
        try {
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        bmp.isRecycled();

        return imageData;
    }


}
