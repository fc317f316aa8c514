package cn.belrotec.score.module;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stubs.server.BackendServer;

/** J02: the five tabs of the main shell each show their first screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0);
        for (int i = 0; i < 5; i++) {
            tabs.getChildAt(i).performClick();
            settle(2000);
            System.out.println("TAB " + i + " " + main.currentIndex + " " + main.fragments.get(i).isVisible() + ":\n" + shownText(main.fragments.get(i).getView()));
        }
        System.out.println("LOG:\n" + server.log());
    }
}
