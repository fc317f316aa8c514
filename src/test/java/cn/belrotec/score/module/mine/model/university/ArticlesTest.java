/*
 * Checks, under Robolectric against the backend rule, that the information screen lists articles
 * by the menu tab chosen and opens an article in a WebView. It also checks that the university
 * screen shows only its own articles. A user is signed in from the mine tab before the test, so
 * the article URL carries that user's sign.
 */
package cn.belrotec.score.module.mine.model.university;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import app.prefs.SharedPrefs;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J69: football information and university articles are listed by the menu tab chosen, from the server; an article opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = home();
        Accounts.signInFromMine(main, backend.server, "13800000001");
    }

    @Test
    public void articlesAreListedByMenu() throws Exception {
        Activity info = Accounts.openFromMine(main, "tv_info");
        View root = info.getWindow().getDecorView();
        tapText(root, "英超争冠形势分析");
        Activity article = follow(info);
        String url = shadowOf((WebView) view(article, "web_view")).getLastLoadedUrl();
        // The expected URL is built from the same stored sign the app appends, so it matches
        // whatever sign the login left under LAST_SGIN.
        assertEquals(backend.server.baseUrl() + "h5/article.html?id=9001&sign=" + SharedPrefs.get("LAST_SGIN", " "), url);
        // Fetches the URL from the backend over a real connection to prove that the page served
        // there holds the article title.
        String page = new String(new java.net.URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("英超争冠形势分析"));
        AppScreens.back();
        tapText(root, "欧冠");
        assertNotNull(Accounts.row(root, "欧冠小组出线形势"));
        // Choosing the 欧冠 tab must replace the list rather than add to it, so the first article is
        // gone.
        assertFalse(shownText(root).contains("英超争冠形势分析"));
        AppScreens.back();

        Activity uni = Accounts.openFromMine(main, "tv_study");
        String shown = shownText(uni);
        assertTrue(shown, shown.contains("进阶") && shown.contains("如何看懂亚洲盘口"));
        // The university screen shows the 进阶 article but not 欧赔与胜率.
        assertFalse(shown, shown.contains("欧赔与胜率"));
    }
}
