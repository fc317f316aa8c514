package cn.belrotec.score.module.mine.model.mycollect;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import stubs.server.BackendServer;

/** J69: the collection lists the user's favourite plans and the video marked favourite in the information feed. */
@RunWith(RobolectricTestRunner.class)
public class VideoCollectionTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        Accounts.signIn(server, "13800000001", "test1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void favouriteVideoIsCollected() throws Exception {
        UserRealInfoActivity info = Accounts.openNext(UserRealInfoActivity.class);
        info.mBinding.tabLayout.getTabAt(3).select();
        settle(1000);
        info.mBinding.listTwo.measure(0, 0);
        info.mBinding.listTwo.layout(0, 0, 1000, 20000);
        View row = info.mBinding.listTwo.getChildAt(0);
        view(row, "cb_focus").performClick();
        settle(800);
        assertTrue(server.records("follows").stream().anyMatch(f -> "video".equals(f.get("type").getAsString()) && "7001".equals(f.get("target").getAsString())));

        Accounts.post(server, "PlanFav/doFav", "sign=" + app.prefs.SharedPrefs.get("LAST_SGIN", "") + "&id=7002&type=1");
        VideoCollectionActivity collection = Accounts.openNext(VideoCollectionActivity.class);
        assertTrue(shownText(collection), shownText(collection).contains("利物浦切尔西闷平"));
        collection.mBinding.viewPager.setCurrentItem(1);
        settle(1000);
        String shown = shownText(collection);
        assertTrue(shown, shown.contains("英超第15轮进球集锦"));
    }
}
