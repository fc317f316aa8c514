package cn.belrotec.score.module.expert;

import static cn.belrotec.score.AppScreens.*;
import static expert.rank.ExpertSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import expert.rank.ExpertMainFragment;

/** J43: a plan's detail as a market row opens it; buying it with coins, sharing it as a screenshot, favouring it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlanDetailTest {
    @Rule
    public final Backend backend = new Backend();

    /** The plan 阿森纳主场拿分 opened from the expert tab's market, signed in with that phone. */
    private ExpertPlanDetailActivity openPlan(String phone, String password) throws Exception {
        Accounts.signIn(backend.server, phone, password);
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        title(expert, 1);
        tapText(page(expert.marketFragment.getView(), "viewpager"), "阿森纳主场拿分");
        return (ExpertPlanDetailActivity) follow(main);
    }

    /** Taps "是" on the confirm dialogs, one after the other, that the tap before opened. */
    static void confirm(int dialogs) throws Exception {
        for (int i = 0; i < dialogs; i++) {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing() || withText(d.getWindow().getDecorView(), "是") == null) return;
            tapText(d.getWindow().getDecorView(), "是");
        }
    }

    private JsonObject user(String id) {
        for (JsonObject u : backend.server.records("users")) if (id.equals(u.get("id").getAsString())) return u;
        return null;
    }

    @Test
    public void lockedPlanIsBoughtWithTheUsersCoins() throws Exception {
        ExpertPlanDetailActivity plan = openPlan("13800000004", "money888");
        String shown = shownText(plan);
        assertTrue(shown, shown.contains("阿森纳主场拿分") && shown.contains("方案价格38球币"));
        assertFalse(shown, shown.contains("推荐理由"));
        assertEquals("方案编号：7003", read(plan, "tv_plan_num"));
        tap(plan, "tv_pay_price");
        confirm(3);
        assertEquals("162", user("4").get("coins").getAsString());
        assertEquals("7003", backend.server.records("orders").get(0).get("item").getAsString());
        assertTrue(shownText(plan).contains("推荐理由"));

        // Once bought, the share sheet offers 截图分享: the sheet over it shows the plan's whole page as a picture, then sends it.
        tap(plan, "iv_share");
        tapText(top(), "截图分享");
        View sheet = top();
        assertEquals(((ViewGroup) view(plan, "scrollview")).getChildAt(0).getHeight(), ((ImageView) view(sheet, "iv")).getDrawable().getIntrinsicHeight());
        tapText(sheet, "微信好友");
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
        assertSame(plan.getWindow().getDecorView(), top());
    }

    @Test
    public void shortOfCoinsIsRefusedAndFavouriteIsStored() throws Exception {
        ExpertPlanDetailActivity plan = openPlan("13800000001", "test1234");
        tap(plan, "tv_pay_price");
        confirm(2);
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("球币不足"));
        assertTrue(backend.server.records("orders").isEmpty());
        assertEquals("0", user("1").get("coins").getAsString());

        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        // The favourite shows its count with its word beside it, on the view a user taps.
        assertEquals("0", read(plan, "tv_focus"));
        assertEquals(view(plan, "tv_focus").getRight(), seen(view(plan, "tool_bar"), "收藏").getRight());
        tap(plan, "tv_focus");
        assertEquals("1", read(plan, "tv_focus"));
        boolean fav = false;
        for (JsonObject f : backend.server.records("follows")) fav |= "plan".equals(f.get("type").getAsString()) && "7003".equals(f.get("target").getAsString());
        assertTrue(fav);

        // A plan of the same expert not yet closed (切尔西不败, on sale below) shows its author and its countdown.
        tapText(plan.getWindow().getDecorView(), "切尔西不败");
        ExpertPlanDetailActivity open = (ExpertPlanDetailActivity) follow(plan);
        assertEquals("英超老炮", read(open, "tv_name"));
        String countdown = shownText(view(open, "time_layout"));
        assertTrue(countdown, countdown.matches("距截止还有 \n\\d+\n时\n\\d+\n分\n\\d+\n秒\n"));
    }

    /** The seconds left that the plan's countdown shows (时, 分, 秒). */
    private static long secondsLeft(ExpertPlanDetailActivity plan) {
        String[] parts = shownText(view(plan, "time_layout")).split("\n");
        return Long.parseLong(parts[1]) * 3600 + Long.parseLong(parts[3]) * 60 + Long.parseLong(parts[5]);
    }

    /** A plan bought a while after it opened reloads with its countdown at the time left to its deadline (the match's kick-off). */
    @Test
    public void countdownAfterBuyingShowsTheTimeLeft() throws Exception {
        ExpertPlanDetailActivity plan = openPlan("13800000004", "money888");
        tapText(plan.getWindow().getDecorView(), "切尔西不败");
        ExpertPlanDetailActivity open = (ExpertPlanDetailActivity) follow(plan);
        settle(8000);
        tap(open, "tv_pay_price");
        confirm(3);
        assertTrue(shownText(open).contains("推荐理由"));
        long deadline = 0;
        for (JsonObject m : backend.server.records("matches")) if ("200011".equals(m.get("id").getAsString())) deadline = m.get("match_time").getAsLong();
        long left = deadline - System.currentTimeMillis() / 1000;
        long shown = secondsLeft(open);
        assertTrue(shown + " shown, " + left + " left", Math.abs(shown - left) <= 5);
    }

    /** A settled match with several winning codes ("1#4") counts as won; its row no longer fails to bind. */
    @Test
    public void severalWinningCodesCountAsWon() {
        assertTrue(new app.adapter3.SoccerMatchAdapter().isPositiveValue("1#4"));
    }
}
