package app.fenbeno.ui;

import static cn.belrotec.score.AppScreens.*;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.List;

import app.prefs.SharedPrefs;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import stubs.server.BackendServer;

/** Test support for the VIP data (J30-J32): what shows on screen, the match rows that lead to a VIP tab, signing in where a screen sends a guest. */
public final class VipScreens {
    private VipScreens() {
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The view showing exactly that text with an area inside its window, its lists scrolled to it as a user looks; null when none. */
    public static View onScreen(View root, String text) throws Exception {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.getGlobalVisibleRect(new Rect()));
    }

    /** The view showing a text that holds part, with an area inside its window, its lists scrolled to it; null when none. */
    public static View onScreenWith(View root, String part) throws Exception {
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(part) && v.getGlobalVisibleRect(new Rect()));
    }

    /** From the home tab: the 比赛 tab, the sport's page, the row of the team's match, its detail screen and there the 会员 tab. */
    public static Activity openVipTab(MainActivity main, String sport, String team) throws Exception {
        tab(main, 0);
        if (sport != null) tapText(root(main), sport);
        tapText(root(main), team);
        Activity detail = follow(main);
        settle(1500);
        tapText(root(detail), "会员");
        settle(1500);
        swipeUp(vip(detail));
        return detail;
    }

    /** A finger dragged up over the view, as a user scrolls its content (and the detail's header) up. */
    public static void swipeUp(View area) throws Exception {
        Rect r = new Rect();
        if (!area.getGlobalVisibleRect(r)) throw new AssertionError("nothing to drag");
        View root = area.getRootView();
        long t = SystemClock.uptimeMillis();
        float x = r.exactCenterX(), y = r.bottom - 5;
        root.dispatchTouchEvent(touch(t, t, MotionEvent.ACTION_DOWN, x, y));
        for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(touch(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y - 40 * i));
        root.dispatchTouchEvent(touch(t, t + 200, MotionEvent.ACTION_UP, x, y - 400));
        settle(800);
    }

    private static MotionEvent touch(long down, long at, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, at, action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        return e;
    }

    /** The VIP panel of a match's detail screen (its tab strip's parent), where its checks look. */
    public static View vip(Activity detail) {
        return (View) view(detail, "ll_tabs").getParent();
    }

    /**
     * The store's user 5 orders a month of VIP and the order is marked paid (the test's own calls, as a payment
     * would); the app keeps the user's sign from an earlier sign-in, so it starts signed in.
     */
    public static void returningVip(BackendServer server) throws Exception {
        String sign = new org.json.JSONObject(Accounts.post(server, "Login/byPassword", "phone=13800000005&password=vip2026")).getString("sign");
        Accounts.post(server, "Pay/makeOrder", "shopping_id=4&plat=2&sign=" + sign);
        List<JsonObject> orders = server.records("orders");
        server.markPaid(orders.get(orders.size() - 1).get("id").getAsString());
        SharedPrefs.put("LAST_SGIN", sign);
    }
}
