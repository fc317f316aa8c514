package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.app;
import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.shownText;
import static org.junit.Assert.assertTrue;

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
        shown = shownText(follow(app()));
        assertTrue(shown, shown.contains("马竞主胜") && shown.contains("100球币"));
    }
}
