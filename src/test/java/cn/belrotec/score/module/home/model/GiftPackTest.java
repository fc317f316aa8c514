package cn.belrotec.score.module.home.model;

import static cn.belrotec.score.AppScreens.*;
import static cn.belrotec.score.module.home.model.HomeSteps.*;
import static cn.belrotec.score.module.mine.model.MoneySteps.dialog;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import app.guess.GuessDialog;
import app.util.DialogManager;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.UserCouponActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

/** J51: the home tab's gift-pack banner opens the pack's detail; claiming or buying a pack is stored for the user. */
@RunWith(RobolectricTestRunner.class)
public class GiftPackTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    private List<JsonObject> packOrders(String pack) {
        return backend.server.records("orders").stream().filter(o -> "giftbag".equals(o.get("kind").getAsString())
                && pack.equals(o.get("item").getAsString())).collect(Collectors.toList());
    }

    /** The home banner's third page (领券礼包 of the server's data) tapped: gift pack 1. */
    private Activity bannerPack(MainActivity main) throws Exception {
        Banner banner = (Banner) view(main, "banner");
        // swiped until its third page shows (the loop's pages 1 to 4 are the server's banners; a fast swipe may turn
        // two pages, and the loop comes round again)
        for (int i = 0; i < 8 && banner.getCurrentItem() != 3; i++) swipe(banner, 0.9f, 0.5f, 0.1f, 0.5f);
        // and its page turn has ended (it takes longer on a loaded machine), so the finger lands on that page
        for (int i = 0; i < 20 && banner.getViewPager2().getScrollState() != ViewPager2.SCROLL_STATE_IDLE; i++) settle(100);
        assertEquals("the banner turned to its third page", 3, banner.getCurrentItem());
        tap(banner);
        return HomeSilkBagDetailActivity.class.cast(follow(main));
    }

    @Test
    public void bannerGiftPackOpensDetail() throws Exception {
        MainActivity main = home();
        Activity detail = bannerPack(main);
        View shown = detail.getWindow().getDecorView();
        assertTrue(shows(shown, "立即领取") && shows(shown, "领取后7天内有效") && shows(shown, "每人限领一次"));
        // a guest who claims is sent to log in
        tap(detail, "tv_changer");
        assertTrue(detail.isFinishing());
        assertTrue(follow(detail) instanceof LoginActivity);
        assertTrue(packOrders("1").isEmpty());
    }

    @Test
    public void claimAndBuyRules() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        // a free pack is claimed once only; the claim offers the user's coupons, a second claim shows the server's refusal
        MainActivity main = home();
        Activity detail = bannerPack(main);
        tap(detail, "tv_changer");
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity coupons = follow(detail);
        assertTrue(String.valueOf(coupons), coupons instanceof UserCouponActivity);
        back();
        tap(detail, "tv_changer");
        assertEquals("已达领取上限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, packOrders("1").size());
        assertEquals(1, packOrders("1").get(0).get("status").getAsInt());
    }

    @Test
    public void paidPackStaysUnpaid() throws Exception {
        // the server's popup leads to a paid pack; bought with Alipay it stays unpaid
        serveWithPromotions(backend);
        Accounts.signIn(backend.server, "13800000001", "test1234");
        DialogManager.instance = null;
        MainActivity main = home();
        settle(1000);
        GuessDialog popup = (GuessDialog) main.fragments.get(2).getChildFragmentManager().findFragmentByTag("prizeGuess0");
        tap(popup.getDialog().getWindow().getDecorView(), "iv_sure");
        Activity paid = follow(main);
        assertTrue(shownText(paid), shows(paid.getWindow().getDecorView(), "¥30购买"));
        tap(paid, "tv_changer");
        tap(dialog(), "btn_pos");
        assertEquals(1, packOrders("2").size());
        assertEquals(2, packOrders("2").get(0).get("plat").getAsInt());
        assertEquals(0, packOrders("2").get(0).get("status").getAsInt());
    }
}
