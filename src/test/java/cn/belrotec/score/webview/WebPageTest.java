package cn.belrotec.score.webview;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SharedPrefs;
import app.util.BannerNavigator;
import app.util.JsonParser;
import app.web.jsbridge.WebJsInterface;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.home.model.HomeSilkBagDetailActivity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

/** J05: a home banner opens its H5 page in WebViewActivity, whose JS bridge answers the page. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void bannerOpensH5Page() throws Exception {
        MainActivity main = home();
        Banner banner = (Banner) view(main, "banner");
        tap(((ViewGroup) banner.getViewPager2().getChildAt(0)).getChildAt(0));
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

    /** 竞猜活动 of the home tab opens the guess page that the server's banners name; its page fills the screen under the toolbar. */
    @Test
    public void guessEntryOpensGuessPage() throws Exception {
        MainActivity main = home();
        Accounts.signIn(backend.server, "13800000001", "test1234");
        tapText(main.getWindow().getDecorView(), "竞猜活动");
        Activity guess = follow(main);
        assertTrue(guess instanceof UserGuessMainActivity);
        assertEquals("锦囊竞猜", read(guess, "tv_toolbar_title"));
        android.webkit.WebView page = (android.webkit.WebView) view(guess, "cpt_webView");
        assertEquals("https://main.example/h5/guess.html", shadowOf(page).getLastLoadedUrl());
        // the column under the toolbar reaches the window's bottom, and the page takes it (Robolectric's WebView keeps
        // no frame of its own: its provider sets none, so its measured size tells)
        Rect bar = new Rect(), shown = new Rect(), window = new Rect();
        assertTrue(view(guess, "toolbar").getGlobalVisibleRect(bar));
        guess.findViewById(android.R.id.content).getGlobalVisibleRect(window);
        assertTrue(((android.view.View) page.getParent()).getGlobalVisibleRect(shown));
        assertEquals(bar.bottom, shown.top);
        assertEquals(window.bottom, shown.bottom);
        assertEquals(shown.width(), page.getMeasuredWidth());
        assertTrue(page.getMeasuredHeight() + " of " + shown.height(), page.getMeasuredHeight() > shown.height() * 9 / 10);
    }

    /**
     * BannerNavigator by openType: 1 an H5 page (a ".login" page sends a guest to login first), 2 the browser, 3 an
     * in-app page, which needs a user with a phone except for a gift bag.
     */
    @Test
    public void bannerRoutes() throws Exception {
        MainActivity main = home();
        Accounts.signIn(backend.server, null, null);
        assertEquals(LoginActivity.class.getName(), route(main, "{'openType':1,'extra':{'page':'activity.h5.login','url':'https://main.example/h5/a.html'}}"));
        Intent chooser = started(main, "{'openType':2,'extra':{'url':'https://main.example/h5/b.html'}}");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://main.example/h5/b.html", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        assertEquals(HomeSilkBagDetailActivity.class.getName(), route(main, "{'openType':3,'extra':{'page':'mall.giftbag.detail','id':'1'}}"));
        assertEquals(LoginActivity.class.getName(), route(main, "{'openType':3,'extra':{'page':'user.home.pay.vip'}}"));
        Accounts.signIn(backend.server, "13800000001", "test1234");
        assertEquals(WebViewActivity.class.getName(), route(main, "{'openType':1,'extra':{'page':'activity.h5.login','url':'https://main.example/h5/a.html'}}"));
        assertEquals(UserMemberActivity.class.getName(), route(main, "{'openType':3,'extra':{'page':'user.home.pay.vip.login'}}"));
        Intent mall = started(main, "{'openType':3,'extra':{'page':'user.home.jump.mall','id':'2'}}");
        assertEquals(MallPointsActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("2", mall.getStringExtra("MALLTYPE"));
    }

    private static Intent started(Activity from, String bannerJson) {
        while (shadowOf(from).getNextStartedActivity() != null) {
        }
        BannerNavigator.openBanner(JsonParser.fromJsonClass(bannerJson.replace('\'', '"'), BannerBean.class), from);
        return shadowOf(from).getNextStartedActivity();
    }

    private static String route(Activity from, String bannerJson) {
        Intent next = started(from, bannerJson);
        return next == null ? null : next.getComponent().getClassName();
    }
}
