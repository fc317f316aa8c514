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
import app.prefs.SharedPrefs;
import app.util.JsonParser;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.common.RBaseActivity;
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
