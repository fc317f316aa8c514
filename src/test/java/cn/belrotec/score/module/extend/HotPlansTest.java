/*
 * Walks a signed-in user from the 我的 tab through the welfare centre's invite screens to the
 * hot-plans page, then checks that page's title, its sort by heat and the teams of matches from
 * the backend's data.
 */
package cn.belrotec.score.module.extend;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.tapText;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.MoneySteps;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity;
import cn.belrotec.score.module.mine.model.valrito.UserValriToActivity;

@RunWith(RobolectricTestRunner.class)
public class HotPlansTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Backend.
     */
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    /** 我的 → 福利中心 → 邀请好友 → 立即邀请 (获取积分) → 购买热门方案: the matches with open plans, most plans first. */
    @Test
    public void hotPlansFromTheWelfareCentre() throws Exception {
        UserValriToActivity centre = MoneySteps.next(MoneySteps.mine(backend.server, "13800000001", "test1234"), "ll_lottery", UserValriToActivity.class);
        tapText(centre.getWindow().getDecorView(), "邀请好友");
        tapText(centre.getWindow().getDecorView(), "立即邀请");
        // The cast fails the test if 立即邀请 opens any other screen.
        UserGetSilkBagActivity points = (UserGetSilkBagActivity) follow(centre);
        tapText(points.getWindow().getDecorView(), "购买热门方案");
        HotExpertPlanActivity hot = (HotExpertPlanActivity) follow(points);
        // Gives the page a second for its list to load before its text is read.
        AppScreens.settle(1000);
        String shown = shownText(hot);
        // The whole shown text is the failure message, so a miss prints what the page did show.
        assertTrue(shown, shown.contains("热门方案") && shown.contains("按热度") && shown.contains("阿森纳") && shown.contains("利物浦"));
    }
}
