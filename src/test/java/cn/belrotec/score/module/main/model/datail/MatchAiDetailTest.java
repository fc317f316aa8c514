package cn.belrotec.score.module.main.model.datail;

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

import app.prefs.SharedPrefs;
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
        MatchDetailActivity detail = (MatchDetailActivity) DetailSteps.openFromMatchTab("切尔西");
        String shown = aiTab(detail);
        assertTrue(shown, shown.contains("切尔西") && shown.contains("曼城") && shown.contains("开通会员查看AI推荐") && !shown.contains("AI推荐："));
        tap(view(detail.fragments.get(5).getView(), "ll_buyvip"));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // a match without AI decisions hides the tab
        MatchDetailActivity other = (MatchDetailActivity) DetailSteps.openFromMatchTab("阿森纳");
        assertEquals(View.GONE, ((TabLayout) view(other, "tabs")).getTabAt(5).view.getVisibility());
    }

    @Test
    public void paidVipSeesThePick() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        String receipt = Accounts.post(backend.server, "Pay/makeOrder", "sign=" + SharedPrefs.get("LAST_SGIN", "") + "&shopping_id=4&plat=2");
        assertTrue(aiTab((MatchDetailActivity) DetailSteps.openFromMatchTab("切尔西")).contains("开通会员查看AI推荐"));
        backend.server.markPaid(receipt.replaceAll(".*out_trade_no=([^&]+).*", "$1"));
        String shown = aiTab((MatchDetailActivity) DetailSteps.openFromMatchTab("切尔西"));
        // the lowest of the match's odds (1.85, home win)
        assertTrue(shown, shown.contains("AI推荐：主胜"));
    }
}
