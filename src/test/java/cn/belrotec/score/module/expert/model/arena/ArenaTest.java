package cn.belrotec.score.module.expert.model.arena;

import static cn.belrotec.score.AppScreens.*;
import static expert.rank.ExpertSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bean.OddsDetail;
import app.publish.plan.PublishMivoVo;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import expert.rank.ExpertArenaHomeFragment;
import expert.rank.ExpertMainFragment;

/** J44: the arena (竞技场) tab of the expert screen and an arena's pages. */
@RunWith(RobolectricTestRunner.class)
public class ArenaTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void arenaTabListsTheArenasAndOpensOne() throws Exception {
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        title(expert, 2);
        String shown = shownText(expert.arenaFragment.getView());
        assertTrue(shown, shown.contains("竞彩王者擂台") && shown.contains("无限连红挑战"));
        tapText(expert.arenaFragment.getView(), "竞彩王者擂台");
        ExpertArenaMainActivity arena = (ExpertArenaMainActivity) follow(main);
        shown = shownText(arena);
        assertTrue(shown, shown.contains("竞彩王者擂台") && shown.contains("胜平负") && shown.contains("进球") && shown.contains("串关"));
        // 串关 groups the 竞彩 matches not yet started by day, as "yyyy-MM-dd 周x N场比赛".
        tapText(arena.getWindow().getDecorView(), "串关");
        settle(1000);
        assertTrue(shownText(arena).contains("场比赛"));
        View root = page(page(arena.getWindow().getDecorView(), "view_pager2"), "viewpager");
        // 胜 on the first match, 平 on the second: picked cells fill, the others stay white; 2串1 pays 2 x both odds.
        TextView win = pick(root, "spt_spf_win_cll", 1), draw = pick(root, "spt_spf_draw_cll", 2);
        assertNotEquals(fill(win), fill(view(root, "spt_spf_lose_cll")));
        double odds = Double.parseDouble(read(win).replaceAll("[^0-9.]", "")) * Double.parseDouble(read(draw).replaceAll("[^0-9.]", ""));
        assertEquals("2串1", read(root, "tv_rope_select"));
        assertEquals(String.format(java.util.Locale.US, "最高奖金: %.2f元", 2 * odds), read(root, "tv_bouns"));
        // 预览 shows the parlay with its bonus range.
        tapText(root, "预览");
        android.app.Activity preview = follow(arena);
        assertTrue(read(preview, "tv_value").startsWith(String.format(java.util.Locale.US, "%.2f-", 2 * odds)));
    }

    /** A row of the parlay's publish form (no run shows the form, README) names the match's two teams: 切尔西 v 曼城. */
    @Test
    public void parlayPublishRowNamesBothTeams() throws Exception {
        home();
        RecyclerView list = new RecyclerView(app());
        list.setLayoutManager(new LinearLayoutManager(app()));
        PublishMivoVo adapter = new PublishMivoVo();
        list.setAdapter(adapter);
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        OddsDetail match = new OddsDetail();
        match.homeTeamId = "1004";
        match.awayTeamId = "1001";
        adapter.convert(row, match);
        assertEquals("切尔西", ((TextView) row.getView(id("tv_A_dui"))).getText().toString());
        assertEquals("曼城", ((TextView) row.getView(id("tv_B_dui"))).getText().toString());
    }

    @Test
    public void aRowsMemberTagOpensThatMatch() throws Exception {
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        title(expert, 2);
        tapText(expert.arenaFragment.getView(), "竞彩王者擂台");
        ExpertArenaMainActivity arena = (ExpertArenaMainActivity) follow(main);
        tapText(arena.getWindow().getDecorView(), "串关");
        settle(1000);
        tapText(arena.getWindow().getDecorView(), "二选一");
        settle(1000);
        View root = page(page(arena.getWindow().getDecorView(), "view_pager2"), "viewpager");
        // 二选一's rows carry 会员, which opens the detail of that row's match: today's 切尔西 v 曼城 first.
        tap(cell(root, "tv_member", 1));
        android.app.Activity detail = follow(arena);
        settle(1500);
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("切尔西") && shown.contains("曼城"));
    }

    @Test
    public void paidArenaAsksAGuestToLogInAndTopsUpASignedInUsersWallet() throws Exception {
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        title(expert, 2);
        ExpertArenaHomeFragment arena = expert.arenaFragment;
        tapText(arena.getView(), "积分大奖赛");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Accounts.signIn(backend.server, "13800000004", "money888");
        tapText(arena.getView(), "积分大奖赛");
        View pay = top();
        assertEquals("余额200球币，10球币报名", read(pay, "tv_title"));
        assertTrue(shownText(pay), seen(pay, "60球币") != null && seen(pay, "980球币") != null);
        // The 60 coin pack (6) paid with diamonds: the wallets shown in the dialog follow.
        tapText(pay, "60球币");
        tap(seen(top(), "钻石支付"));
        settle(1000);
        assertEquals("260球币", read(pay, "tv_user_coin"));
        assertEquals("144钻石", read(pay, "tv_user_damio"));
        // The pack reads its gifts (1 ticket, 6 points), which the payment credited; paid with coins, its 6 yuan cost the
        // 60 coins they buy on the recharge list, so the coins stay and the gifts come again.
        assertTrue(shownText(pay), seen(pay, "送1张大奖赛门票") != null && seen(pay, "再送6积分") != null);
        assertEquals("1门票", read(pay, "tv_user_ticket"));
        tapText(pay, "60球币");
        tap(seen(top(), "球币支付"));
        settle(1000);
        assertEquals("260球币", read(pay, "tv_user_coin"));
        assertEquals("2门票", read(pay, "tv_user_ticket"));
        assertEquals("3012积分", read(pay, "tv_user_point"));
    }

    /** 串关's 混合串 sums its matches up by league, as the arena's league filter lists them. */
    @Test
    public void parlayMatchesAreSummedUpByLeague() throws Exception {
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        title(expert, 2);
        tapText(expert.arenaFragment.getView(), "竞彩王者擂台");
        ExpertArenaMainActivity arena = (ExpertArenaMainActivity) follow(main);
        tapText(arena.getWindow().getDecorView(), "串关");
        settle(1000);
        View root = page(page(arena.getWindow().getDecorView(), "view_pager2"), "viewpager");
        // The filter's float button is hidden in the arena's layout: its list is read from the page it asks.
        java.util.List<String> names = new java.util.ArrayList<>();
        expert.list.MultipleChoosePlanFragment plans = androidx.fragment.app.FragmentManager.findFragment(root);
        for (filter.PointFilterItem league : plans.getOptionSummaries()) {
            names.add(league.name);
        }
        // the open 竞彩 matches' leagues, each once, in the order of the first match of each
        assertEquals("[英超, 中超, 欧冠, 西甲]", names.toString());
    }
}
