/*
 * Keeps cookies in memory, keyed by the exact request URL. Cookies from the WeChat login URL are
 * also kept separately so that a later bind request can send them. Both methods synchronize on the
 * instance because they share the map and the WeChat list.
 */
package app.net;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CookieStore implements CookieJar {
    /**
     * The key is the full HttpUrl, including its query, so saved cookies come back only for an
     * identical URL.
     */
    public final HashMap<HttpUrl, List<Cookie>> cookiesByRequest;
    public List<Cookie> wechatCookies;

    public CookieStore(ApiClient client) {
        this.cookiesByRequest = new HashMap<>();
        this.wechatCookies = new ArrayList();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
        // A later response for the same URL replaces the earlier cookie list rather than merging
        // with it.
        this.cookiesByRequest.put(httpUrl, cookies);
        if (httpUrl.toString().indexOf("Login/byWechat") != -1) {
            this.wechatCookies = cookies;
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl httpUrl) {
        // Binding reuses the cookies saved from the WeChat login
        if (-1 != httpUrl.toString().indexOf("Login/bindWechat")) {
            return this.wechatCookies;
        }

        List<Cookie> cookies = this.cookiesByRequest.get(httpUrl);
        if (cookies == null) {
            // An unknown URL gets an empty list, so callers never receive null from this path.
            return new ArrayList();
        }
        return cookies;
    }
}
