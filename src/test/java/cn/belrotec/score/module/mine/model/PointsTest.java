package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.tap;
import static cn.belrotec.score.AppScreens.tapText;
import static cn.belrotec.score.AppScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.point.UserPointsActivity;
import cn.belrotec.score.module.mine.model.point.UserReChangeSkilbagActivity;

/** J85: points from the mine tab, and the exchanges between points and silk bags. */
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
        UserPointsActivity points = MoneySteps.next(MoneySteps.mine(backend.server, "13800000001", "test1234"), "ll_points", UserPointsActivity.class);
        String shown = shownText(points);
        assertTrue(shown, shown.contains("我的积分") && shown.contains("120"));
    }

    /** The points screen hides its silk-bag entry outside debuggable builds, so the screen is opened as that entry opens it. */
    @Test
    public void pointsBuySilkBagsWithinTheBalance() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        UserReChangeSkilbagActivity exchange = Accounts.openNext(UserReChangeSkilbagActivity.class);
        // 120 points: the 1000-point tier is refused, and less than 100 points is too few
        tapText(exchange.getWindow().getDecorView(), "1000 积分");
        assertEquals("超过了最大可兑换数量", ShadowToast.getTextOfLatestToast());
        type(exchange, "et_rechage_point", "50");
        tap(exchange, "tv_rechage_sure");
        assertEquals("兑换数量最低为:100", ShadowToast.getTextOfLatestToast());
        assertEquals("120", backend.server.records("users").get(0).get("points").getAsString());

        type(exchange, "et_rechage_point", "100");
        tap(exchange, "tv_rechage_sure");
        tap(MoneySteps.dialog(), "btn_pos");
        AppScreens.settle(1000);
        assertEquals("20", backend.server.records("users").get(0).get("points").getAsString());
        assertEquals("0.1", backend.server.records("users").get(0).get("silkbag").getAsString());
    }

    /** Opened from a web page of the app (WebJsInterface), as its bridge opens it. */
    @Test
    public void silkBagsExchangeForPoints() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        UserReChangePointsActivity activity = Accounts.openNext(UserReChangePointsActivity.class);
        assertEquals("2", activity.mBinding.mTextError.getText().toString());
        type(activity, "et_rechage_skillbag", "1");
        tap(activity, "tv_rechage_sure");
        assertTrue(shownText(MoneySteps.dialog()).contains("确定要使用1.0锦囊兑换积分吗？"));
        tap(MoneySteps.dialog(), "btn_pos");
        AppScreens.settle(1000);
        assertEquals("1", backend.server.records("users").get(3).get("silkbag").getAsString());
        assertEquals("4000", backend.server.records("users").get(3).get("points").getAsString());

    }
}
