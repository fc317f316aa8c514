package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.open;
import static cn.belrotec.score.AppScreens.settle;
import static cn.belrotec.score.AppScreens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;


@RunWith(RobolectricTestRunner.class)
public class VipMembershipTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @After
    public void tearDown() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    @Test
    public void vipPacksFromServer() throws Exception {
        // the home tab's 月度会员 card opens the membership screen
        Accounts.signIn(backend.server, "13800000001", "test1234");
        UserMemberActivity activity = MoneySteps.next(AppScreens.home(), "ll_scheme", UserMemberActivity.class);
        String shown = shownText(activity);
        assertTrue(shown, shown.contains("30 天") && shown.contains("¥30"));
        assertTrue(shown, shown.contains("365 天") && shown.contains("¥298") && shown.contains("原价 ¥ 540"));

        // Alipay answers unpaid: the order is stored and the user stays without VIP
        AppScreens.tap(activity, "ll_price_2");
        AppScreens.tap(activity, "rb_consent");
        AppScreens.tap(activity, "tv_open_renew");
        AppScreens.tap(activity.rechargeDialog.getView(), "tv_alipay");
        settle(1000);
        String second = backend.server.records("shop").stream().filter(p -> "vip".equals(p.get("kind").getAsString()))
                .skip(1).findFirst().get().get("id").getAsString();
        assertEquals(second, backend.server.records("orders").get(0).get("item").getAsString());
        assertEquals(0, backend.server.records("orders").get(0).get("status").getAsInt());
        assertEquals(0, backend.server.records("users").get(0).get("is_vip").getAsInt());
    }

    @Test
    public void levelAndRightsFollowPaidVipDays() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        Accounts.post(backend.server, "Pay/makeOrder", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&plat=2&shopping_id=4");
        UserMemberActivity member = open(UserMemberActivity.class, null);
        cn.belrotec.score.module.mine.model.member.UserMemberLevelActivity.start(member, member);
        String shown = shownText(follow(member));
        assertTrue("an unpaid order gives no level: " + shown, shown.contains("LV0") && shown.contains("LV1"));

        // 30 paid VIP days reach level 2, which opens the level-1 right and not the level-3 one
        backend.server.markPaid(backend.server.records("orders").get(0).get("id").getAsString());
        cn.belrotec.score.module.mine.model.member.UserMemberLevelActivity.start(member, member);
        shown = shownText(follow(member));
        assertTrue(shown, shown.contains("LV2") && shown.contains("LV3"));
        cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity.start(member, member);
        cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity centre =
                (cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity) follow(member);
        assertTrue(shownText(centre), shownText(centre).contains("专属标识"));
        AppScreens.tap(centre.mBinding.cardList.getChildAt(0));
        shown = shownText(follow(centre));
        assertTrue(shown, shown.contains("开通会员即点亮专属头像标识。") && shown.contains("已解锁") && shown.contains("未解锁"));
        assertFalse(shown, shown.contains("标识。开通会员"));
    }

    @Test
    public void birthdayGiftNeedsTheCheckedIdsBirthday() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        cn.belrotec.score.module.mine.model.member.gift.UserVipGiftCenterDetailActivity.start(AppScreens.app(), null, "3");
        cn.belrotec.score.module.mine.model.member.gift.UserVipGiftCenterDetailActivity gift =
                (cn.belrotec.score.module.mine.model.member.gift.UserVipGiftCenterDetailActivity) follow(AppScreens.app());
        AppScreens.tap(gift.mBinding.rvtTopleft);
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        AppScreens.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals(cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(gift).getNextStartedActivity().getComponent().getClassName());

        String sign = "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ");
        Accounts.post(backend.server, "Sms/send", "phone=13800000004&type=10");
        String today = new java.text.SimpleDateFormat("MMdd").format(new java.util.Date());
        Accounts.post(backend.server, "Diamo/addRealname", sign + "&code=" + backend.server.lastSmsCode("13800000004")
                + "&realname=张三&idcard=1101011990" + today + "123X");
        AppScreens.tap(gift.mBinding.rvtTopleft);
        assertEquals(1, backend.server.records("orders").stream().filter(o -> "birthday".equals(o.get("kind").getAsString())).count());
        AppScreens.tap(gift.mBinding.rvtTopleft);
        assertEquals("今年已领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestIsSentToLogin() throws Exception {
        cn.belrotec.score.module.MainActivity main = AppScreens.home();
        AppScreens.tap(main, "ll_scheme");
        assertEquals(cn.belrotec.score.module.mine.model.login.LoginActivity.class, follow(main).getClass());
        assertTrue(backend.server.records("orders").isEmpty());
    }
}
