/*
 * Robolectric tests of the mine tab's sign-in and welfare screens, each run against the server
 * held by the Backend rule. Each test logs in a seeded user and often sets server state directly,
 * through Accounts.post or markPaid. It then drives the screens by view id and checks both the
 * shown text and the records the server holds. The helpers chain: centre opens the welfare centre
 * from a main screen, and welfareTab switches that centre to one tab and returns the tab
 * fragment's view.
 */
package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.open;
import static cn.belrotec.score.AppScreens.settle;
import static cn.belrotec.score.AppScreens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;

@RunWith(RobolectricTestRunner.class)
public class SignInTaskTest {
    /**
     * JUnit builds a new instance of the test class for each test method, so each test gets a new
     * Backend from this field. Assertions read its server records directly to see what the screens
     * changed.
     */
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Test
    public void signInOncePerDay() throws Exception {
        // The sign-in page is opened directly rather than through the mine tab, so the user has to
        // be logged in here first.
        Accounts.signIn(backend.server, "13800000001", "test1234");
        // opened as the silk-bag page (ExpertGetSilkBagActivity) opens it; nothing in the app opens that page (README)
        UserSignTaskActivity activity = Accounts.openNext(UserSignTaskActivity.class);
        assertTrue(shownText(activity).contains("本周累计签到0天"));
        AppScreens.tap(activity, "tv_sign");
        // The tap sends a request to the server; settle lets it finish before the weekly count and
        // the balance are read.
        settle(1000);
        assertTrue(shownText(activity).contains("本周累计签到1天"));
        assertEquals("130", backend.server.records("users").get(0).get("points").getAsString());
        // The successful sign-in leaves a dialog up, and its negative button is tapped before the
        // second attempt.
        AppScreens.tap(MoneySteps.dialog(), "btn_neg");

        // A second sign-in on the same day must change nothing: the weekly count stays at 1 and
        // the points stay at 130.
        AppScreens.tap(activity, "tv_sign");
        settle(1000);
        assertTrue(shownText(activity).contains("本周累计签到1天"));
        assertEquals("130", backend.server.records("users").get(0).get("points").getAsString());
    }

    /** The welfare centre (福利中心) from the mine tab. */
    private static cn.belrotec.score.module.mine.model.valrito.UserValriToActivity centre(android.app.Activity main) throws Exception {
        // ll_lottery on the mine tab is the entry the welfare centre is reached from.
        return MoneySteps.next(main, "ll_lottery", cn.belrotec.score.module.mine.model.valrito.UserValriToActivity.class);
    }

    /** The welfare tab of that type, once the user taps its title. */
    static android.view.View welfareTab(cn.belrotec.score.module.mine.model.valrito.UserValriToActivity centre, String title, String type) throws Exception {
        // A tab is picked by tapping its title text, and its fragment is looked up only after
        // settle.
        AppScreens.tapText(centre.getWindow().getDecorView(), title);
        settle(1000);
        // Every fragment the centre holds is scanned, and the tab is chosen by its type field, not
        // by its class. For example, "dailyRecharge" picks the 每日充值 tab.
        for (androidx.fragment.app.Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.belrotec.score.module.mine.model.valrito.UserValriToTwoFragment
                    && type.equals(((cn.belrotec.score.module.mine.model.valrito.UserValriToTwoFragment) f).type)) {
                return f.requireView();
            }
        }
        // If no fragment matches, the calling test fails with the type it asked for.
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void dailyRechargeGiftCountsPaidRecharges() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        // The order is placed through the API with the sign token saved at login (LAST_SGIN, or a
        // single space if it is absent). The next line marks it paid on the server, so the
        // recharge counts without any payment screen.
        Accounts.post(backend.server, "Pay/makeOrder", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&plat=2&shopping_id=1");
        backend.server.markPaid(backend.server.records("orders").get(0).get("id").getAsString());
        cn.belrotec.score.module.mine.model.valrito.UserValriToActivity centre = centre(MoneySteps.mine(backend.server, "13800000001", "test1234"));
        assertTrue(shownText(centre), shownText(centre).contains("新人礼包") && shownText(centre).contains("邀请好友"));
        android.view.View tab = welfareTab(centre, "每日充值", "dailyRecharge");
        // With a paid recharge on record, the tab asks for nothing more (再充值0元) and offers the
        // gift (领取).
        assertTrue(shownText(tab), shownText(tab).contains("再充值0元") && shownText(tab).contains("领取"));
        AppScreens.tap(tab, "tv_state");
        settle(1000);
        assertTrue(shownText(tab), shownText(tab).contains("已领取"));
        // the pack's 6 积分 and the gift's 50 积分 were added
        assertEquals("176", backend.server.records("users").get(0).get("points").getAsString());
        // Claiming the gift stores it as a second order after the paid one, with item 3.
        assertEquals("3", backend.server.records("orders").get(1).get("item").getAsString());
    }

    /** Turning the device rebuilds the welfare centre; its tabs come back, each of its own type. */
    @Test
    public void welfareCentreIsRebuiltWithItsTabs() throws Exception {
        cn.belrotec.score.module.mine.model.valrito.UserValriToActivity centre = centre(MoneySteps.mine(backend.server, "13800000001", "test1234"));
        String daily = shownText(welfareTab(centre, "每日充值", "dailyRecharge"));
        // recreate rebuilds the activity as a configuration change would. The daily tab's text,
        // captured before, must then appear on whichever activity is on top.
        centre.recreate();
        settle(1000);
        assertTrue(shownText(AppScreens.top()), shownText(AppScreens.top()).contains(daily));
    }

    @Test
    public void signInPageFromTheMineTab() throws Exception {
        // iv_user_sign on the mine tab opens the sign-in card page, here for a user with no
        // sign-ins yet.
        String shown = shownText(MoneySteps.next(MoneySteps.mine(backend.server, "13800000001", "test1234"), "iv_user_sign",
                cn.belrotec.score.module.mine.model.signin.UserValriToSignInActivity.class));
        assertTrue(shown, shown.contains("已累计签到0天"));
        // all seven days of the card, the last one too
        AppScreens.seen(AppScreens.top(), "第七天");
    }

    @Test
    public void aSignedDayIsMarkedOnTheSignInPage() throws Exception {
        MainActivity main = MoneySteps.mine(backend.server, "13800000001", "test1234");
        // The sign-in is posted straight to Task/doSignIn before the page opens, so the page can
        // only learn of it from the server.
        Accounts.post(backend.server, "Task/doSignIn", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " "));
        android.app.Activity page = MoneySteps.next(main, "iv_user_sign", cn.belrotec.score.module.mine.model.signin.UserValriToSignInActivity.class);
        assertTrue(shownText(page), shownText(page).contains("已累计签到1天"));
        // the first day, signed today, carries its mark
        AppScreens.seen(AppScreens.top(), "已签到");
    }
}
