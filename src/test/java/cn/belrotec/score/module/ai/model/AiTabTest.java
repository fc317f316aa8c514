package cn.belrotec.score.module.ai.model;

import static cn.belrotec.score.AppScreens.*;
import static cn.belrotec.score.module.home.model.HomeSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.widget.calendar.CustomDayView;
import ui.page.FragmentPageAdapter;

/** J53: the decision tab shows the AI's past picks with their results, and today's picks locked until the user buys the VIP. */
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

    /** The VIP offer's pay button, then the pay sheet's coin payment. */
    private void payWithCoins(View tab) throws Exception {
        tap(page(tab), "tv_pay");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_coilpay");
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
        payWithCoins(tab);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(vipOrders().isEmpty());
        // one with coins pays the month's VIP, and today's picks reload open
        Accounts.signIn(backend.server, "13800000004", "money888");
        payWithCoins(tab);
        assertEquals(1, vipOrders().size());
        assertEquals(1, vipOrders().get(0).get("status").getAsInt());
        assertEquals("4", vipOrders().get(0).get("item").getAsString());
        assertEquals("170", backend.server.records("users").stream().filter(u -> "4".equals(u.get("id").getAsString()))
                .findFirst().get().get("coins").getAsString());
        assertTrue(shows(page(tab), "AI推荐："));
        assertFalse(shownText(page(tab)).contains("开通会员查看AI推荐"));
    }

    private static void collectDays(View v, List<View> out) {
        if (v instanceof CustomDayView) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectDays(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void historyOfPickedDays() throws Exception {
        View tab = openTab();
        View history = page(tab);
        tap(history, "tv_custom_time");
        // the picker's last page is this month: yesterday, then today
        List<View> days = new ArrayList<>();
        collectDays(ShadowDialog.getLatestDialog().getWindow().getDecorView(), days);
        Calendar now = Calendar.getInstance();
        int today = days.size() - now.getActualMaximum(Calendar.DAY_OF_MONTH) + now.get(Calendar.DAY_OF_MONTH) - 1;
        tap(days.get(today - 1));
        collectDays(ShadowDialog.getLatestDialog().getWindow().getDecorView(), days = new ArrayList<>());
        tap(days.get(today));
        settle(1000);
        // 北京国安 played five hours ago, 曼城 two days ago
        String shown = shownText(history);
        assertTrue(shown, shown.contains("北京国安") && !shown.contains("曼城\n2 - 1"));
    }
}
