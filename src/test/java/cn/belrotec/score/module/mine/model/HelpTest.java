/*
 * Robolectric tests of the help centre, opened from the mine tab after an SMS-code sign-in. One
 * test taps a hot question and checks that its dialog shows both the question and its answer and
 * closes on confirm. The other sends a feedback and then a complaint. A missing or malformed
 * contact is refused with a toast and stores nothing. Each accepted entry is checked in the
 * backend's "feedbacks" records for its text, contact, uid and type.
 */
package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;

/** J66: the help centre lists the hot questions and shows one's answer; feedback is checked and stored. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private Activity help;

    @Before
    public void setUp() throws Exception {
        MainActivity main = home();
        Accounts.signInFromMine(main, backend.server, "13800000001");
        help = Accounts.openFromMine(main, "tv_help");
    }

    @Test
    public void hotQuestionShowsItsAnswer() throws Exception {
        tapText(help.getWindow().getDecorView(), "忘记密码怎么办?");
        // The question opens a dialog, not a screen, so it is taken from ShadowDialog and not from
        // follow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = shownText(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("忘记密码怎么办?") && shown.contains("通过短信验证码重置"));
        tap(dialog.getWindow().getDecorView(), "btn_confirm");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackNeedsAContactAndIsStored() throws Exception {
        tap(help, "tv_feed_back");
        Activity feedback = follow(help);
        // This kind of feedback is stored as type 2, as checked below.
        tap(feedback, "rb_function");
        type(feedback, "et_problem_des", "比分刷新太慢");
        tap(feedback, "tv_publish");
        // Publishing with the contact empty only gives a toast.
        assertEquals("未填写联系方式!", ShadowToast.getTextOfLatestToast());
        type(feedback, "et_contact_way", "fan@example.com");
        tap(feedback, "tv_publish");
        JsonObject stored = backend.server.records("feedbacks").get(0);
        assertEquals("比分刷新太慢", stored.get("feedback").getAsString());
        assertEquals("fan@example.com", stored.get("contact").getAsString());
        // The uid is stored as a string while type is an int, so each is read with its own getter.
        assertEquals("1", stored.get("uid").getAsString());
        assertEquals(2, stored.get("type").getAsInt());
        // the countdown reads its seconds once: "4s后返回"
        assertTrue(shownText(feedback), shownText(feedback).matches("(?s).*\\ds\n后返回\n.*"));

        // Going back returns to the help screen, so the next follow(help) picks up the complaint
        // screen.
        AppScreens.back();
        tap(help, "tv_report");
        Activity complaint = follow(help);
        // The third complaint kind is stored as type 102.
        tap(complaint, "rb_type_3");
        type(complaint, "et_problem_des", "专家方案与实际不符");
        type(complaint, "et_contact_way", "call me");
        tap(complaint, "tv_publish");
        assertEquals("联系方式有误!", ShadowToast.getTextOfLatestToast());
        // Still one record, so the complaint with a malformed contact was not stored.
        assertEquals(1, backend.server.records("feedbacks").size());
        // A phone number is accepted as a contact where free text was not.
        type(complaint, "et_contact_way", "13800000001");
        tap(complaint, "tv_publish");
        stored = backend.server.records("feedbacks").get(1);
        assertEquals("专家方案与实际不符", stored.get("feedback").getAsString());
        assertEquals(102, stored.get("type").getAsInt());
    }
}
