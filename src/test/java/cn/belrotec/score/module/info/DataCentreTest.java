package cn.belrotec.score.module.info;

import static cn.belrotec.score.AppScreens.*;
import static cn.belrotec.score.module.home.model.HomeSteps.*;
import static cn.belrotec.score.module.mine.model.MoneySteps.next;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.info.model.DataFifaActivity;
import cn.belrotec.score.module.info.model.DataSearchActivity;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;

/** J54: the home tab's data entry opens the data centre with the server's hot leagues and its leagues by area. */
@RunWith(RobolectricTestRunner.class)
public class DataCentreTest {
    @Rule
    public final Backend backend = new Backend();

    /** The data centre, from the home tab's 数据资料. */
    static Activity openDataCentre() throws Exception {
        return next(home(), "tv_real_info", InfoActivity.class);
    }

    /** The home of a hot league of the data centre, tapped by its name. */
    static Activity openHotLeague(Activity info, String name) throws Exception {
        tapText(view(view(info, "fl_hot_main"), "swipe_target"), name);
        Activity league = follow(info);
        assertTrue(String.valueOf(league), league instanceof DataLeagueHomeActivity);
        return league;
    }

    @Test
    public void dataCentreOpensFromHome() throws Exception {
        View info = openDataCentre().getWindow().getDecorView();
        // Data/getHotLeague: the football leagues marked hot; Data/getLeague: the leagues of each area by country
        assertTrue(shows(info, "英超") && shows(info, "中超") && !shownText(info).contains("NBA"));
        assertTrue(shows(info, "洲际赛事"));
        // the full lists end in no empty view (暂无数据)
        assertFalse(shows(info, "暂无数据"));
        tapText(view(info, "tabs"), "欧洲");
        assertFalse(shows(info, "暂无数据"));
        // one area's page fills the pager: 欧洲's countries and, opened, their leagues; 国际's 洲际赛事 is off screen
        View area = view(info, "viewpage2");
        tapText(area, "英格兰");
        seen(area, "英超");
        View cup = withText(area, "洲际赛事");
        assertTrue(cup == null || !cup.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void fifaRankingAndSearch() throws Exception {
        Activity info = openDataCentre();
        // Data/getFifaRanking: the latest men's ranking, best first
        Activity fifa = next(info, "ll_fifa", DataFifaActivity.class);
        String shown = shownText(fifa);
        assertTrue(shown, shown.contains("男足\n全部\n2026-11-27") && shown.contains("1\n阿根廷") && !shown.contains("1993.08"));
        assertTrue(shows(fifa.getWindow().getDecorView(), "阿根廷"));
        back();
        // Search/getList: the leagues and teams whose names hold the word, the teams under their tab
        Activity search = next(info, "tv_search", DataSearchActivity.class);
        type(search, "search_edit", "英超");
        tap(search, "tv_search");
        tapText(view(search, "view_pager"), "英格兰超级联赛");
        // a league found opens its home, titled with its season and name
        assertEquals("英超", read(follow(search), "title_view"));
        back();
        type(search, "search_edit", "皇家");
        tap(search, "tv_search");
        tapText(view(search, "tab_layout"), "球队");
        assertTrue(shownText(search), shows(view(search, "view_pager"), "皇家马德里"));
    }

    @Test
    public void visitedLeaguesShowAsRecent() throws Exception {
        Activity info = openDataCentre();
        assertFalse(shownText(info).contains("最近浏览"));
        openHotLeague(info, "欧冠");
        back();
        openHotLeague(info, "英超");
        back();
        // the latest first
        String shown = shownText(info);
        assertTrue(shown, shown.contains("最近浏览\n英超\n欧冠\n"));
        // a recent league opens its home again
        tapText(view(info, "banner"), "欧冠");
        assertTrue(follow(info) instanceof DataLeagueHomeActivity);
    }
}
