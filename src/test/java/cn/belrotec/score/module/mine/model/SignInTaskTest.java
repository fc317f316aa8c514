package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.open;
import static cn.belrotec.score.AppScreens.settle;
import static cn.belrotec.score.AppScreens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.Accounts;

@RunWith(RobolectricTestRunner.class)
public class SignInTaskTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @After
    public void tearDown() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    @Test
    public void signInOncePerDay() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        UserSignTaskActivity activity = open(UserSignTaskActivity.class, null);
        assertTrue(shownText(activity).contains("本周累计签到0天"));
        activity.mBinding.roundButton1.performClick();
        settle(1500);
        assertTrue(shownText(activity).contains("本周累计签到1天"));
        assertEquals("130", backend.server.records("users").get(0).get("points").getAsString());

        activity.mBinding.roundButton1.performClick();
        settle(1500);
        assertTrue(shownText(activity).contains("本周累计签到1天"));
        assertEquals("130", backend.server.records("users").get(0).get("points").getAsString());
    }

    /** The welfare tab of that type, once the pager is moved to it. */
    static android.view.View welfareTab(cn.belrotec.score.module.mine.model.valrito.UserValriToActivity centre, int index, String type) throws Exception {
        centre.mBinding.viewPager.setCurrentItem(index, false);
        settle(1500);
        for (androidx.fragment.app.Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.belrotec.score.module.mine.model.valrito.UserValriToTwoFragment
                    && type.equals(((cn.belrotec.score.module.mine.model.valrito.UserValriToTwoFragment) f).type)) {
                return f.requireView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void dailyRechargeGiftCountsOnlyPaidRecharges() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        Accounts.post(backend.server, "Pay/makeOrder", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&plat=2&shopping_id=1");
        cn.belrotec.score.module.mine.model.valrito.UserValriToActivity centre = open(cn.belrotec.score.module.mine.model.valrito.UserValriToActivity.class, null);
        String shown = shownText(welfareTab(centre, 2, "dailyRecharge"));
        assertTrue(shown, shown.contains("累计充值") && shown.contains("再充值6元") && shown.contains("充值"));

        backend.server.markPaid(backend.server.records("orders").get(0).get("id").getAsString());
        centre = open(cn.belrotec.score.module.mine.model.valrito.UserValriToActivity.class, null);
        android.view.View tab = welfareTab(centre, 2, "dailyRecharge");
        assertTrue(shownText(tab), shownText(tab).contains("再充值0元") && shownText(tab).contains("领取"));
        tab.findViewById(AppScreens.id("tv_state")).performClick();
        settle(1500);
        assertTrue(shownText(tab), shownText(tab).contains("已领取"));
        assertEquals("3", backend.server.records("orders").get(1).get("item").getAsString());
    }

    @Test
    public void welfareCentreTabsFromServer() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        String shown = shownText(open(cn.belrotec.score.module.mine.model.valrito.UserValriToActivity.class, null));
        assertTrue(shown, shown.contains("新人礼包") && shown.contains("邀请好友"));
        shown = shownText(open(cn.belrotec.score.module.mine.model.signin.UserValriToSignInActivity.class, null));
        assertTrue(shown, shown.contains("已累计签到0天") && shown.contains("70积分"));
    }
}
