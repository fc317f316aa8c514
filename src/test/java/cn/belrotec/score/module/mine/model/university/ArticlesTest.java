package cn.belrotec.score.module.mine.model.university;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import app.prefs.SharedPrefs;
import cn.belrotec.score.AppScreens;

/** J69: football information and university articles are listed by the menu tab chosen, from the server. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
    }

    @Test
    public void articlesAreListedByMenu() throws Exception {
        UserRealInfoActivity info = Accounts.openNext(UserRealInfoActivity.class);
        String shown = shownText(info);
        assertTrue(shown, shown.contains("欧冠") && shown.contains("英超争冠形势分析"));
        tapText(info.getWindow().getDecorView(), "英超争冠形势分析");
        Activity article = follow(info);
        assertEquals("https://main.example/h5/article.html?id=9001&sign=" + SharedPrefs.get("LAST_SGIN", " "),
                shadowOf((WebView) view(article, "web_view")).getLastLoadedUrl());
        info.mBinding.tabLayout.getTabAt(1).select();
        settle(1000);
        shown = shownText(info);
        assertTrue(shown, shown.contains("欧冠小组出线形势"));
        assertFalse(shown, shown.contains("英超争冠形势分析"));

        UserUniversityActivity uni = Accounts.openNext(UserUniversityActivity.class);
        shown = shownText(uni);
        assertTrue(shown, shown.contains("进阶") && shown.contains("如何看懂亚洲盘口"));
        assertFalse(shown, shown.contains("欧赔与胜率"));
    }
}
