package cn.belrotec.score.module.home.model;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.guess.GuessDialog;
import app.net.ApiClient;
import app.util.DialogManager;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.widget.HomeTimeLessDialog;
import stubs.server.BackendServer;

/** J50: the home tab, MainActivity's default tab, shows the hot matches, VIP offer, decision cards, articles and the popups the server holds. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void homeTabShowsServerData() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        settle(1500);
        String shown = shownText(main);
        // Page/getWholeV2: a live and a featured match with the names of their teams
        assertTrue(shown, shown.contains("巴黎圣日耳曼") && shown.contains("切尔西"));
        // Page/getPolicy: the cheapest VIP offer and the decision cards
        assertTrue(shown, shown.contains("月度会员") && shown.contains("原价:45元") && shown.contains("离散分析"));
        // Information/getArticleList
        assertTrue(shown, shown.contains("英超争冠形势分析"));
    }

    @Test
    public void entries() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        settle(1000);
        // a guest who taps recharge is sent to log in
        tap(main, "tv_buy_coin");
        assertTrue(follow(main) instanceof LoginActivity);
        tap(main, "tv_write_plan");
        assertTrue(follow(main) instanceof LoginActivity);
        // a user is shown how to write a plan, and its button leads to the expert tab's writing
        Accounts.signIn(backend.server, "13800000001", "test1234");
        tap(main, "tv_write_plan");
        Activity help = follow(main);
        assertTrue(String.valueOf(help), help instanceof HomePublishHelpActivity);
        tap(help, "tv_text");
        assertTrue(help.isFinishing());
        assertEquals(3, main.currentIndex);
        // the hot matches page lists the server's hot matches but the first
        tap(main, "tv_save_plan");
        Activity hot = follow(main);
        assertTrue(String.valueOf(hot), hot instanceof HomeHotMatchActivity);
        String shown = shownText(hot);
        assertTrue(shown, shown.contains("切尔西") && !shown.contains("巴黎圣日耳曼"));
    }

    /** The stand-in started on a copy of its data with a floating gift pack, a popup and a VIP whose last day runs. */
    private void serveWithPromotions() throws Exception {
        String data = new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_DATA)), StandardCharsets.UTF_8)
                .replace("\"banners\": [", "\"banners\": [{\"id\":\"8\",\"place\":\"float\",\"title\":\"新人礼包\",\"openType\":3,"
                        + "\"extra\":{\"page\":\"mall.giftbag.detail\",\"id\":\"1\",\"expire_hours\":24}},{\"id\":\"9\",\"place\":\"alert\","
                        + "\"title\":\"限时礼包\",\"openType\":3,\"extra\":{\"page\":\"mall.giftbag.detail\",\"id\":\"2\"}},")
                .replaceFirst("(\"password\":\"vip2026\".*?)\"is_vip\":0", "$1\"is_vip\":1,\"vip_total_day\":\"1\",\"is_use_free\":1");
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.getBytes(StandardCharsets.UTF_8));
        backend.server.stop();
        backend.server = BackendServer.start(0, file.toString());
        ApiClient.baseUrlOverride = backend.server.baseUrl();
        ApiClient.serviceCache.clear();
    }

    @Test
    public void promotionsAndReminderAsServerAsks() throws Exception {
        serveWithPromotions();
        Accounts.signIn(backend.server, "13800000005", "vip2026");
        DialogManager.instance = null; // the app's dialog queue is process-wide: drop the dialogs of earlier tests' apps
        MainActivity main = open(MainActivity.class, null);
        settle(3500); // the popups wait for the start mask's 3-second countdown
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // a VIP with a day left is reminded to renew
        assertTrue(HomeTimeLessDialog.getInstance().message, HomeTimeLessDialog.getInstance().isAdded()
                && HomeTimeLessDialog.getInstance().message.contains("不足24小时"));
        // the popup leads to its pack; closing it shows the floating pack's popup that waited
        GuessDialog popup = (GuessDialog) home.getChildFragmentManager().findFragmentByTag("prizeGuess0");
        assertTrue(popup.getDialog().isShowing() && home.getChildFragmentManager().findFragmentByTag("floatLayout") == null);
        popup.sureButton.performClick();
        settle(800);
        Activity pack = follow(main);
        assertTrue(String.valueOf(pack), pack instanceof HomeSilkBagDetailActivity && shownText(pack).contains("¥30购买"));
        assertTrue(((GuessDialog) home.getChildFragmentManager().findFragmentByTag("floatLayout")).getDialog().isShowing());
        // the floating icon leads to the free pack
        assertTrue(view(main, "cl_floating").isShown());
        tap(main, "iv_floating_bg");
        pack = follow(main);
        assertTrue(String.valueOf(pack), pack instanceof HomeSilkBagDetailActivity && shownText(pack).contains("立即领取"));
    }
}
