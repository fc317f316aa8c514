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
        return (MineFragment) main.mineFragment;
    }

    /** Taps the view with that id name on the mine tab and opens the screen it starts. */
    public static Activity openFromMine(MainActivity main, String idName) throws Exception {
        AppScreens.tap(main, idName);
        return AppScreens.follow(main);
    }

    /** The list row (the view the list holds) that shows a text containing the words, scrolled to as a user looks for it. */
    public static android.view.View row(android.view.View root, String words) throws Exception {
        android.view.View v = AppScreens.find(root, c -> c instanceof android.widget.TextView && ((android.widget.TextView) c).getText().toString().contains(words));
        if (v == null) throw new AssertionError("no row with " + words + ": " + AppScreens.shownText(root));
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v;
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
