package cn.belrotec.score.module.expert.model.arena;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import expert.rank.ExpertArenaHomeFragment;
import expert.rank.ExpertMainFragment;
import expert.rank.ExpertRankTest;

/** J44: the arena (竞技场) tab of the expert screen and an arena's pages. */
@RunWith(RobolectricTestRunner.class)
public class ArenaTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    @Test
    public void arenaTabListsTheArenasAndOpensOne() throws Exception {
        ExpertMainFragment expert = ExpertRankTest.openExpertTab();
        expert.mBinding.tabLayoutView.setSelectTab(2);
        settle(500);
        ExpertArenaHomeFragment arena = expert.arenaFragment;
        String shown = shownText(arena.getView());
        assertTrue(shown, shown.contains("竞彩王者擂台") && shown.contains("无限连红挑战"));
        arena.onItemClick(arena.arenaAdapter, null, 0);
        Intent next = shadowOf(arena.requireActivity()).getNextStartedActivity();
        ExpertArenaMainActivity main = open(ExpertArenaMainActivity.class, next);
        shown = shownText(main);
        assertTrue(shown, shown.contains("竞彩王者擂台") && shown.contains("胜平负") && shown.contains("进球") && shown.contains("串关"));
        // 串关 groups the 竞彩 matches not yet started by day, as "yyyy-MM-dd 周x N场比赛".
        main.mBinding.viewPager.setCurrentItem(2);
        settle(1500);
        assertTrue(shownText(main).contains("场比赛"));
    }

    @Test
    public void paidArenaAsksAGuestToLogInAndShowsASignedInUserTheTopUps() throws Exception {
        ExpertMainFragment expert = ExpertRankTest.openExpertTab();
        ExpertArenaHomeFragment arena = expert.arenaFragment;
        arena.onItemClick(arena.arenaAdapter, null, 2);
        assertEquals(LoginActivity.class.getName(), shadowOf(arena.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        Accounts.signIn(backend.server, "13800000004", "money888");
        arena.onItemClick(arena.arenaAdapter, null, 2);
        settle(1000);
        DialogFragment pay = (DialogFragment) arena.getChildFragmentManager().findFragmentByTag("ExpertArenaPaySelectDialog");
        String shown = shownText(pay.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("余额200球币，10球币报名") && shown.contains("60球币") && shown.contains("980球币"));
    }
}
