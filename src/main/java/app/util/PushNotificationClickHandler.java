package app.util;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import app.session.KeyValue;

import cn.belrotec.score.module.SplashActivity;

/**
 * Opens the app from a tapped push. The push's "key" (match.start, match.expert, cw.rank, ...) and
 * "value" (the id it is about) extras become the KeyValue "bean" that MainActivity opens the page
 * for; the launcher passes it on when the intent's "tag" is 1.
 */
public class PushNotificationClickHandler extends UmengNotificationClickHandler {

    @Override
    public void launchApp(Context context, UMessage msg) {
        dealWithCustomAction(context, msg);
    }

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (msg.extra != null && msg.extra.get("key") != null) {
            KeyValue bean = new KeyValue();
            bean.key = msg.extra.get("key");
            bean.value = msg.extra.get("value");
            intent.putExtra("tag", 1);
            intent.putExtra("bean", bean);
        }
        context.startActivity(intent);
    }
}
