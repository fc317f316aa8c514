package app.comment.dialog;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SharedPrefs;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportActivity;
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportDetailActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

/** J68: a video's comment sheet posts the user's comment, which the server stores and the sheet then lists. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private UserRealInfoActivity info;

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
    }

    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list.getChildAt(i);
    }

    /** The information screen's video tab, and the comment sheet of its first video. */
    private CommentBottomSheetDialog openSheet() throws Exception {
        info = Accounts.openNext(UserRealInfoActivity.class);
        info.mBinding.tabLayout.getTabAt(3).select();
        settle(1000);
        view(row(info.mBinding.listTwo, 0), "iv_comment").performClick();
        settle(800);
        return info.commentDialog;
    }

    @Test
    public void commentIsPostedAndListed() throws Exception {
        CommentBottomSheetDialog sheet = openSheet();
        assertTrue(sheet.isShowing());
        assertTrue(sheet.binding.textTitle.isEnabled());
        sheet.binding.textTitle.setText("这篇分析很到位");
        sheet.binding.buttonConfirm.performClick();
        settle(1500);
        JsonObject stored = backend.server.records("comments").stream().filter(c -> "7001".equals(c.get("target").getAsString())).findFirst().get();
        assertEquals("这篇分析很到位", stored.get("content").getAsString());
        assertEquals("video", stored.get("kind").getAsString());
        sheet.binding.recyclerList.measure(0, 0);
        sheet.binding.recyclerList.layout(0, 0, 1000, 20000);
        String shown = shownText(sheet.binding.recyclerList);
        assertTrue(shown, shown.contains("这篇分析很到位") && shown.contains("球迷小王"));
    }

    /** Another user's comment is reported from its long-press menu with a reason; the server keeps the report and both report screens close. */
    @Test
    public void othersCommentIsReportedWithAReason() throws Exception {
        Accounts.signIn(backend.server, "13800000002", "pass5678");
        String posted = Accounts.post(backend.server, "Video/addComment", "sign=" + SharedPrefs.get("LAST_SGIN", "")
                + "&videoId=7001&commentContents=加群领红单&parentId=0&replyCommentId=0");
        Accounts.signIn(backend.server, "13800000001", "test1234");
        CommentBottomSheetDialog sheet = openSheet();
        row(sheet.binding.recyclerList, 0).performLongClick();
        settle(800);
        View menu = sheet.getActionDialog().getDialog().getWindow().getDecorView();
        assertEquals(View.GONE, view(menu, "tv_remove").getVisibility());
        view(menu, "tv_report").performClick();
        settle(500);
        CommentReportActivity reasons = (CommentReportActivity) follow(info);
        row(reasons.mBinding.recyclerView, 1).performClick();
        settle(500);
        CommentReportDetailActivity detail = (CommentReportDetailActivity) follow(reasons);
        assertEquals("人身攻击", detail.mBinding.cancelText.getText().toString());
        detail.mBinding.searchInput.setText("反复发广告");
        detail.mBinding.titleText.performClick();
        settle(1000);
        assertEquals("举报成功，3秒后自动关闭", ShadowToast.getTextOfLatestToast());
        JsonObject report = backend.server.records("reports").get(0);
        assertEquals(new org.json.JSONObject(posted).getString("commentId"), report.get("comment").getAsString());
        assertEquals("人身攻击", report.get("type").getAsString());
        assertEquals("反复发广告", report.get("content").getAsString());
        settle(3200);
        assertTrue(detail.isFinishing() && reasons.isFinishing());
    }

    @Test
    public void guestIsSentToLoginToComment() throws Exception {
        Accounts.signIn(backend.server, null, null);
        CommentBottomSheetDialog sheet = openSheet();
        sheet.binding.textTitle.performClick();
        settle(500);
        assertEquals("用户未登录，请登录", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(info) instanceof LoginActivity);
        assertTrue(backend.server.records("comments").stream().noneMatch(c -> "7001".equals(c.get("target").getAsString())));
    }
}
