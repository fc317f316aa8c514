package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.shownText;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyPlansTest {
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
    public void ownPlansFromServer() throws Exception {
        Accounts.signIn(server, "13800000001", "test1234");
        UserPointActivity.start(AppScreens.app(), null, 2);
        String shown = shownText(Accounts.started());
        assertTrue(shown, shown.contains("共0笔"));
        assertTrue(shown, shown.contains("投入  0"));

        Accounts.signIn(server, "13800000004", "money888");
        UserPointActivity.start(AppScreens.app(), null, 1);
        shown = shownText(Accounts.started());
        assertTrue(shown, shown.contains("马竞主胜") && shown.contains("100球币"));
    }
}
