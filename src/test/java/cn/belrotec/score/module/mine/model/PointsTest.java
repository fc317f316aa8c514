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
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.Accounts;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @After
    public void tearDown() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    @Test
    public void pointsBalanceFromServer() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        String shown = shownText(open(cn.belrotec.score.module.mine.model.point.UserPointsActivity.class, null));
        assertTrue(shown, shown.contains("120"));
    }

    @Test
    public void pointsBuySilkBagsWithinTheBalance() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        cn.belrotec.score.module.mine.model.point.UserPointsActivity points = open(cn.belrotec.score.module.mine.model.point.UserPointsActivity.class, null);
        points.mBinding.contentLayout.performClick();
        cn.belrotec.score.module.mine.model.point.UserReChangeSkilbagActivity exchange =
                (cn.belrotec.score.module.mine.model.point.UserReChangeSkilbagActivity) follow(points);
        // 120 points: the 1000-point tier is refused, and less than 100 points is too few
        exchange.mBinding.statusView.recyclerView.getChildAt(1).performClick();
        assertEquals("超过了最大可兑换数量", ShadowToast.getTextOfLatestToast());
        exchange.mBinding.inputEdit.setText("50");
        exchange.mBinding.cancelButton.performClick();
        assertEquals("兑换数量最低为:100", ShadowToast.getTextOfLatestToast());
        assertEquals("120", backend.server.records("users").get(0).get("points").getAsString());

        exchange.mBinding.inputEdit.setText("100");
        exchange.mBinding.cancelButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(AppScreens.id("btn_pos")).performClick();
        settle(1500);
        assertEquals("20", backend.server.records("users").get(0).get("points").getAsString());
        assertEquals("0.1", backend.server.records("users").get(0).get("silkbag").getAsString());
    }

    @Test
    public void silkBagsExchangeForPoints() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        UserReChangePointsActivity activity = open(UserReChangePointsActivity.class, null);
        assertEquals("2", activity.mBinding.mTextError.getText().toString());
        activity.mBinding.mInputText.setText("1");
        activity.mBinding.mButtonCancel.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shownText(dialog.getWindow().getDecorView()).contains("确定要使用1.0锦囊兑换积分吗？"));
        dialog.findViewById(AppScreens.id("btn_pos")).performClick();
        settle(1500);
        assertEquals("1", backend.server.records("users").get(3).get("silkbag").getAsString());
        assertEquals("4000", backend.server.records("users").get(3).get("points").getAsString());

        // more bags than held can't be typed in, so nothing is asked of the backend.server
        activity.mBinding.mInputText.setText("5");
        assertEquals("", activity.mBinding.mInputText.getText().toString());
        activity.mBinding.mButtonCancel.performClick();
        assertEquals("兑换数量不正确", ShadowToast.getTextOfLatestToast());
    }
}
