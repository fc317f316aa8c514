package cn.belrotec.score.module.mine.model;

import android.app.Activity;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.cache.basket.UserInfoCache;
import app.comment.dialog.MineFragment;
import app.prefs.SharedPrefs;
import app.util.JsonParser;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import stubs.server.BackendServer;

/** Test support for the account screens: a user signed in as the app keeps one, and screens opened as the app opens them. */
public final class Accounts {
    private Accounts() {
    }

    /** Signs in with the password, keeps the sign and the user record where the app keeps them; null signs out. */
    public static UserInfoDataBean signIn(BackendServer server, String phone, String password) throws Exception {
        UserInfoCache.instance.userInfo = null;
        SharedPrefs.put("LAST_SGIN", " ");
        if (phone == null) return null;
        String sign = new JSONObject(post(server, "Login/byPassword", "phone=" + phone + "&password=" + password)).getString("sign");
        SharedPrefs.put("LAST_SGIN", sign);
        UserInfoDataBean user = JsonParser.fromJsonClass(post(server, "User/getUserCenter", "sign=" + sign), UserInfoDataBean.class);
        UserInfoCache.instance.userInfo = user;
        return user;
    }

    /**
     * As a user signs in: the mine tab, its login entry (the name), the phone typed, 发送验证码, the code the server
     * sent typed, 登录; back on the mine tab, which shows the user.
     */
    public static MineFragment signInFromMine(MainActivity main, BackendServer server, String phone) throws Exception {
        AppScreens.tab(main, 4);
        AppScreens.tap(main, "tv_name");
        Activity login = AppScreens.follow(main);
        AppScreens.type(login, "et_input_phone", phone);
        AppScreens.tap(login, "tv_send_code");
        AppScreens.type(login, "et_input_verify", server.lastSmsCode(phone));
        AppScreens.tap(login, "btn_confirm");
        for (int i = 0; i < 50 && !login.isFinishing(); i++) AppScreens.settle(200);
        AppScreens.settle(500);
        dropFinished();
        return (MineFragment) main.mineFragment;
    }

    /** Taps the view with that id name on the mine tab and opens the screen it starts. */
    public static Activity openFromMine(MainActivity main, String idName) throws Exception {
        dropFinished();
        AppScreens.tap(main, idName);
        return AppScreens.follow(main);
    }

    /**
     * A long press as a user's finger makes it (AppScreens has no such step): the view must show with an area; the
     * touch goes down at its centre, stays past the long-press time, and comes up.
     */
    public static void longPress(android.view.View v) throws Exception {
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(shown) || shown.isEmpty()) throw new AssertionError(v + " is not shown");
        android.view.View root = v.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0);
        down.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(down);
        AppScreens.settle(android.view.ViewConfiguration.getLongPressTimeout() + 300);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0);
        up.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(up);
        AppScreens.settle(800);
    }

    /** The list row (the view the list holds) that shows a text containing the words, scrolled to as a user looks for it. */
    public static android.view.View row(android.view.View root, String words) throws Exception {
        android.view.View v = AppScreens.find(root, c -> c instanceof android.widget.TextView && ((android.widget.TextView) c).getText().toString().contains(words));
        if (v == null) throw new AssertionError("no row with " + words + ": " + AppScreens.shownText(root));
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v;
    }

    /**
     * Removes the windows of activities that finished, as Android does when it destroys them. AppScreens' taps take
     * such a window for a live one (an activity's window root has no way back to its activity there), so a screen a
     * user returns to would read as covered.
     */
    @SuppressWarnings("unchecked")
    public static void dropFinished() throws Exception {
        Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = globalClass.getDeclaredField("mViews");
        views.setAccessible(true);
        Object global = globalClass.getMethod("getInstance").invoke(null);
        for (android.view.View root : new java.util.ArrayList<>((java.util.List<android.view.View>) views.get(global))) {
            java.lang.reflect.Field field;
            try {
                field = root.getClass().getDeclaredField("mWindow");
            } catch (NoSuchFieldException e) {
                continue;
            }
            field.setAccessible(true);
            android.content.Context c = ((android.view.Window) field.get(root)).getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c instanceof Activity && ((Activity) c).isFinishing() && root.isAttachedToWindow()) {
                ((Activity) c).getWindowManager().removeViewImmediate(root);
            }
        }
        AppScreens.settle(100);
    }

    /**
     * Taps a tab by its title, then lets the screen draw for a while as a display does: a pager's smooth scroll to
     * the page moves only when its frames are drawn, which the test host doesn't do by itself.
     */
    public static void tapTab(android.view.View root, String title) throws Exception {
        AppScreens.tapText(root, title);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            root.draw(canvas);
            AppScreens.settle(50);
        }
    }

    /** The back key as a user presses it (AppScreens.back), then the screen it closed goes as Android takes it away. */
    public static void back() throws Exception {
        AppScreens.back();
        dropFinished();
    }

    /** The data part of the server's answer (null when it has none). */
    public static String post(BackendServer server, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        return String.valueOf(new JSONObject(bytes.toString("UTF-8")).opt("data"));
    }

    /** Opens the screen as RBaseActivity.toNextActivity starts it, with the parameters staged before. */
    public static <T extends Activity> T openNext(Class<T> cls) throws Exception {
        RBaseActivity.toNextActivity(AppScreens.app(), cls, null);
        return cls.cast(AppScreens.follow(AppScreens.app()));
    }
}
