package app.comment.dialog;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import stubs.server.BackendServer;

/** J68: a video's comment sheet posts the user's comment, which the server stores and the sheet then lists. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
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
    public void commentIsPostedAndListed() throws Exception {
        UserRealInfoActivity info = Accounts.openNext(UserRealInfoActivity.class);
        info.mBinding.tabLayout.getTabAt(3).select();
        settle(1000);
        info.mBinding.listTwo.measure(0, 0);
        info.mBinding.listTwo.layout(0, 0, 1000, 20000);
        View first = info.mBinding.listTwo.getChildAt(0);
        view(first, "iv_comment").performClick();
        settle(800);
        CommentBottomSheetDialog sheet = info.commentDialog;
        assertTrue(sheet.isShowing());
        sheet.binding.textTitle.setText("这篇分析很到位");
        sheet.binding.buttonConfirm.performClick();
        settle(1500);
        JsonObject stored = server.records("comments").stream().filter(c -> "7001".equals(c.get("target").getAsString())).findFirst().get();
        assertEquals("这篇分析很到位", stored.get("content").getAsString());
        assertEquals("video", stored.get("kind").getAsString());
        sheet.binding.recyclerList.measure(0, 0);
        sheet.binding.recyclerList.layout(0, 0, 1000, 20000);
        String shown = shownText(sheet.binding.recyclerList);
        assertTrue(shown, shown.contains("这篇分析很到位") && shown.contains("球迷小王"));
    }
}
