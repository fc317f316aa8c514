package cn.belrotec.score.module.mine.model.mycollect;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.UserVideoInfoActivity;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import cn.belrotec.score.AppScreens;

/** J69: the collection lists the user's favourite plans and the video marked favourite in the information feed. */
@RunWith(RobolectricTestRunner.class)
public class VideoCollectionTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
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
        assertTrue(backend.server.records("follows").stream().anyMatch(f -> "video".equals(f.get("type").getAsString()) && "7001".equals(f.get("target").getAsString())));

        Accounts.post(backend.server, "PlanFav/doFav", "sign=" + app.prefs.SharedPrefs.get("LAST_SGIN", "") + "&id=7002&type=1");
        VideoCollectionActivity collection = Accounts.openNext(VideoCollectionActivity.class);
        assertTrue(shownText(collection), shownText(collection).contains("利物浦切尔西闷平"));
        collection.mBinding.viewPager.setCurrentItem(1);
        settle(1000);
        String shown = shownText(collection);
        assertTrue(shown, shown.contains("英超第15轮进球集锦"));
    }

    /** The video screen's tabs are the server's video menus, each listing only its own videos. */
    @Test
    public void videoMenusListTheirOwnVideos() throws Exception {
        UserVideoInfoActivity videos = Accounts.openNext(UserVideoInfoActivity.class);
        assertEquals(2, videos.mBinding.tabLayout.getTabCount());
        assertEquals("视频", videos.mBinding.tabLayout.getTabAt(0).getText().toString());
        videos.mBinding.listTwo.measure(0, 0);
        videos.mBinding.listTwo.layout(0, 0, 1000, 20000);
        String shown = shownText(videos.mBinding.listTwo.getChildAt(0));
        assertTrue(shown, shown.contains("英超第15轮进球集锦") && shown.contains("篮球老李") && shown.contains("2024.06.03"));
        assertFalse(shownText(videos).contains("欧冠十佳球"));
        videos.mBinding.tabLayout.getTabAt(1).select();
        settle(1000);
        shown = shownText(videos);
        assertTrue(shown, shown.contains("欧冠十佳球"));
        assertFalse(shown, shown.contains("英超第15轮进球集锦"));
    }
}
