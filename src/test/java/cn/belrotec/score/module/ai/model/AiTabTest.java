package cn.belrotec.score.module.ai.model;

import static cn.belrotec.score.AppScreens.*;
import static cn.belrotec.score.module.home.model.HomeSteps.*;
import static cn.belrotec.score.module.mine.model.MoneySteps.dialog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.widget.calendar.CustomDayView;
import ui.page.FragmentPageAdapter;

/** J53: the decision tab shows the AI's past picks with their results, and today's picks locked until the user's VIP is paid. */
@RunWith(RobolectricTestRunner.class)
public class AiTabTest {
    @Rule
    public final Backend backend = new Backend();

    private MainActivity main;

    /** The decision tab, tapped from the home tab. */
    private View openTab() throws Exception {
        main = home();
        tab(main, 1);
        return main.fragments.get(1).getView();
    }

    /** The page of the tab's pager that shows now. */
    private View page(View tab) {
        ViewPager pager = tab.findViewById(id("view_pager"));
        return ((FragmentPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void decisionTabShowsPicks() throws Exception {
        View tab = openTab();
        // Ai/getHistory on the page it opens: a played match with its score and the pick
        assertTrue(shownText(page(tab)), shownText(page(tab)).contains("曼城\n2 - 1\n阿森纳\nAI推荐：主胜"));
        // the settled pick wears its result badge
        View badge = find(page(tab), v -> v.getId() == id("iv_results"));
        assertTrue(badge != null && badge.getWidth() > 0);
        // Ai/getToday: a guest sees no pick, the hit rate and the VIP offer
        tapText(tab, "赛事推荐");
        assertTrue(shows(page(tab), "开通会员查看AI推荐") && shows(page(tab), "命中率") && shows(page(tab), "月度会员"));
        // 预测说明: the rule page at the address the server gives
        tapText(tab, "预测说明");
        WebView rule = (WebView) page(tab);
        // the page fills the pager (Robolectric's WebView itself measures 0)
        assertTrue(rule.isShown() && tab.findViewById(id("view_pager")).getHeight() > 300);
        String url = shadowOf(rule).getLastLoadedUrl();
        assertEquals(backend.server.baseUrl() + "h5/ai_rule.html", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("预测说明"));
        }
    }

    private List<JsonObject> vipOrders() {
        return backend.server.records("orders").stream().filter(o -> "vip".equals(o.get("kind").getAsString())).collect(Collectors.toList());
    }

    /** The VIP offer's pay button, then that choice of the pay sheet. */
    private void pay(View tab, String choice) throws Exception {
        tap(page(tab), "tv_pay");
        tap(dialog(), choice);
    }

    @Test
    public void alipayOrderOpensPicksOncePaid() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        View tab = openTab();
        tapText(tab, "赛事推荐");
        // Alipay answers unpaid: the order waits and the picks stay locked
        pay(tab, "tv_alipay");
        assertEquals(1, vipOrders().size());
        assertEquals(0, vipOrders().get(0).get("status").getAsInt());
        assertTrue(shows(page(tab), "开通会员查看AI推荐"));
        // once the order is paid (the test's own call), the user scrolls back to the top and pulls the list down: it
        // reloads with the picks
        backend.server.markPaid(vipOrders().get(0).get("id").getAsString());
        swipe(page(tab), 0.5f, 0.2f, 0.5f, 0.8f);
        swipe(page(tab), 0.5f, 0.2f, 0.5f, 0.8f);
        assertTrue(shownText(page(tab)), shows(page(tab), "AI推荐："));
        assertFalse(shownText(page(tab)).contains("开通会员查看AI推荐"));
    }

    @Test
    public void buyingWithCoins() throws Exception {
        View tab = openTab();
        tapText(tab, "赛事推荐");
        // a guest who opens the VIP offer is sent to log in
        tap(page(tab), "tv_pay");
        android.app.Activity login = follow(main);
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        back();
        // a user without coins is refused
        Accounts.signIn(backend.server, "13800000001", "test1234");
        pay(tab, "tv_coilpay");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(vipOrders().isEmpty());
        // one with coins pays the month's VIP, and today's picks reload open
        Accounts.signIn(backend.server, "13800000004", "money888");
        pay(tab, "tv_coilpay");
        assertEquals(1, vipOrders().size());
        assertEquals(1, vipOrders().get(0).get("status").getAsInt());
        assertEquals("4", vipOrders().get(0).get("item").getAsString());
        assertEquals("170", backend.server.records("users").stream().filter(u -> "4".equals(u.get("id").getAsString()))
                .findFirst().get().get("coins").getAsString());
        assertTrue(shows(page(tab), "AI推荐："));
        assertFalse(shownText(page(tab)).contains("开通会员查看AI推荐"));
    }

    @Test
    public void historyOfPickedDays() throws Exception {
        View tab = openTab();
        View history = page(tab);
        tap(history, "tv_custom_time");
        // the picker's last page is this month: yesterday, then today
        List<CustomDayView> days = viewsOf(dialog(), CustomDayView.class);
        Calendar now = Calendar.getInstance();
        int today = days.size() - now.getActualMaximum(Calendar.DAY_OF_MONTH) + now.get(Calendar.DAY_OF_MONTH) - 1;
        tap(days.get(today - 1));
        tap(viewsOf(dialog(), CustomDayView.class).get(today));
        settle(1000);
        // 北京国安 played five hours ago, 曼城 two days ago
        String shown = shownText(history);
        assertTrue(shown, shown.contains("北京国安") && !shown.contains("曼城\n2 - 1"));
    }
}
