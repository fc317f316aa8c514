package cn.belrotec.score.webview;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SharedPrefs;
import app.web.jsbridge.WebJsInterface;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import stubs.server.BackendServer;

/** J05: a home banner opens its H5 page in WebViewActivity, whose JS bridge answers the page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bannerOpensH5Page() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        Banner banner = (Banner) view(main, "banner");
        ((ViewGroup) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        settle(500);
        Activity web = follow(main);
        assertTrue(web instanceof WebViewActivity);
        // banner 2 of data.json; its URL ends in "sign=", so the page gets the sign the server issued
        String sign = (String) SharedPrefs.get("LAST_SGIN", " ");
        android.webkit.WebView page = ((WebViewActivity) web).agentWeb.getWebCreator().getWebView();
        assertEquals("https://main.example/h5/newuser.html?sign=" + sign, shadowOf(page).getLastLoadedUrl());
        // the page's script calls the bridge named "android"
        WebJsInterface js = (WebJsInterface) shadowOf(page).getJavascriptInterface("android");
        assertTrue(js.interfaceGetSign("").contains("@@" + sign + "@@"));
        js.jumpLoginController();
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
