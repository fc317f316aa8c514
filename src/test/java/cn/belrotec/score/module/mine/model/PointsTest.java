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
public class PointsTest {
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
    public void pointsBalanceFromServer() throws Exception {
        Accounts.signIn(server, "13800000001", "test1234");
        String shown = shownText(open(cn.belrotec.score.module.mine.model.point.UserPointsActivity.class, null));
        assertTrue(shown, shown.contains("120"));
    }
}
