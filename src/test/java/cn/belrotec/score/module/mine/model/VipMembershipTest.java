package cn.belrotec.score.module.mine.model;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.open;
import static cn.belrotec.score.AppScreens.settle;
import static cn.belrotec.score.AppScreens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;
import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailStepAdapter;
import cn.belrotec.score.module.mine.model.member.gift.bean.UserVipGiftCenterDetailBean;

/** J81: the VIP packs (home tab), the member level screen and its rights (mine tab); unpaid orders give no VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipMembershipTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    /** The id of the nth VIP pack of the shop (0 first), as the screens list them. */
    private String vipPack(int n) {
        return backend.server.records("shop").stream().filter(p -> "vip".equals(p.get("kind").getAsString()))
                .skip(n).findFirst().get().get("id").getAsString();
    }

    @Test
    public void vipPacksFromServer() throws Exception {
        // another user pays a pack with diamonds; the home tab's 月度会员 card opens the membership screen
        Accounts.signIn(backend.server, "13800000004", "money888");
        Accounts.post(backend.server, "Pay/makeOrder", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&plat=11&shopping_id=" + vipPack(0));
        Accounts.signIn(backend.server, "13800000001", "test1234");
        UserMemberActivity activity = MoneySteps.next(AppScreens.home(), "ll_scheme", UserMemberActivity.class);
        String shown = shownText(activity);
        assertTrue(shown, shown.contains("30 天") && shown.contains("¥30") && shown.contains("180 天"));
        assertTrue(shown, shown.contains("365 天") && shown.contains("¥298") && shown.contains("原价 ¥ 540"));
        // the model cards count the users who bought a pack
        AppScreens.seen(activity.getWindow().getDecorView(), "1人购买");

        // a pack is chosen from the start: 立即开通 offers the second one
        AppScreens.tap(activity, "rb_consent");
        AppScreens.tap(activity, "tv_open_renew");
        assertTrue(shownText(activity.rechargeDialog.getView()).contains("¥78"));
        AppScreens.back();
        // the fourth card; Alipay answers unpaid: the order is stored and the user stays without VIP
        AppScreens.tap(activity, "ll_price_4");
        AppScreens.tap(activity, "tv_open_renew");
        AppScreens.tap(activity.rechargeDialog.getView(), "tv_alipay");
        settle(1000);
        assertEquals(vipPack(3), backend.server.records("orders").get(1).get("item").getAsString());
        assertEquals(0, backend.server.records("orders").get(1).get("status").getAsInt());
        assertEquals(0, backend.server.records("users").get(0).get("is_vip").getAsInt());
    }

    /** The member level screen from the mine tab's 开通: its rights, and a pack bought there reaches the pay sheet. */
    @Test
    public void levelScreenShowsRightsAndSells() throws Exception {
        MainActivity main = MoneySteps.mine(backend.server, "13800000004", "money888");
        MemberLevelDetailActivity centre = MoneySteps.next(main, "tv_member_check", MemberLevelDetailActivity.class);
        AppScreens.tapText(centre.getWindow().getDecorView(), "专属标识");
        String shown = shownText(follow(centre));
        assertTrue(shown, shown.contains("会员专属头像标识") && shown.contains("未解锁"));
        AppScreens.back();

        AppScreens.tap(centre, "check_box");
        AppScreens.tap(centre, "ll_price_3");
        AppScreens.tap(centre, "text_view2");
        AppScreens.tap(AppScreens.top(), "tv_alipay");
        settle(1000);
        assertEquals(vipPack(2), backend.server.records("orders").get(0).get("item").getAsString());
        assertEquals(0, backend.server.records("orders").get(0).get("status").getAsInt());
    }

    /** The birthday gift from a right's page of the member level screen: it needs the checked ID's birthday. */
    @Test
    public void birthdayGiftNeedsTheCheckedIdsBirthday() throws Exception {
        MainActivity main = MoneySteps.mine(backend.server, "13800000004", "money888");
        MemberLevelDetailActivity centre = MoneySteps.next(main, "tv_member_check", MemberLevelDetailActivity.class);
        AppScreens.tapText(centre.getWindow().getDecorView(), "专属标识");
        android.app.Activity gift = follow(centre);
        AppScreens.tap(gift, "rvt_topleft");
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        AppScreens.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals(cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(gift).getNextStartedActivity().getComponent().getClassName());

        String sign = "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ");
        Accounts.post(backend.server, "Sms/send", "phone=13800000004&type=10");
        String today = new java.text.SimpleDateFormat("MMdd").format(new java.util.Date());
        Accounts.post(backend.server, "Diamo/addRealname", sign + "&code=" + backend.server.lastSmsCode("13800000004")
                + "&realname=张三&idcard=1101011990" + today + "123X");
        AppScreens.tap(gift, "rvt_topleft");
        assertEquals(1, backend.server.records("orders").stream().filter(o -> "birthday".equals(o.get("kind").getAsString())).count());
        AppScreens.tap(gift, "rvt_topleft");
        assertEquals("今年已领取", ShadowToast.getTextOfLatestToast());
    }

    /** A right's step picture 1200 wide and 600 high: its view, once laid out, keeps that ratio. */
    @Test
    public void stepPictureKeepsItsRatio() throws Exception {
        androidx.fragment.app.FragmentActivity activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        UserVipGiftCenterDetailStepAdapter adapter = new UserVipGiftCenterDetailStepAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);
        UserVipGiftCenterDetailBean.RightExplainBean.StepBean step = new UserVipGiftCenterDetailBean.RightExplainBean.StepBean();
        step.setTitle("开通会员");
        step.setWidth("1200");
        step.setHeight("600");
        adapter.setList(java.util.Collections.singletonList(step));
        settle(500);
        assertEquals("开通会员", AppScreens.read(list, "tv_title"));
        android.view.View picture = AppScreens.view(list, "iv_imge");
        assertEquals(picture.getWidth() / 2, picture.getHeight());
    }

    @Test
    public void guestIsSentToLogin() throws Exception {
        cn.belrotec.score.module.MainActivity main = AppScreens.home();
        AppScreens.tap(main, "ll_scheme");
        assertEquals(cn.belrotec.score.module.mine.model.login.LoginActivity.class, follow(main).getClass());
        assertTrue(backend.server.records("orders").isEmpty());
    }
}
