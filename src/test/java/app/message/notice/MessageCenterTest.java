package app.message.notice;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.MessageCenterActivity;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import stubs.server.BackendServer;

/** J65: the message centre shows system notices and other users' replies to the user's comments; read-all marks them read. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void repliesToMyCommentsAreShownAndReadAll() throws Exception {
        Accounts.signIn(server, "13800000002", "pass5678");
        MessageCenterActivity center = Accounts.openNext(MessageCenterActivity.class);
        assertTrue(shownText(center).contains("欢迎使用"));
        center.mBinding.slidingTabLayout.setCurrentTab(1);
        settle(800);
        String shown = shownText(center);
        assertTrue(shown, shown.contains("利物浦客场也不弱"));
        assertTrue(shown, shown.contains("球迷小王"));
        center.getToolBar().rightView.performClick();
        settle(800);
        assertEquals(1, server.records("comments").stream().filter(c -> "2".equals(c.get("id").getAsString())).findFirst().get().get("notice_read").getAsInt());
    }

    @Test
    public void inAppMessageOpensItsDetailAndIsRead() throws Exception {
        Accounts.signIn(server, "13800000001", "test1234");
        MessageCenterActivity center = Accounts.openNext(MessageCenterActivity.class);
        center.mBinding.slidingTabLayout.setCurrentTab(3);
        settle(800);
        MessageNoticeFragment inbox = (MessageNoticeFragment) center.fragments.get(3);
        assertTrue(shownText(inbox.getView()), shownText(inbox.getView()).contains("积分到账"));
        inbox.mBinding.recyclerView.measure(0, 0);
        inbox.mBinding.recyclerView.layout(0, 0, 1000, 2000);
        inbox.mBinding.recyclerView.getChildAt(0).performClick();
        MessageUserNoticeContenActivity detail = (MessageUserNoticeContenActivity) follow(center);
        assertEquals("积分到账", detail.mBinding.oddsText.getText().toString());
        assertEquals("1", server.records("user_notices").get(0).get("is_read").getAsString());
    }
}
