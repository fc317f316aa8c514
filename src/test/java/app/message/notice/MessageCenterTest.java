package app.message.notice;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SharedPrefs;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import org.json.JSONObject;
import cn.belrotec.score.module.mine.model.MessageCenterActivity;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.AppScreens;

/** J65: the message centre shows system notices and other users' replies to the user's comments; read-all marks them read. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Test
    public void repliesToMyCommentsAreShownAndReadAll() throws Exception {
        Accounts.signIn(backend.server, "13800000002", "pass5678");
        MessageCenterActivity center = Accounts.openNext(MessageCenterActivity.class);
        assertTrue(shownText(center).contains("欢迎使用"));
        center.mBinding.slidingTabLayout.setCurrentTab(1);
        settle(800);
        String shown = shownText(center);
        assertTrue(shown, shown.contains("利物浦客场也不弱"));
        assertTrue(shown, shown.contains("球迷小王"));
        center.getToolBar().rightView.performClick();
        settle(800);
        assertEquals(1, backend.server.records("comments").stream().filter(c -> "2".equals(c.get("id").getAsString())).findFirst().get().get("notice_read").getAsInt());
    }

    @Test
    public void inAppMessageOpensItsDetailAndIsRead() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        MessageCenterActivity center = Accounts.openNext(MessageCenterActivity.class);
        center.mBinding.slidingTabLayout.setCurrentTab(3);
        settle(800);
        MessageNoticeFragment inbox = (MessageNoticeFragment) center.fragments.get(3);
        assertTrue(shownText(inbox.getView()), shownText(inbox.getView()).contains("积分到账"));
        inbox.mBinding.recyclerView.measure(0, 0);
        inbox.mBinding.recyclerView.layout(0, 0, 1000, 2000);
        inbox.mBinding.recyclerView.getChildAt(0).performClick();
        MessageUserNoticeContenActivity detail = (MessageUserNoticeContenActivity) follow(center);
        assertEquals("积分到账", detail.mBinding.oddsText.getText().toString());
        assertEquals("1", backend.server.records("user_notices").get(0).get("is_read").getAsString());
    }

    /** A reply to the user's video comment is listed under video notices; tapping it marks it read, and the video tab fetches that video (not on its first page) and opens its comments at that reply. */
    @Test
    public void videoReplyNoticeOpensItsComments() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        String mine = new JSONObject(Accounts.post(backend.server, "Video/addComment", "sign=" + SharedPrefs.get("LAST_SGIN", "")
                + "&videoId=7003&commentContents=这球越位了&parentId=0&replyCommentId=0")).getString("commentId");
        Accounts.signIn(backend.server, "13800000002", "pass5678");
        String reply = new JSONObject(Accounts.post(backend.server, "Video/addComment", "sign=" + SharedPrefs.get("LAST_SGIN", "")
                + "&videoId=7003&commentContents=回放看没越位&parentId=" + mine + "&replyCommentId=" + mine)).getString("commentId");
        Accounts.signIn(backend.server, "13800000001", "test1234");
        MessageCenterActivity center = Accounts.openNext(MessageCenterActivity.class);
        center.mBinding.slidingTabLayout.setCurrentTab(2);
        settle(800);
        NoticeCommentFragment videos = (NoticeCommentFragment) center.fragments.get(2);
        String shown = shownText(videos.getView());
        assertTrue(shown, shown.contains("回放看没越位") && shown.contains("篮球老李"));
        videos.mBinding.recyclerView.measure(0, 0);
        videos.mBinding.recyclerView.layout(0, 0, 1000, 2000);
        view(videos.mBinding.recyclerView.getChildAt(0), "content").performClick();
        settle(800);
        assertEquals(1, backend.server.records("comments").stream().filter(c -> reply.equals(c.get("id").getAsString())).findFirst().get().get("notice_read").getAsInt());
        UserRealInfoActivity info = (UserRealInfoActivity) follow(center);
        info.mBinding.tabLayout.getTabAt(3).select();
        settle(1500);
        assertTrue(info.commentDialog.isShowing());
        info.commentDialog.binding.recyclerList.measure(0, 0);
        info.commentDialog.binding.recyclerList.layout(0, 0, 1000, 20000);
        shown = shownText(info.commentDialog.binding.recyclerList);
        assertTrue(shown, shown.contains("这球越位了") && shown.contains("回放看没越位"));
        info.mBinding.listTwo.measure(0, 0);
        info.mBinding.listTwo.layout(0, 0, 1000, 20000);
        assertTrue(shownText(info.mBinding.listTwo.getChildAt(0)).contains("欧冠十佳球"));
        info.recyleRes(); // leaving the screen drops the staged video id, as its onDestroy does
    }
}
