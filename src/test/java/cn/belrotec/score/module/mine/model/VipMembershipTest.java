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
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.Accounts;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VipMembershipTest {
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
    public void vipPacksFromServer() throws Exception {
        Accounts.signIn(server, "13800000001", "test1234");
        UserMemberActivity activity = open(UserMemberActivity.class, null);
        String shown = shownText(activity);
        assertTrue(shown, shown.contains("30 天") && shown.contains("¥30"));
        assertTrue(shown, shown.contains("365 天") && shown.contains("¥298") && shown.contains("原价 ¥ 540"));

        // Alipay answers unpaid: the order is stored and the user stays without VIP
        activity.mBinding.headerInclude.secondRelativeLayout.performClick();
        activity.mBinding.checkBox.setChecked(true);
        activity.mBinding.countText.performClick();
        settle(500);
        activity.rechargeDialog.getView().findViewById(AppScreens.id("tv_alipay")).performClick();
        settle(1500);
        String second = server.records("shop").stream().filter(p -> "vip".equals(p.get("kind").getAsString()))
                .skip(1).findFirst().get().get("id").getAsString();
        assertEquals(second, server.records("orders").get(0).get("item").getAsString());
        assertEquals(0, server.records("orders").get(0).get("status").getAsInt());
        assertEquals(0, server.records("users").get(0).get("is_vip").getAsInt());
    }

    @Test
    public void guestIsSentToLogin() throws Exception {
        UserMemberActivity activity = open(UserMemberActivity.class, null);
        activity.mBinding.countText.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(cn.belrotec.score.module.mine.model.login.LoginActivity.class, follow(activity).getClass());
        assertTrue(server.records("orders").isEmpty());
    }
}
