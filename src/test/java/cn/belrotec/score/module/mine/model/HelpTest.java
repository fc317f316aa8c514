package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Dialog;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** J66: the help centre lists the hot questions and shows one's answer; feedback is checked and stored. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        Accounts.signIn(server, "13800000001", "test1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hotQuestionShowsItsAnswer() throws Exception {
        UserHelpCenterActivity help = Accounts.openNext(UserHelpCenterActivity.class);
        help.mBinding.recyclerView.measure(0, 0);
        help.mBinding.recyclerView.layout(0, 0, 1000, 20000);
        assertTrue(shownText(help), shownText(help).contains("忘记密码怎么办?"));
        help.mBinding.recyclerView.getChildAt(1).performClick();
        settle(800);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = shownText(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("通过短信验证码重置"));
    }

    @Test
    public void feedbackNeedsAContactAndIsStored() throws Exception {
        UserHelpCenterActivity help = Accounts.openNext(UserHelpCenterActivity.class);
        help.mBinding.secondInfoText.performClick();
        FeedBackActivity feedback = (FeedBackActivity) follow(help);
        feedback.mBinding.etInputSecond.setText("比分刷新太慢");
        feedback.mBinding.tvAction.performClick();
        settle(500);
        assertEquals("未填写联系方式!", ShadowToast.getTextOfLatestToast());
        feedback.mBinding.etInput.setText("fan@example.com");
        feedback.mBinding.tvAction.performClick();
        settle(800);
        JsonObject stored = server.records("feedbacks").get(0);
        assertEquals("比分刷新太慢", stored.get("feedback").getAsString());
        assertEquals("fan@example.com", stored.get("contact").getAsString());
        assertEquals("1", stored.get("uid").getAsString());
    }
}
