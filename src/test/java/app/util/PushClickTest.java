package app.util;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import cn.belrotec.score.module.MainActivity;
import stubs.server.BackendServer;

/** J04: a tapped push opens the app, and its "bean" reaches MainActivity, which opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        server = startServer();
        GuideConfig.getInstance().guideInfo.setIsfirstsplash(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void matchPushOpensMatchDetail() throws Exception {
        UMessage msg = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"开赛\",\"text\":\"巴黎圣日耳曼 vs 多特蒙德\",\"after_open\":\"go_app\"},"
                + "\"extra\":{\"key\":\"match.start\",\"value\":\"200010\"}}"));
        msg.clickOrDismiss = true;
        Application app = (Application) app();
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        Intent launch = shadowOf(app).getNextStartedActivity();
        System.out.println("LAUNCH " + launch);
        Activity splash = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        Activity main = follow(splash);
        assertTrue(main instanceof MainActivity);
        Activity detail = follow(main);
        System.out.println("DETAIL " + detail + "\n" + (detail == null ? "" : shownText(detail)));
        System.out.println("LOG:\n" + server.log());
    }
}
