package cn.belrotec.score.module.main.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.module.main.model.datail.DetailSteps;
import cn.belrotec.score.module.main.model.basketball.team.BasketTeamInfoActivity;

/** J24: the team pages of both sports, opened as a match's team logo opens them, show the team and its recent matches. */
@RunWith(RobolectricTestRunner.class)
public class TeamInfoTest {
    @Rule public final Backend backend = new Backend();

    @Test
    public void footballTeamPage() throws Exception {
        // match 200008 of data.json: 阿森纳 (1002) - 利物浦; the home logo opens 阿森纳's page
        Activity detail = DetailSteps.openFromMatchTab("阿森纳");
        tap(detail, "iv_home_logo");
        Activity team = follow(detail);
        assertTrue(team instanceof TeamInfoActivity);
        // the team's head from its base info (the page shows its base info only: the code hides the tab strip)
        assertEquals("阿森纳", DetailSteps.shown(team.getWindow().getDecorView(), "阿森纳").getText().toString());
        DetailSteps.shown(team.getWindow().getDecorView(), "所在主场:酋长球场");
        DetailSteps.shown(team.getWindow().getDecorView(), "球队资料");
        // the base-info list under the head: a row a field, its label and the team's value
        View coach = seen(view(team, "listView"), "阿尔特塔");
        assertEquals("现任主教练\n阿尔特塔\n", shownText((View) coach.getParent()));
        assertEquals("英文名\nArsenal\n", shownText((View) seen(view(team, "listView"), "Arsenal").getParent()));
    }

    @Test
    public void basketballTeamPageFromItsMatch() throws Exception {
        Activity detail = DetailSteps.openFromMatchTab("篮球", "掘金");
        tap(detail, "iv_home_logo");
        Activity team = follow(detail);
        assertTrue(team instanceof BasketTeamInfoActivity);
        String shown = shownText(team);
        // 掘金 and its one finished match, a loss
        assertTrue(shown, shown.contains("掘金") && shown.contains("所在联赛:NBA") && shown.contains("0胜0平1负"));
        // the tab strip over the pager reaches the recent matches: 掘金's finished match, 勇士 112-105 掘金
        tapText(team.getWindow().getDecorView(), "近期战绩");
        DetailSteps.shown(team.getWindow().getDecorView(), "勇士");
        DetailSteps.shown(team.getWindow().getDecorView(), "112-105");
        // the summary and the row's results from 掘金's side: lost against the line (-4.5), under 221.5; the half 58-57
        DetailSteps.shown(team.getWindow().getDecorView(), "0赢0平1输");
        DetailSteps.shown(team.getWindow().getDecorView(), "0大0走1小");
        assertEquals("输", read(find(team.getWindow().getDecorView(), v -> v.getId() == id("tv_fenxi_zq_jqzj_panlu"))));
        assertEquals("小", read(find(team.getWindow().getDecorView(), v -> v.getId() == id("tv_fenxi_zq_jqzj_daxiao"))));
        DetailSteps.shown(team.getWindow().getDecorView(), "(58-57)");
    }

    @Test
    public void unknownTeamShowsTheServerMessage() throws Exception {
        // a team the server doesn't hold, by the intent the app builds for a team page
        TeamInfoActivity.start(app(), null, "36", "9999");
        follow(app());
        assertEquals("球队不存在", ShadowToast.getTextOfLatestToast());
    }
}
