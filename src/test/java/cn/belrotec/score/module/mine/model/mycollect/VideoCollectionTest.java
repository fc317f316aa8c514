package cn.belrotec.score.module.mine.model.mycollect;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J69: the collection lists the user's favourite plans and the video marked favourite in the information feed. */
@RunWith(RobolectricTestRunner.class)
public class VideoCollectionTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = home();
        Accounts.signInFromMine(main, backend.server, "13800000001");
    }

    @Test
    public void favouriteVideoIsCollected() throws Exception {
        Activity info = Accounts.openFromMine(main, "tv_info");
        tapText(info.getWindow().getDecorView(), "视频");
        tap(Accounts.row(info.getWindow().getDecorView(), "英超第15轮进球集锦"), "cb_focus");
        assertTrue(backend.server.records("follows").stream().anyMatch(f -> "video".equals(f.get("type").getAsString()) && "7001".equals(f.get("target").getAsString())));
        AppScreens.back();

        Accounts.post(backend.server, "PlanFav/doFav", "sign=" + app.prefs.SharedPrefs.get("LAST_SGIN", "") + "&id=7002&type=1");
        Activity collection = Accounts.openFromMine(main, "tv_video_collection");
        // The saved plans' list hides each row's author part (app.adapter3.ExpertPlanAdapter, top_info).
        assertFalse(view(Accounts.row(collection.getWindow().getDecorView(), "利物浦切尔西闷平"), "publish_avater").isShown());
        // A saved plan's row reads 主队 VS 客队 before its match, the score between the teams once it is played, and 免费 for a free plan.
        View root = collection.getWindow().getDecorView();
        View row = Accounts.row(root, "切尔西不败");
        assertEquals("切尔西 VS 曼城", read(row, "tv_A_dui") + " " + read(row, "tv_vs1") + " " + read(row, "tv_B_dui"));
        row = Accounts.row(root, "曼城主场稳胜");
        assertEquals("曼城 2:1 阿森纳", read(row, "tv_A_dui") + " " + read(row, "tv_A_score") + read(seen(view(row, "ll_state"), ":")) + read(row, "tv_B_score") + " " + read(row, "tv_B_dui"));
        assertEquals("免费", read(Accounts.row(root, "海港小胜"), "fee_layout"));
        AppScreens.tapText(collection.getWindow().getDecorView(), "视频");
        assertNotNull(Accounts.row(collection.getWindow().getDecorView(), "英超第15轮进球集锦"));
    }

    /** The information screen's video tabs are the server's video menus, each listing only its own videos. */
    @Test
    public void videoMenusListTheirOwnVideos() throws Exception {
        Activity info = Accounts.openFromMine(main, "tv_info");
        View root = info.getWindow().getDecorView();
        tapText(root, "视频");
        String shown = shownText(Accounts.row(root, "英超第15轮进球集锦"));
        assertTrue(shown, shown.contains("篮球老李") && shown.contains("2024.06.03"));
        assertFalse(shownText(root).contains("欧冠十佳球"));
        tapText(root, "集锦");
        assertNotNull(Accounts.row(root, "欧冠十佳球"));
        assertFalse(shownText(root).contains("英超第15轮进球集锦"));
    }
}
