package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.find;
import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.read;
import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.tap;
import static cn.belrotec.score.AppScreens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.widget.CheckableTextView;

/** J86: my saved plans (保存单) from the mine tab, on the day of the memo's match. */
@RunWith(RobolectricTestRunner.class)
public class MyPlansTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    /** The screen opens on yesterday before noon and on today after; the user ticks the day of that match. */
    private void showDayOf(UserPointActivity screen, String matchId) throws Exception {
        long kickoff = backend.server.records("matches").stream().filter(m -> matchId.equals(m.get("id").getAsString()))
                .findFirst().get().get("match_time").getAsLong() * 1000;
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        boolean onYesterday = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()).equals(new SimpleDateFormat("yyyy-MM-dd").format(kickoff));
        String day = onYesterday ? "cb_box2" : "cb_box3";
        if (!((CompoundButton) AppScreens.view(screen, day)).isChecked()) tap(screen, day);
    }

    /** The row's detail, opened by a tap on its title, shows the title, each match and the pick on it; gives the state it reads. */
    private static String openShows(UserPointActivity screen, String title, Class<? extends Activity> detail, String... words) throws Exception {
        tapText(screen.getWindow().getDecorView(), title);
        Activity plan = follow(screen);
        assertTrue(plan.getClass().getSimpleName(), detail.isInstance(plan));
        View page = plan.getWindow().getDecorView();
        for (String w : words) AppScreens.seen(page, w);
        View pick = find(page, v -> v instanceof CheckableTextView && ((CheckableTextView) v).isChecked());
        assertTrue(shownText(page), pick != null && read(pick).trim().startsWith(words[words.length - 1]));
        String state = read(page, "tv_state");
        AppScreens.back();
        return state;
    }

    @Test
    public void ownPlansFromServer() throws Exception {
        UserPointActivity screen = MoneySteps.next(MoneySteps.mine(backend.server, "13800000004", "money888"), "ll_memo", UserPointActivity.class);
        showDayOf(screen, "200006");
        assertTrue(shownText(screen).contains("保存单"));
        // the memo's row, as a user reads it
        for (String words : new String[]{"马竞主胜", "100球币", "马德里竞技"}) AppScreens.seen(screen.getWindow().getDecorView(), words);
        // a saved parlay's row opens its detail (Memo/getChuan): 利物浦 v 切尔西 (0:0) picked 平, 马德里竞技 v 塞维利亚 (1:2) 负,
        // settled on the scores (no stored result): both hit
        assertEquals("中奖", openShows(screen, "保存的二串一", ExpertRopePlanDetailActivity.class, "保存的二串一", "共2场：2串1", "利物浦", "塞维利亚", "平"));
        // 利物浦 v 切尔西 picked 平 (a hit), 拜仁慕尼黑 v 国际米兰 (2:2) 主胜 (a miss)
        assertEquals("未中", openShows(screen, "平局加拜仁主胜", ExpertRopePlanDetailActivity.class, "平局加拜仁主胜", "共2场：2串1", "利物浦", "拜仁慕尼黑", "平"));
        // the single memo's row opens its detail (Rope/getDetails with the memo's id alone): 马德里竞技 v 塞维利亚 picked 胜, lost 1:2
        assertEquals("未中", openShows(screen, "马竞主胜", ExpertPlanDetailActivity.class, "马竞主胜", "马德里竞技", "塞维利亚", "胜"));
    }

    /** 无限赢: a single plan's row and a parlay's row open their detail (PlanPoint/getChuan). */
    @Test
    public void unlimitedWinRowsOpenTheirDetail() throws Exception {
        UserPointActivity screen = MoneySteps.next(MoneySteps.mine(backend.server, "13800000005", "vip2026"), "ll_uni", UserPointActivity.class);
        showDayOf(screen, "200004");
        assertTrue(shownText(screen).contains("无限赢"));
        openShows(screen, "利物浦切尔西战平", ExpertPlanDetailActivity.class, "利物浦切尔西战平", "利物浦", "切尔西", "平");
        openShows(screen, "周末二串一", ExpertRopePlanDetailActivity.class, "周末二串一", "共2场：2串1", "拜仁慕尼黑", "塞维利亚", "平");
        // the play tabs: the parlay under 串关, the single plan (胜平负) under 胜平负
        tapText(screen.getWindow().getDecorView(), "串关");
        assertTrue(shownText(screen), shownText(screen).contains("周末二串一") && !shownText(screen).contains("利物浦切尔西战平"));
        // 周末二串一 holds no stored result: its picks (平 on 2:2, 负 on 1:2) settle it won, returning 1000 x (1 + 2)
        assertEquals("回报  3000", read(screen, "tv_coin_out"));
        tapText(screen.getWindow().getDecorView(), "胜平负");
        assertTrue(shownText(screen), shownText(screen).contains("利物浦切尔西战平") && !shownText(screen).contains("周末二串一"));
    }

    @Test
    public void pointsCompetitionShowsThePointsStaked() throws Exception {
        // a free 让球胜平负 plan on today's 200011 staking 1000 points, counted under 胜平负 as the market lists it
        Accounts.signIn(backend.server, "13800000004", "money888");
        Accounts.post(backend.server, "Plan/doPublish", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ")
                + "&id=200011&plan_type=1&play_type=2&play_chose=1&title=主胜&prop_num=0&points=1000&odds1=1.85");
        UserPointActivity screen = MoneySteps.next(MoneySteps.mine(backend.server, "13800000004", "money888"), "ll_plan", UserPointActivity.class);
        if (!((CompoundButton) AppScreens.view(screen, "cb_box3")).isChecked()) tap(screen, "cb_box3");
        tapText(AppScreens.view(screen, "play_tabs"), "胜平负");
        assertEquals("投入  1000", AppScreens.read(screen, "tv_coin_in"));
    }
}
