package cn.belrotec.score.module.expert.model.plan.calculator;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import expert.rank.ExpertSteps;

/** J46: the bonus calculator as the home card (奖金计算) opens it: picks, a multiple, the bonus. */
@RunWith(RobolectricTestRunner.class)
public class PlanCalculatorTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void picksAndMultipleGiveTheBonus() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        MainActivity main = home();
        tap(main.fragments.get(2).getView(), "tv_calc_plan");
        PlanCalculatorActivity calc = (PlanCalculatorActivity) follow(main);
        View page = ExpertSteps.page(calc.getWindow().getDecorView(), "view_pager2");
        // Today's 竞彩 matches not yet started: 切尔西 v 曼城 (胜 1.85) first, then 曼联 v 热刺.
        assertTrue(shownText(page), shownText(page).contains("已选0场"));
        // 胜 on the first match, 平 on the second.
        View win = ExpertSteps.cell(page, "spt_spf_win_cll", 1);
        String winOdds = read(win);
        tap(win);
        View draw = ExpertSteps.cell(page, "spt_spf_draw_cll", 2);
        String drawOdds = read(draw);
        tap(draw);
        assertEquals("已选2场", read(page, "tv_bottom_choosenum"));
        type(page, "et_multiple", "5");
        tap(page, "btn_bottom_submit");
        // 2串1 of the two picks, 5 times: 10 yuan paying 10 x the two odds.
        double odds = Double.parseDouble(winOdds.replaceAll("[^0-9.]", "")) * Double.parseDouble(drawOdds.replaceAll("[^0-9.]", ""));
        String bonus = String.format(java.util.Locale.US, "%.2f", 10 * odds);
        assertEquals("2场 1注 10元", read(page, "tv_info"));
        assertEquals("预计奖金: " + bonus + "~" + bonus + "元", read(page, "tv_bouns"));
    }

    /** Each match row heads with its own league: 切尔西 v 曼城 in 英超. */
    @Test
    public void matchRowShowsItsLeague() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        MainActivity main = home();
        tap(main.fragments.get(2).getView(), "tv_calc_plan");
        PlanCalculatorActivity calc = (PlanCalculatorActivity) follow(main);
        View page = ExpertSteps.page(calc.getWindow().getDecorView(), "view_pager2");
        assertEquals("英超", read(ExpertSteps.cell(page, "tv_saishi", 1)));
    }
}
