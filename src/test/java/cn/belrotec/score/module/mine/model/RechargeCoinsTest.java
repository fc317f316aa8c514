package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.open;
import static cn.belrotec.score.AppScreens.settle;
import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import cn.belrotec.score.AppScreens;

@RunWith(RobolectricTestRunner.class)
public class RechargeCoinsTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
    }

    @After
    public void tearDown() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    @Test
    public void packsFromServerAndOrderStaysUnpaid() throws Exception {
        UserReChargeMainActivity activity = open(UserReChargeMainActivity.class, null);
        String shown = shownText(activity);
        assertTrue(shown, shown.contains("300球币"));

        ((android.widget.CheckBox) view(activity, "rb_consent")).setChecked(true);
        activity.listAdapter.getRecyclerView().getChildAt(1).performClick();
        settle(300);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shownText(dialog.getWindow().getDecorView()).contains("300球币"));
        dialog.findViewById(AppScreens.id("btn_neg")).performClick();
        settle(2000);
        JsonObject order = backend.server.records("orders").get(0);
        assertEquals("2", order.get("item").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("0", backend.server.records("users").get(0).get("coins").getAsString());
    }

    @Test
    public void agreementIsNeededAndOpensFromTheScreen() throws Exception {
        UserReChargeMainActivity activity = open(UserReChargeMainActivity.class, null);
        activity.listAdapter.getRecyclerView().getChildAt(0).performClick();
        assertEquals("请先勾选同意充值协议", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.records("orders").isEmpty());

        activity.mBinding.valueView.performClick();
        assertEquals(RechargeProtocolActivity.class, cn.belrotec.score.AppScreens.follow(activity).getClass());
    }
}
