package app.message.notice;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SharedPrefs;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;

/** J65: the message centre shows system notices and other users' replies to the user's comments; read-all marks them read. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private Activity center(String phone) throws Exception {
        MainActivity main = home();
        Accounts.signInFromMine(main, backend.server, phone);
        return Accounts.openFromMine(main, "iv_user_msg");
    }

    private static View shown(Activity screen, String text) throws Exception {
        return seen(screen.getWindow().getDecorView(), text);
    }

    @Test
    public void repliesToMyCommentsAreShownAndReadAll() throws Exception {
        Activity center = center("13800000002");
        assertNotNull(shownText(center), shown(center, "欢迎使用"));
        AppScreens.tapText(center.getWindow().getDecorView(), "赛事互动");
        assertNotNull(shownText(center), shown(center, "利物浦客场也不弱"));
        assertNotNull(shown(center, "球迷小王"));
        tap(center, "tv_toolbar_menu");
        assertEquals(1, backend.server.records("comments").stream().filter(c -> "2".equals(c.get("id").getAsString())).findFirst().get().get("notice_read").getAsInt());
        // the notice opens its match, whose 评论 tab shows the noticed reply's thread
        tapText(center.getWindow().getDecorView(), "利物浦客场也不弱");
        View match = follow(center).getWindow().getDecorView();
        tapText(match, "评论");
        settle(500);
        assertNotNull(seen(match, "阿森纳这场必须赢"));
        assertNotNull(seen(match, "利物浦客场也不弱"));
        // the thread's replies all show: none is left to expand
        assertFalse(shownText(match), shownText(match).contains("展开剩余"));
    }

    /** 一键已读 marks the in-app messages read; one opens its detail, and one is deleted after the user confirms. */
    @Test
    public void inAppMessageIsReadOpenedAndDeleted() throws Exception {
        Activity center = center("13800000001");
        AppScreens.tapText(center.getWindow().getDecorView(), "站内信");
        tap(center, "tv_toolbar_menu");
        assertEquals("1", backend.server.records("user_notices").get(0).get("is_read").getAsString());
        tapText(center.getWindow().getDecorView(), "积分到账");
        MessageUserNoticeContenActivity detail = (MessageUserNoticeContenActivity) follow(center);
        assertEquals("积分到账", read(detail, "tv_reward3"));
        assertEquals("2024-06-02 09:00:00", read(detail, "tv_reward2"));
        assertNotNull(seen(detail.getWindow().getDecorView(), "签到奖励 10 积分已到账"));
        AppScreens.back();
        View row = shown(center, "积分到账");
        while (view(row, "tv_delect") == null) row = (View) row.getParent();
        tap(row, "tv_delect");
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.getWindow().getDecorView(), "bt_delect");
        assertTrue(backend.server.records("user_notices").stream().noneMatch(n -> "1".equals(n.get("uid").getAsString())));
    }

    /** A message without a body is an award: its certificate shows the rank, the prize and the winner, with the share button, whose sheet shares to WeChat. */
    @Test
    public void awardNoticeShowsItsCertificate() throws Exception {
        Activity center = center("13800000002");
        AppScreens.tapText(center.getWindow().getDecorView(), "站内信");
        tapText(center.getWindow().getDecorView(), "周赛获奖证书");
        MessageUserNoticeContenActivity detail = (MessageUserNoticeContenActivity) follow(center);
        View page = detail.getWindow().getDecorView();
        assertNotNull(seen(page, "荣誉证书"));
        assertNotNull(seen(page, "2024全国彩旺大奖赛"));
        assertEquals("全国冠军", read(detail, "tv_name"));
        assertEquals("周冠军勋章", read(detail, "tv_rank"));
        assertEquals("奖励: 100元现金红包！", read(detail, "tv_name_1").trim());
        assertEquals("篮球老李", read(detail, "tv_data_1"));
        // the share button shows its picture (the word 分享)
        android.widget.TextView share = (android.widget.TextView) view(detail, "tv_toolbar_menu");
        assertTrue(share.isShown() && share.getCompoundDrawables()[2] != null);
        // 分享 opens the share sheet over the certificate; 取消 closes it
        tap(share);
        View sheet = top();
        assertNotSame(page, sheet);
        assertNotNull(seen(sheet, "朋友圈"));
        tapText(sheet, "取消");
        assertSame(page, top());
        // 微信好友 asks WeChat, which isn't installed here, and the sheet closes
        tap(share);
        tapText(top(), "微信好友");
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
        assertSame(page, top());
    }

    /** A reply to the user's video comment is listed under video notices; tapping it marks it read, and the video tab opens its comments at that reply. */
    @Test
    public void videoReplyNoticeOpensItsComments() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        String mine = new JSONObject(Accounts.post(backend.server, "Video/addComment", "sign=" + SharedPrefs.get("LAST_SGIN", "")
                + "&videoId=7003&commentContents=这球越位了&parentId=0&replyCommentId=0")).getString("commentId");
        Accounts.signIn(backend.server, "13800000002", "pass5678");
        String reply = new JSONObject(Accounts.post(backend.server, "Video/addComment", "sign=" + SharedPrefs.get("LAST_SGIN", "")
                + "&videoId=7003&commentContents=回放看没越位&parentId=" + mine + "&replyCommentId=" + mine)).getString("commentId");
        Accounts.signIn(backend.server, null, null);
        Activity center = center("13800000001");
        AppScreens.tapText(center.getWindow().getDecorView(), "视频互动");
        assertNotNull(shown(center, "篮球老李"));
        tapText(center.getWindow().getDecorView(), "回放看没越位");
        assertEquals(1, backend.server.records("comments").stream().filter(c -> reply.equals(c.get("id").getAsString())).findFirst().get().get("notice_read").getAsInt());
        UserRealInfoActivity info = (UserRealInfoActivity) follow(center);
        tapText(info.getWindow().getDecorView(), "视频");
        settle(1000);
        assertTrue(info.commentDialog.isShowing());
        View sheet = info.commentDialog.getWindow().getDecorView();
        assertNotNull(seen(sheet, "这球越位了"));
        assertNotNull(seen(sheet, "回放看没越位"));
        info.recyleRes(); // leaving the screen drops the staged video id, as its onDestroy does
    }
}
