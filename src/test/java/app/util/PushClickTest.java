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
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.KeyValue;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.SplashActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;

/** J04: a tapped push opens the app, and its "bean" reaches MainActivity, which opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        GuideConfig.getInstance().guideInfo.setIsfirstsplash(false);
    }

    @Test
    public void matchPushOpensMatchDetail() throws Exception {
        // a tapped notification as Umeng hands it to the app's click handler
        UMessage msg = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"开赛\",\"text\":\"开赛了\",\"after_open\":\"go_app\"},"
                + "\"extra\":{\"key\":\"match.start\",\"value\":\"200010\"}}"));
        msg.clickOrDismiss = true;
        Application app = (Application) app();
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = follow(open(SplashActivity.class, launch));
        assertTrue(main instanceof MainActivity);
        // a start from a push has no start mask
        assertNull(((MainActivity) main).maskDialog);
        Activity detail = follow(main);
        assertTrue(detail instanceof MatchDetailActivity);
        // match 200010 of data.json
        String shown = shownText(detail);
        assertTrue(shown.contains("巴黎圣日耳曼") && shown.contains("多特蒙德"));
    }

    @Test
    public void deepLinksOfMainActivity() throws Exception {
        MainActivity main = open(MainActivity.class, withBean("cw.rank", ""));
        assertEquals(3, main.currentIndex);
        assertTrue(main.fragments.get(3).isVisible());
        // the guess page needs a user with a phone: a guest is sent to login
        main = open(MainActivity.class, withBean("user.guess", ""));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // the push's value names the match, the expert or the page
        assertEquals("3", opened("match.expert", "200010").getIntent().getStringExtra("LIVE_MATCH_TYPE"));
        assertEquals("101", opened("cw.expert", "101").getIntent().getStringExtra("EXPERT_USER_ID"));
        String page = "https://main.example/h5/info.html";
        Activity info = opened("university.info", page);
        assertTrue(info instanceof UserUniversityDetailActivity);
        assertEquals(page, info.getIntent().getStringExtra("UNIVERSITYDETAIL_URL"));
        assertTrue(opened("information.info", page) instanceof UserRealInfoDetailActivity);
        // a user with a phone reaches the guess game, on the page the user centre names
        Accounts.signIn(backend.server, "13800000001", "test1234");
        Activity guess = opened("user.guess", "");
        assertEquals("https://main.example/h5/guess.html", ((UserGuessMainActivity) guess).url);
    }

    private static Activity opened(String key, String value) throws Exception {
        MainActivity main = open(MainActivity.class, withBean(key, value));
        settle(1000);
        return follow(main);
    }

    @Test
    public void tokenUploadWaitsForRegistration() throws Exception {
        PushHelper.instance = null;
        home();
        assertFalse(backend.server.log().toString().contains("Setting/setPush"));
        // Umeng's registration answers after the sign check asked for the upload
        PushHelper.getInstance().onSuccess("umeng-token-1");
        settle(1000);
        assertTrue(backend.server.log().stream().anyMatch(l -> l.startsWith("/Setting/setPush") && l.endsWith("-> 200")));
    }

    private static Intent withBean(String key, String value) {
        KeyValue bean = new KeyValue();
        bean.key = key;
        bean.value = value;
        return new Intent(app(), MainActivity.class).putExtra("bean", bean);
    }
}
