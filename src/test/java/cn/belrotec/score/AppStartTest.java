package cn.belrotec.score;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.MainActivity;

/** The app starts as Android starts it: the Application from the manifest, its launcher, then the main screen with its tab strip. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void launcherReachesTheTabStrip() throws Exception {
        assertEquals("cn.belrotec.score.app.BaseApplication", app().getClass().getName());
        MainActivity main = home();
        // the strip lies at the bottom of the window, full width, its five tabs showing their titles
        View strip = view(main, "bnb_home");
        Rect window = new Rect(), shown = new Rect();
        main.findViewById(android.R.id.content).getGlobalVisibleRect(window);
        assertTrue(strip.getGlobalVisibleRect(shown));
        assertEquals(window.width(), shown.width());
        assertEquals(window.bottom, shown.bottom);
        assertEquals("比 赛\n决 策\n首 页\n游 戏\n我 的\n", shownText(strip));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) strip).getChildAt(0);
        for (int i = 0; i < 5; i++) assertTrue(tabs.getChildAt(i).getGlobalVisibleRect(new Rect()));
    }
}
