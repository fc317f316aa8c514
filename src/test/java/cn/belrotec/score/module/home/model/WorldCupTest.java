package cn.belrotec.score.module.home.model;

import static cn.belrotec.score.AppScreens.*;
import static cn.belrotec.score.module.home.model.HomeSteps.viewsOf;
import static cn.belrotec.score.module.mine.model.MoneySteps.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.channel.ChannelReaderUtil;
import app.prefs.SharedPrefs;
import app.web.jsbridge.WebJsInterface;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

/**
 * J52: the home tab's World Cup entry opens the World Cup page at the address the server's start config gives. The
 * entry shows only in a build whose package carries a store channel other than oppo, xiaomi, huawei or honor; a
 * package without one (as here) counts as oppo, so these tests stand for a vivo build, as its package would carry it.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldCupTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void vivoBuild() {
        ChannelReaderUtil.cachedChannel = "vivo";
    }

    @After
    public void plainBuild() {
        ChannelReaderUtil.cachedChannel = null;
    }

    /** The home tab's World Cup entry tapped: the World Cup page. */
    private static Activity openCup(MainActivity main) throws Exception {
        return next(main, "iv_race", WorldCupActivity.class);
    }

    private static WebView webView(Activity cup) {
        return viewsOf(cup.getWindow().getDecorView(), WebView.class).get(0);
    }

    @Test
    public void worldCupOpensConfiguredPage() throws Exception {
        MainActivity main = home();
        WebView web = webView(openCup(main));
        // the page's frame fills the screen under the bar (Robolectric's WebView itself measures 0)
        View frame = (View) web.getParent();
        assertTrue(web.isShown() + " " + frame.getWidth() + "x" + frame.getHeight(), web.isShown() && frame.getWidth() > 300 && frame.getHeight() > 300);
        assertEquals("https://worldcup.example/Guess/kicks_app.html?v=stand-in", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void entryHiddenInPlainBuild() throws Exception {
        ChannelReaderUtil.cachedChannel = null;
        assertFalse(view(home(), "iv_race").isShown());
    }

    @Test
    public void pageBridge() throws Exception {
        MainActivity main = home();
        Activity cup = openCup(main);
        // the page's own calls to the app's bridge
        WebJsInterface page = (WebJsInterface) shadowOf(webView(cup)).getJavascriptInterface("android");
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
