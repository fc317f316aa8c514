package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;

/** J66: the help centre lists the hot questions and shows one's answer; feedback is checked and stored. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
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
        JsonObject stored = backend.server.records("feedbacks").get(0);
        assertEquals("比分刷新太慢", stored.get("feedback").getAsString());
        assertEquals("fan@example.com", stored.get("contact").getAsString());
        assertEquals("1", stored.get("uid").getAsString());

        help.mBinding.thirdInfoText.performClick();
        ComplaintsReportActivity complaint = (ComplaintsReportActivity) follow(help);
        view(complaint, "rb_type_3").performClick();
        complaint.mBinding.passwordInput.setText("专家方案与实际不符");
        complaint.mBinding.usernameInput.setText("call me");
        complaint.mBinding.actionText.performClick();
        settle(500);
        assertEquals("联系方式有误!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.server.records("feedbacks").size());
        complaint.mBinding.usernameInput.setText("13800000001");
        complaint.mBinding.actionText.performClick();
        settle(800);
        stored = backend.server.records("feedbacks").get(1);
        assertEquals("专家方案与实际不符", stored.get("feedback").getAsString());
        assertEquals(102, stored.get("type").getAsInt());
    }

    /** Customer service lists the contacts the server keeps; a contact's copy button puts it on the clipboard. */
    @Test
    public void customerServiceListsContacts() throws Exception {
        UserCustomerActivity customer = Accounts.openNext(UserCustomerActivity.class);
        RecyclerView list = customer.mBinding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        String shown = shownText(customer);
        assertTrue(shown, shown.contains("客服邮箱") && shown.contains("service@example.com"));
        view(list.getChildAt(1), "bt_copy").performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@example.com", clipboard.getText().toString());
    }
}
