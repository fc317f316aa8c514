package cn.belrotec.score.module.main.model.datail;

import static app.listener.MatchScreens.closeDayAlert;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.widget.TabLayout;

/** J26: a match with AI decisions has the AI tab; its pick stays hidden until a VIP order is paid (only the test marks it paid). */
@RunWith(RobolectricTestRunner.class)
public class MatchAiDetailTest {
    @Rule public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    static String aiTab(MatchDetailActivity detail) throws Exception {
        DetailSteps.detailTab(detail, "AI决策");
        return shownText(detail.fragments.get(5).getView());
    }

    @Test
    public void guestSeesOddsAndIsSentToLogin() throws Exception {
        // match 200011 of data.json: 切尔西 - 曼城, with AI decisions
        MainActivity main = home();
        tab(main, 0);
        // a match without AI decisions (阿森纳's, above on the list) hides the tab
        MatchDetailActivity other = (MatchDetailActivity) DetailSteps.openRow(main, "阿森纳");
        assertEquals(View.GONE, ((TabLayout) view(other, "tabs")).getTabAt(5).view.getVisibility());
        back();
        // back on 全部, the alert of the day shows over the list
        closeDayAlert(main);
        MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openRow(main, "切尔西");
        String shown = aiTab(detail);
        assertTrue(shown, shown.contains("切尔西") && shown.contains("曼城") && shown.contains("开通会员查看AI推荐") && !shown.contains("AI推荐："));
        tap(view(detail.fragments.get(5).getView(), "ll_buyvip"));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void paidVipSeesThePick() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        MainActivity main = home();
        tab(main, 0);
        MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openRow(main, "切尔西");
        assertTrue(aiTab(detail).contains("开通会员查看AI推荐"));
        // the pay sheet offers its ways to pay; Alipay makes an order for the VIP offer that stays unpaid
        MatchAiDetailFragment ai = (MatchAiDetailFragment) detail.fragments.get(5);
        tap(view(ai.getView(), "ll_buyvip"));
        View sheet = ai.getRechargeTypeDialog().getDialog().getWindow().getDecorView();
        assertTrue(shownText(sheet), shownText(sheet).contains("微信支付"));
        tapText(sheet, "支付宝");
        JsonObject order = backend.server.records("orders").stream().filter(o -> "vip".equals(o.get("kind").getAsString())).findFirst().get();
        assertEquals(0, order.get("status").getAsInt());
        assertTrue(shownText(ai.getView()).contains("开通会员查看AI推荐"));
        // once the order is paid (only the test marks it), the match's tab shows the pick
        back();
        closeDayAlert(main);
        backend.server.markPaid(order.get("id").getAsString());
        String shown = aiTab((MatchDetailActivity) DetailSteps.openRow(main, "切尔西"));
        // the lowest of the match's odds (1.85, home win)
        assertTrue(shown, shown.contains("AI推荐：主胜"));
    }
}
