package cn.belrotec.score.module.main.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.basketball.team.BasketTeamInfoActivity;

/** J24: the team pages of both sports, opened as a match's team logo opens them, show the team and its recent matches. */
@RunWith(RobolectricTestRunner.class)
public class TeamInfoTest {
    @Rule public final Backend backend = new Backend();

    @Test
    public void footballTeamPage() throws Exception {
        TeamInfoActivity.start(app(), null, "36", "1002");
        Activity team = follow(app());
        String shown = shownText(team);
        // the team's base info, and its last match (曼城 2-1 阿森纳)
        assertTrue(shown, shown.contains("阿森纳") && shown.contains("所在主场:酋长球场") && shown.contains("2-1") && shown.contains("曼城"));
    }

    @Test
    public void basketballTeamPageFromItsMatch() throws Exception {
        MatchBasketBallDetailActivity.startWithLiveType(app(), null, "300005", "-1");
        Activity detail = follow(app());
        tap(detail, "iv_home_logo");
        Activity team = follow(detail);
        assertTrue(team instanceof BasketTeamInfoActivity);
        String shown = shownText(team);
        // 掘金 and its one finished match, a loss
        assertTrue(shown, shown.contains("掘金") && shown.contains("所在联赛:NBA") && shown.contains("0胜0平1负"));
    }

    @Test
    public void unknownTeamShowsTheServerMessage() throws Exception {
        TeamInfoActivity.start(app(), null, "36", "9999");
        follow(app());
        assertEquals("球队不存在", ShadowToast.getTextOfLatestToast());
    }
}
