package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;

/** J86: my saved plans (保存单) from the mine tab, on the day of the memo's match. */
@RunWith(RobolectricTestRunner.class)
public class MyPlansTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Test
    public void ownPlansFromServer() throws Exception {
        UserPointActivity screen = MoneySteps.next(MoneySteps.mine(backend.server, "13800000004", "money888"), "ll_memo", UserPointActivity.class);
        // The screen opens on yesterday before noon and on today after; the user ticks the day of the memo's match.
        long kickoff = backend.server.records("matches").stream().filter(m -> "200006".equals(m.get("id").getAsString()))
                .findFirst().get().get("match_time").getAsLong() * 1000;
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        boolean onYesterday = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()).equals(new SimpleDateFormat("yyyy-MM-dd").format(kickoff));
        String day = onYesterday ? "cb_box2" : "cb_box3";
        if (!((CompoundButton) AppScreens.view(screen, day)).isChecked()) tap(screen, day);
        assertTrue(shownText(screen).contains("保存单"));
        // the memo's row, as a user reads it
        for (String words : new String[]{"马竞主胜", "100球币", "马德里竞技"}) AppScreens.seen(screen.getWindow().getDecorView(), words);
    }

    @Test
    public void pointsCompetitionShowsThePointsStaked() throws Exception {
        // a free plan on today's 200011 staking 1000 points
        Accounts.signIn(backend.server, "13800000004", "money888");
        Accounts.post(backend.server, "Plan/doPublish", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ")
                + "&id=200011&plan_type=1&play_type=1&play_chose=1&title=主胜&prop_num=0&points=1000&odds1=1.85");
        UserPointActivity screen = MoneySteps.next(MoneySteps.mine(backend.server, "13800000004", "money888"), "ll_plan", UserPointActivity.class);
        if (!((CompoundButton) AppScreens.view(screen, "cb_box3")).isChecked()) tap(screen, "cb_box3");
        assertEquals("投入  1000", AppScreens.read(screen, "tv_coin_in"));
    }
}
