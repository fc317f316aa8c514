package cn.belrotec.score.module.expert;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

/** J43: a plan's detail as a market row opens it; buying it with coins, favouring it. */
@RunWith(RobolectricTestRunner.class)
public class PlanDetailTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    static ExpertPlanDetailActivity openPlan(String id) throws Exception {
        ExpertPlanDetailActivity.openPlanDetail(app(), null, id, "0");
        return (ExpertPlanDetailActivity) follow(app());
    }

    /** Taps "是" on each confirm dialog the tap before opened, until none is left. */
    static void confirm() throws Exception {
        Dialog d;
        while ((d = ShadowDialog.getLatestDialog()) != null && d.isShowing()) {
            tapText(d.getWindow().getDecorView(), "是");
            d.dismiss();
        }
    }

    private JsonObject user(String id) {
        for (JsonObject u : backend.server.records("users")) if (id.equals(u.get("id").getAsString())) return u;
        return null;
    }

    @Test
    public void lockedPlanIsBoughtWithTheUsersCoins() throws Exception {
        ExpertPlanDetailActivity guest = openPlan("7003");
        String shown = shownText(guest);
        assertTrue(shown, shown.contains("阿森纳主场拿分") && shown.contains("方案价格38球币"));
        assertFalse(shown, shown.contains("推荐理由"));
        guest.mBinding.roundCard.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Accounts.signIn(backend.server, "13800000004", "money888");
        ExpertPlanDetailActivity plan = openPlan("7003");
        plan.mBinding.roundCard.performClick();
        confirm();
        assertEquals("162", user("4").get("coins").getAsString());
        assertEquals("7003", backend.server.records("orders").get(0).get("item").getAsString());
        assertTrue(shownText(plan).contains("推荐理由"));
    }

    @Test
    public void shortOfCoinsAsksToRechargeAndFavouriteIsStored() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        ExpertPlanDetailActivity plan = openPlan("7003");
        plan.mBinding.roundCard.performClick();
        settle(300);
        Dialog d = ShadowDialog.getLatestDialog();
        tapText(d.getWindow().getDecorView(), "是");
        d.dismiss();
        d = ShadowDialog.getLatestDialog();
        tapText(d.getWindow().getDecorView(), "是");
        d.dismiss();
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("球币不足"));
        assertTrue(backend.server.records("orders").isEmpty());
        assertEquals("0", user("1").get("coins").getAsString());

        plan.mBinding.emailView2.performClick();
        settle(800);
        boolean fav = false;
        for (JsonObject f : backend.server.records("follows")) fav |= "plan".equals(f.get("type").getAsString()) && "7003".equals(f.get("target").getAsString());
        assertTrue(fav);
    }
}
