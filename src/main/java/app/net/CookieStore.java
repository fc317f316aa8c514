package app.net;

import httpclient.Cookie;
import httpclient.CookieJar;
import httpclient.FollowService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps cookies per request URL in memory, and keeps the WeChat login cookies apart for the later
 * bind call.
 */
public class CookieStore implements CookieJar {
    public final HashMap<FollowService, List<Cookie>> cookiesByRequest;
    public List<Cookie> wechatCookies;

    public CookieStore(ApiClient client) {
        this.cookiesByRequest = new HashMap<>();
        this.wechatCookies = new ArrayList();
    }

    @Override
    public void saveCookies(FollowService httpUrl, List<Cookie> cookies) {
        // Each save replaces the earlier list for that URL instead of merging.
        this.cookiesByRequest.put(httpUrl, cookies);
        if (httpUrl.url.indexOf("Login/byWechat") != -1) {
            this.wechatCookies = cookies;
        }
    }

    @Override
    public List<Cookie> loadCookies(FollowService httpUrl) {
        // Binding reuses the cookies saved from the WeChat login
        if (-1 != httpUrl.url.indexOf("Login/bindWechat")) {
            return this.wechatCookies;
        }

        List<Cookie> cookies = this.cookiesByRequest.get(httpUrl);
        if (cookies == null) {
            // Returns a new empty list rather than null, so callers can iterate it without a null
            // check.
            return new ArrayList();
        }
        return cookies;
    }
}
