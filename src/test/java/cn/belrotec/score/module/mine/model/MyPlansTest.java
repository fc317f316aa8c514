package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.app;
import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.settle;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;

@RunWith(RobolectricTestRunner.class)
public class MyPlansTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @After
    public void tearDown() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    @Test
    public void ownPlansFromServer() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        UserPointActivity.start(AppScreens.app(), null, 2);
        String shown = shownText(follow(app()));
        assertTrue(shown, shown.contains("共0笔"));
        assertTrue(shown, shown.contains("投入  0"));

        Accounts.signIn(backend.server, "13800000004", "money888");
        UserPointActivity.start(AppScreens.app(), null, 1);
        UserPointActivity screen = (UserPointActivity) follow(app());
        // The screen opens on yesterday before noon and on today after; the user ticks the day of the memo's match.
        long kickoff = backend.server.records("matches").stream().filter(m -> "200006".equals(m.get("id").getAsString()))
                .findFirst().get().get("match_time").getAsLong() * 1000;
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        boolean onYesterday = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()).equals(new SimpleDateFormat("yyyy-MM-dd").format(kickoff));
        CompoundButton box = onYesterday ? screen.mBinding.checkBoxTwo : screen.mBinding.checkBoxThree;
        if (!box.isChecked()) {
            box.performClick();
            settle(800);
        }
        shown = shownText(screen);
        assertTrue(shown, shown.contains("马竞主胜") && shown.contains("100球币"));
    }
}
