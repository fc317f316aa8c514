package cn.belrotec.score.module.home.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SharedPrefs;
import app.web.jsbridge.WebJsInterface;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

/** J52: the home tab's World Cup entry opens the World Cup page at the address the server's start config gives. */
@RunWith(RobolectricTestRunner.class)
public class WorldCupTest {
    @Rule
    public final Backend backend = new Backend();

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void worldCupOpensConfiguredPage() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        settle(1000);
        tap(main, "iv_race");
        Activity cup = follow(main);
        assertTrue(String.valueOf(cup), cup instanceof WorldCupActivity);
        WebView web = webView(cup.getWindow().getDecorView());
        assertNotNull(web);
        assertEquals("https://worldcup.example/Guess/kicks_app.html?v=stand-in", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pageBridge() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        tap(main, "iv_race");
        Activity cup = follow(main);
        WebJsInterface page = (WebJsInterface) shadowOf(webView(cup.getWindow().getDecorView())).getJavascriptInterface("android");
        // the page asks a guest to log in
        page.jumpLoginController();
        settle(300);
        assertTrue(follow(cup) instanceof LoginActivity);
        // a user's sign reaches the page, and the page opens a match's detail
        Accounts.signIn(backend.server, "13800000001", "test1234");
        assertTrue(page.interfaceGetSign(""), page.interfaceGetSign("").contains("@@" + SharedPrefs.get("LAST_SGIN", "") + "@@"));
        page.jumpMatchController("200008");
        settle(300);
        Activity match = follow(cup);
        assertTrue(String.valueOf(match), match instanceof MatchDetailActivity && shownText(match).contains("阿森纳"));
    }
}
