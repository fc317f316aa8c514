package cn.belrotec.score.module.home.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import cn.belrotec.score.common.RBaseActivity;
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

    /** Opens a pack's detail as the banner and floating icon start it. */
    private Activity openPack(String id) throws Exception {
        RBaseActivity.putParmToNextPage("MALLSHOPID", id);
        return Accounts.openNext(HomeSilkBagDetailActivity.class);
    }

    @Test
    public void bannerGiftPackOpensDetail() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        settle(1500);
        // the third home banner of the server's data leads to gift pack 1: its page (after the loop's lead page) tapped
        Banner banner = (Banner) view(main, "banner");
        BannerAdapter pages = banner.getAdapter();
        RecyclerView.ViewHolder page = pages.onCreateViewHolder((ViewGroup) banner.getViewPager2().getChildAt(0), pages.getItemViewType(3));
        pages.onBindViewHolder(page, 3);
        page.itemView.performClick();
        settle(800);
        Activity detail = follow(main);
        assertTrue(String.valueOf(detail), detail instanceof HomeSilkBagDetailActivity);
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("立即领取") && shown.contains("领取后7天内有效") && shown.contains("每人限领一次"));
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
        Activity detail = openPack("1");
        tap(detail, "tv_changer");
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(800);
        assertTrue(follow(detail) instanceof UserCouponActivity);
        tap(detail, "tv_changer");
        assertEquals("已达领取上限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, packOrders("1").size());
        assertEquals(1, packOrders("1").get(0).get("status").getAsInt());
        // a paid pack bought with Alipay stays unpaid
        Activity paid = openPack("2");
        assertTrue(shownText(paid), shownText(paid).contains("¥30购买"));
        tap(paid, "tv_changer");
        view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "btn_pos").performClick();
        settle(800);
        assertEquals(1, packOrders("2").size());
        assertEquals(2, packOrders("2").get(0).get("plat").getAsInt());
        assertEquals(0, packOrders("2").get(0).get("status").getAsInt());
    }
}
