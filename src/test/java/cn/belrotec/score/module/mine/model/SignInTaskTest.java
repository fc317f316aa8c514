package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.open;
import static cn.belrotec.score.AppScreens.settle;
import static cn.belrotec.score.AppScreens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.Accounts;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTaskTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppScreens.startServer();
    }

    @After
    public void tearDown() throws Exception {
        Accounts.signIn(server, null, null);
        server.stop();
    }

    @Test
    public void signInOncePerDay() throws Exception {
        Accounts.signIn(server, "13800000001", "test1234");
        UserSignTaskActivity activity = open(UserSignTaskActivity.class, null);
        assertTrue(shownText(activity).contains("本周累计签到0天"));
        activity.mBinding.roundButton1.performClick();
        settle(1500);
        assertTrue(shownText(activity).contains("本周累计签到1天"));
        assertEquals("130", server.records("users").get(0).get("points").getAsString());

        activity.mBinding.roundButton1.performClick();
        settle(1500);
        assertTrue(shownText(activity).contains("本周累计签到1天"));
        assertEquals("130", server.records("users").get(0).get("points").getAsString());
    }

    @Test
    public void welfareCentreTabsFromServer() throws Exception {
        Accounts.signIn(server, "13800000001", "test1234");
        String shown = shownText(open(cn.belrotec.score.module.mine.model.valrito.UserValriToActivity.class, null));
        assertTrue(shown, shown.contains("新人礼包") && shown.contains("邀请好友"));
        shown = shownText(open(cn.belrotec.score.module.mine.model.signin.UserValriToSignInActivity.class, null));
        assertTrue(shown, shown.contains("已累计签到0天") && shown.contains("70积分"));
    }
}
