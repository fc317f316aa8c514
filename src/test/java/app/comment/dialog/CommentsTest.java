package app.comment.dialog;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SharedPrefs;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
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

    private MainActivity main;
    private UserRealInfoActivity info;

    @Before
    public void setUp() throws Exception {
        main = home();
        Accounts.signInFromMine(main, backend.server, "13800000001");
    }

    /** The mine tab's 足球资讯, its 视频 tab, and the comment sheet of its first video. */
    private View openSheet() throws Exception {
        info = (UserRealInfoActivity) Accounts.openFromMine(main, "tv_info");
        tapText(info.getWindow().getDecorView(), "视频");
        tap(Accounts.row(info.getWindow().getDecorView(), "英超第15轮进球集锦"), "iv_comment");
        assertTrue(info.commentDialog.isShowing());
        return info.commentDialog.getWindow().getDecorView();
    }

    /** The 比赛 tab's 阿森纳 match, opened on its 评论 tab. */
    private Activity openMatchComments() throws Exception {
        tab(main, 0);
        tapText(main.getWindow().getDecorView(), "阿森纳");
        Activity detail = follow(main);
        tapText(detail.getWindow().getDecorView(), "评论");
        return detail;
    }

    @Test
    public void commentIsPostedAndListed() throws Exception {
        View sheet = openSheet();
        tap(sheet, "et_input");
        View reply = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the reply sheet is one row, the field beside 发送, at the bottom of the screen
        assertTrue(reply.getHeight() < reply.getResources().getDisplayMetrics().heightPixels / 4);
        type(reply, "mEditText", "这篇分析很到位");
        tap(reply, "mTvSend");
        JsonObject stored = backend.server.records("comments").stream().filter(c -> "7001".equals(c.get("target").getAsString())).findFirst().get();
        assertEquals("这篇分析很到位", stored.get("content").getAsString());
        assertEquals("video", stored.get("kind").getAsString());
        assertTrue(shownText(Accounts.row(sheet, "这篇分析很到位")).contains("球迷小王"));
    }

    /** Another user's comment is reported from its long-press menu with a reason; the server keeps the report and both report screens close. */
    @Test
    public void othersCommentIsReportedWithAReason() throws Exception {
        Accounts.signIn(backend.server, "13800000002", "pass5678");
        String posted = Accounts.post(backend.server, "Video/addComment", "sign=" + SharedPrefs.get("LAST_SGIN", "")
                + "&videoId=7001&commentContents=加群领红单&parentId=0&replyCommentId=0");
        Accounts.signIn(backend.server, "13800000001", "test1234");
        View sheet = openSheet();
        AppScreens.longPress(Accounts.row(sheet, "加群领红单"));
        View menu = info.commentDialog.getActionDialog().getDialog().getWindow().getDecorView();
        assertEquals(View.GONE, view(menu, "tv_remove").getVisibility());
        tap(menu, "tv_report");
        CommentReportActivity reasons = (CommentReportActivity) follow(info);
        tapText(reasons.getWindow().getDecorView(), "人身攻击");
        CommentReportDetailActivity detail = (CommentReportDetailActivity) follow(reasons);
        assertNotNull(withText(detail.getWindow().getDecorView(), "人身攻击"));
        Activity screen = detail;
        type(screen, "et_problem_des", "反复发广告");
        tap(screen, "tv_publish");
        assertEquals("举报成功，3秒后自动关闭", ShadowToast.getTextOfLatestToast());
        JsonObject report = backend.server.records("reports").get(0);
        assertEquals(new org.json.JSONObject(posted).getString("commentId"), report.get("comment").getAsString());
        assertEquals("人身攻击", report.get("type").getAsString());
        assertEquals("反复发广告", report.get("content").getAsString());
        settle(3200);
        assertTrue(detail.isFinishing() && reasons.isFinishing());
    }

    /** A reply in the video sheet, once its comment's replies are opened, is answered under that comment. */
    @Test
    public void sheetReplyIsAnswered() throws Exception {
        Accounts.signIn(backend.server, "13800000002", "pass5678");
        String form = "sign=" + SharedPrefs.get("LAST_SGIN", "") + "&videoId=7001&commentContents=";
        String root = new org.json.JSONObject(Accounts.post(backend.server, "Video/addComment", form + "这球踢得好&parentId=0&replyCommentId=0")).getString("commentId");
        String reply = new org.json.JSONObject(Accounts.post(backend.server, "Video/addComment", form + "门将扑得漂亮&parentId=" + root + "&replyCommentId=" + root)).getString("commentId");
        Accounts.signIn(backend.server, "13800000001", "test1234");
        View sheet = openSheet();
        tapText(sheet, "展开剩余1条评论");
        tap(view(Accounts.row(sheet, "门将扑得漂亮"), "tv_commentContent"));
        type(top(), "mEditText", "确实");
        tap(top(), "mTvSend");
        assertTrue(backend.server.records("comments").stream().anyMatch(c -> "确实".equals(c.get("content").getAsString())
                && root.equals(c.get("parent").getAsString()) && reply.equals(c.get("reply").getAsString())));
    }

    /** A match's 评论 tab: a comment typed and sent is stored; another's comment is liked and replied to; the user's own is deleted from its long-press menu. */
    @Test
    public void matchCommentIsPostedLikedRepliedAndDeleted() throws Exception {
        Activity detail = openMatchComments();
        View root = detail.getWindow().getDecorView();
        // the input row shows whole at the bottom of the window as the tab opens, before any step scrolls
        View send = view(root, "tv_send");
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(send.getGlobalVisibleRect(shown) && shown.height() == send.getHeight() && shown.bottom > root.getHeight() - 100);
        type(root, "et_input", "主场拿下");
        tap(root, "tv_send");
        assertTrue(backend.server.records("comments").stream().anyMatch(c -> "200008".equals(c.get("target").getAsString())
                && "主场拿下".equals(c.get("content").getAsString()) && "0".equals(c.get("parent").getAsString())));
        tap(Accounts.row(root, "阿森纳这场必须赢"), "ll_like");
        assertEquals(1, backend.server.records("likes").size());
        assertEquals("1", read(Accounts.row(root, "阿森纳这场必须赢"), "tv_like_num"));
        tap(view(Accounts.row(root, "阿森纳这场必须赢"), "tv_commentContent"));
        View reply = top();
        type(reply, "mEditText", "同意");
        tap(reply, "mTvSend");
        assertTrue(backend.server.records("comments").stream().anyMatch(c -> "同意".equals(c.get("content").getAsString()) && "1".equals(c.get("parent").getAsString())));
        AppScreens.longPress(Accounts.row(root, "主场拿下"));
        tap(top(), "tv_remove");
        assertTrue(backend.server.records("comments").stream().noneMatch(c -> "主场拿下".equals(c.get("content").getAsString())));
    }

    /** Another's comment in a match's 评论 tab is reported from its long-press menu with a reason; the report carries the match's sport type. */
    @Test
    public void matchCommentIsReportedWithAReason() throws Exception {
        Activity match = openMatchComments();
        View root = match.getWindow().getDecorView();
        AppScreens.longPress(Accounts.row(root, "阿森纳这场必须赢"));
        tap(top(), "tv_report");
        CommentReportActivity reasons = (CommentReportActivity) follow(match);
        tapText(reasons.getWindow().getDecorView(), "人身攻击");
        tap(follow(reasons), "tv_publish");
        assertEquals("举报成功，3秒后自动关闭", ShadowToast.getTextOfLatestToast());
        assertEquals("1", backend.server.records("reports").get(0).get("comment").getAsString());
    }

    /** A comment's footer opens its replies (Comments/getReplyList) and 收起 hides them again. */
    @Test
    public void matchCommentRepliesAreOpenedAndClosed() throws Exception {
        View root = openMatchComments().getWindow().getDecorView();
        assertFalse(shownText(root).contains("利物浦客场也不弱"));
        tapText(root, "展开剩余1条评论");
        assertNotNull(seen(root, "利物浦客场也不弱"));
        tapText(root, "收起");
        assertFalse(shownText(root).contains("利物浦客场也不弱"));
    }

    @Test
    public void guestIsSentToLoginToComment() throws Exception {
        View sheet = openSheet();
        Accounts.signIn(backend.server, null, null);
        tap(sheet, "et_input");
        assertEquals("用户未登录，请登录", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(info) instanceof LoginActivity);
        assertTrue(backend.server.records("comments").stream().noneMatch(c -> "7001".equals(c.get("target").getAsString())));
    }

    /** A match comment's report (Comments/reportComment) goes out as a multipart request; a form field in it kept it from being sent. */
    @Test
    public void matchCommentReportIsSent() {
        app.net.ApiClient.Holder.instance.create(app.api2.CommentApi.class)
                .reportComment(200008, 1, new java.util.HashMap<>(), new java.util.ArrayList<>(), 1).blockingSubscribe(r -> { }, e -> { });
        assertTrue(backend.server.log().stream().anyMatch(line -> line.startsWith("/Comments/reportComment")));
    }
}
