package cn.belrotec.score.module.mine.model.diamocash;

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
public class RealNameCheckTest {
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
    public void codeGoesToTheUsersPhone() throws Exception {
        Accounts.signIn(server, "13800000004", "money888");
        cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity activity =
                open(cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity.class, null);
        assertTrue(shownText(activity).contains("13800000004"));
        activity.mBinding.hintText.performClick();
        settle(1000);
        assertNotNull(server.lastSmsCode("13800000004"));

        activity.mBinding.phoneInput.setText(server.lastSmsCode("13800000004"));
        activity.mBinding.confirmButton.performClick();
        settle(500);
        assertEquals("有空的", ShadowToast.getTextOfLatestToast());
    }
}
