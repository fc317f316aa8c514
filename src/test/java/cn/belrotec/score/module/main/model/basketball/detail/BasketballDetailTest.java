package cn.belrotec.score.module.main.model.basketball.detail;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.main.model.datail.DetailSteps;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.widget.CheckedImageView;

/** J23: a basketball row opens the match detail with its header, live and analysis tabs from the server. */
@RunWith(RobolectricTestRunner.class)
public class BasketballDetailTest {
    @Rule public final Backend backend = new Backend();

    @Test
    public void rowOpensDetail() throws Exception {
        // match 300005 of data.json: 掘金 40:42 湖人, second quarter
        Activity detail = DetailSteps.openFromMatchTab("篮球", "掘金");
        assertTrue(detail instanceof MatchBasketBallDetailActivity);
        String shown = shownText(detail);
        // header from the match, its live section with the quarters played and the analysis sections
        assertTrue(shown, shown.contains("40 - 42") && shown.contains("第二节 05:12") && shown.contains("实时比分")
                && shown.contains("掘金\n26\n14\n-\n-\n40") && shown.contains("湖人\n24\n18\n-\n-\n42") && shown.contains("近期战绩"));
        assertEquals("掘金", read(detail, "tv_home_name"));
        assertEquals("湖人", read(detail, "tv_away_name"));
        assertEquals("42", read(detail, "tv_toolbar_away_score"));
        // the commentary under the quarter tabs: the second quarter's, latest first, then the first quarter's
        assertTrue(shown, shown.contains("第二节05:12\n里夫斯两罚全中\n40-42\n第二节11:40\n戴维斯扣篮得分\n26-26"));
        tapText(detail.getWindow().getDecorView(), "第一节");
        assertTrue(shownText(detail), shownText(detail).contains("第一节11:32\n约基奇上篮得分\n2-0"));
        // a push into the third quarter with a basket: the header and the quarter table go on to it
        backend.server.updateLiveMatch("300005", 43, 42, 3);
        settle(2000);
        shown = shownText(detail);
        assertTrue(shown, shown.contains("43 - 42") && shown.contains("第三节 05:12") && shown.contains("掘金\n26\n14\n3\n-\n43"));
    }

    @Test
    public void commentaryKeepsItsOrderOnTheSecondVisit() throws Exception {
        Activity detail = DetailSteps.openFromMatchTab("篮球", "掘金");
        tapText(detail.getWindow().getDecorView(), "第一节");
        tapText(detail.getWindow().getDecorView(), "第二节");
        // back on the second quarter, its commentary is still latest first
        assertTrue(shownText(detail), shownText(detail).contains("里夫斯两罚全中\n40-42\n第二节11:40\n戴维斯扣篮得分"));
    }

    @Test
    public void starFollowsAndUnfollows() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        Activity detail = DetailSteps.openFromMatchTab("篮球", "掘金");
        tap(detail, "iv_favorite");
        assertTrue(((CheckedImageView) view(detail, "iv_favorite")).isChecked());
        assertTrue(backend.server.records("follows").stream().anyMatch(f -> "300005".equals(f.get("target").getAsString())));
        // a followed match is unfollowed by the second tap
        tap(detail, "iv_favorite");
        assertFalse(((CheckedImageView) view(detail, "iv_favorite")).isChecked());
        assertTrue(backend.server.records("follows").stream().noneMatch(f -> "300005".equals(f.get("target").getAsString())));
        // back leaves the detail
        back();
        assertTrue(detail.isFinishing());
    }
}
