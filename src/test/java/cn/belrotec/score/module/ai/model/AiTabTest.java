package cn.belrotec.score.module.ai.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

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

/** J53: the decision tab shows the AI's past picks with their results, and today's picks locked for a guest. */
@RunWith(RobolectricTestRunner.class)
public class AiTabTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void decisionTabShowsPicks() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0)).getChildAt(1).performClick();
        settle(2000);
        String shown = shownText(main);
        // Ai/getHistory: a played match with its score and the pick; Ai/getToday: a guest sees no pick
        assertTrue(shown, shown.contains("曼城\n2 - 1\n阿森纳\nAI推荐：主胜"));
        assertTrue(shown, shown.contains("开通会员查看AI推荐") && shown.contains("命中率") && shown.contains("月度会员"));
    }

    private AICenterFragment openTab() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        ((ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0)).getChildAt(1).performClick();
        settle(2000);
        return (AICenterFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AICenterFragment).findFirst().get();
    }

    private List<JsonObject> vipOrders() {
        return backend.server.records("orders").stream().filter(o -> "vip".equals(o.get("kind").getAsString())).collect(Collectors.toList());
    }

    @Test
    public void ruleAndBuying() throws Exception {
        AICenterFragment tab = openTab();
        ViewPager pager = tab.getView().findViewById(id("view_pager"));
        // the fourth page shows the rule page at the address the server gives
        pager.setCurrentItem(3);
        settle(800);
        WebView rule = (WebView) ((FragmentPageAdapter) pager.getAdapter()).getItem(3).getView();
        assertEquals("https://main.example/h5/ai_rule.html", shadowOf(rule).getLastLoadedUrl());
        // a guest who opens the VIP offer is sent to log in
        pager.setCurrentItem(0);
        settle(500);
        View page = ((FragmentPageAdapter) pager.getAdapter()).getItem(0).getView();
        view(page, "tv_pay").performClick();
        settle(500);
        assertTrue(follow(tab.requireActivity()) instanceof LoginActivity);
        // a user without coins is refused, and one paying with Alipay gets an unpaid order
        Accounts.signIn(backend.server, "13800000001", "test1234");
        view(page, "tv_pay").performClick();
        settle(500);
        view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_coilpay").performClick();
        settle(800);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(vipOrders().isEmpty());
        view(page, "tv_pay").performClick();
        settle(500);
        view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_alipay").performClick();
        settle(800);
        assertEquals(1, vipOrders().size());
        assertEquals(0, vipOrders().get(0).get("status").getAsInt());
        assertEquals("4", vipOrders().get(0).get("item").getAsString());
    }

    private static void collectDays(View v, List<View> out) {
        if (v instanceof CustomDayView) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectDays(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void historyOfPickedDays() throws Exception {
        AICenterFragment tab = openTab();
        ViewPager pager = tab.getView().findViewById(id("view_pager"));
        View history = ((FragmentPageAdapter) pager.getAdapter()).getItem(1).getView();
        view(history, "tv_custom_time").performClick();
        settle(300);
        // the picker's last page is this month: yesterday, then today
        List<View> days = new ArrayList<>();
        collectDays(ShadowDialog.getLatestDialog().getWindow().getDecorView(), days);
        Calendar now = Calendar.getInstance();
        int today = days.size() - now.getActualMaximum(Calendar.DAY_OF_MONTH) + now.get(Calendar.DAY_OF_MONTH) - 1;
        days.get(today - 1).performClick();
        collectDays(ShadowDialog.getLatestDialog().getWindow().getDecorView(), days = new ArrayList<>());
        days.get(today).performClick();
        settle(1000);
        // 北京国安 played five hours ago, 曼城 two days ago
        String shown = shownText(history);
        assertTrue(shown, shown.contains("北京国安") && !shown.contains("曼城\n2 - 1"));
    }
}
