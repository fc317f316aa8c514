package cn.belrotec.score.module.home.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.MainActivity;
import stubs.server.BackendServer;

/** J52: the home tab's World Cup entry opens the World Cup page at the address the server's start config gives. */
@RunWith(RobolectricTestRunner.class)
public class WorldCupTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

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
}
