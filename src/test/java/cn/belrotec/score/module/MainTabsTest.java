package cn.belrotec.score.module;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.app.BaseApplication;
import stubs.server.BackendServer;

/** J02: the main shell opens on the home tab and switches between its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        BaseApplication.appTypeFlag = false;
    }

    @After
    public void tearDown() {
        BaseApplication.appTypeFlag = false;
        server.stop();
    }

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        assertEquals(2, main.currentIndex);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0);
        for (int i = 0; i < 5; i++) {
            tabs.getChildAt(i).performClick();
            settle(1500);
            assertEquals(i, main.currentIndex);
            for (int j = 0; j < 5; j++) {
                assertEquals("tab " + j + " shown while " + i + " is selected", i == j, main.fragments.get(j).isVisible());
            }
            String shown = shownText(main.fragments.get(i).getView());
            assertFalse("tab " + i + " shows nothing", shown.isEmpty());
            if (i == 0) {
                // the live match 200010 of data.json, from Home/getMatchList
                assertTrue(shown.contains("巴黎圣日耳曼\n1\n1\n多特蒙德"));
            }
        }
    }

    @Test
    public void reviewModeHidesExpertTab() throws Exception {
        BaseApplication.appTypeFlag = true;
        MainActivity main = open(MainActivity.class, null);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0);
        assertEquals(View.GONE, tabs.getChildAt(3).getVisibility());
        assertEquals(View.VISIBLE, tabs.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, tabs.getChildAt(4).getVisibility());
    }
}
