package cn.belrotec.score.module.home.model;

import static cn.belrotec.score.AppScreens.*;
import static cn.belrotec.score.module.home.model.HomeSteps.*;
import static cn.belrotec.score.module.mine.model.MoneySteps.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.guess.GuessDialog;
import app.util.DialogManager;
import app.util.JsonParser;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.widget.HomeTimeLessDialog;
import cn.belrotec.score.widget.NoticeAdapter;
import cn.belrotec.score.widget.NoticeView;

/** J50: the home tab, MainActivity's default tab, shows the hot matches, VIP offer, decision cards, articles and the popups the server holds. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void homeTabShowsServerData() throws Exception {
        View home = home().fragments.get(2).getView();
        // Page/getWholeV2: a live and a featured match with the names of their teams
        assertTrue(shows(home, "巴黎圣日耳曼") && shows(home, "切尔西"));
        // Page/getPolicy: the cheapest VIP offer and the decision cards; Information/getArticleList
        assertTrue(shows(home, "月度会员") && shows(home, "原价:45元") && shows(home, "离散分析"));
        assertTrue(shows(home, "英超争冠形势分析"));
    }

    @Test
    public void entries() throws Exception {
        MainActivity main = home();
        // a guest who taps recharge is sent to log in
        assertNotNull(next(main, "tv_buy_coin", LoginActivity.class));
        back();
        // the hot matches page lists the server's hot matches but the first
        Activity hot = next(main, "tv_save_plan", HomeHotMatchActivity.class);
        assertTrue(shows(hot.getWindow().getDecorView(), "切尔西") && !shownText(hot).contains("巴黎圣日耳曼"));
        back();
        // the VIP entries name the models whose hit rates they open
        tapText(main.fragments.get(2).getView(), "同奖命中");
        assertNotNull(seen(follow(main).getWindow().getDecorView(), "同奖分析"));
        back();
        tapText(main.fragments.get(2).getView(), "热度命中");
        assertNotNull(seen(follow(main).getWindow().getDecorView(), "热度统计"));
        back();
        // a user is shown how to write a plan, and its button leads to the expert tab's writing
        Accounts.signIn(backend.server, "13800000001", "test1234");
        Activity help = next(main, "tv_write_plan", HomePublishHelpActivity.class);
        tap(help, "tv_text");
        assertTrue(help.isFinishing());
        assertEquals(3, main.currentIndex);
    }

    @Test
    public void promotionsAndReminderAsServerAsks() throws Exception {
        serveWithPromotions(backend);
        Accounts.signIn(backend.server, "13800000005", "vip2026");
        DialogManager.instance = null; // the app's dialog queue is process-wide: drop the dialogs of earlier tests' apps
        MainActivity main = home();
        settle(1000);
        HomeFragment home = (HomeFragment) main.fragments.get(2);
        // a VIP with a day left is reminded to renew
        HomeTimeLessDialog renew = HomeTimeLessDialog.getInstance();
        assertTrue(renew.message, renew.isAdded() && shownText(renew.getDialog().getWindow().getDecorView()).contains("不足24小时"));
        // the popup leads to its pack; the floating pack's popup waits for it
        GuessDialog popup = (GuessDialog) home.getChildFragmentManager().findFragmentByTag("prizeGuess0");
        assertTrue(popup.getDialog().isShowing() && home.getChildFragmentManager().findFragmentByTag("floatLayout") == null);
        tap(popup.getDialog().getWindow().getDecorView(), "iv_sure");
        Activity pack = follow(main);
        assertTrue(String.valueOf(pack), pack instanceof HomeSilkBagDetailActivity && shows(pack.getWindow().getDecorView(), "¥30购买"));
        back();
        GuessDialog floating = (GuessDialog) home.getChildFragmentManager().findFragmentByTag("floatLayout");
        assertTrue(floating.getDialog().isShowing());
        tap(floating.getDialog().getWindow().getDecorView(), "iv_close");
        tap(renew.getDialog().getWindow().getDecorView(), "iv_close");
        // the floating icon leads to the free pack
        tap(main, "iv_floating_bg");
        pack = follow(main);
        assertTrue(String.valueOf(pack), pack instanceof HomeSilkBagDetailActivity && shows(pack.getWindow().getDecorView(), "立即领取"));
    }

    @Test
    public void newNoticesSwitchOnceAGap() throws Exception {
        // the notices get new items while they switch, and start again: one switch every 4 s, not two
        NoticeView notices = ((HomeFragment) home().fragments.get(2)).mBinding.noticeView;
        List<HomePageWholeV2Bean.BroadcastBean> items = JsonParser.fromJson("[{'title':'一'},{'title':'二'},{'title':'三'}]".replace('\'', '"'),
                new TypeToken<List<HomePageWholeV2Bean.BroadcastBean>>() {}.getType());
        notices.setAdapter(new NoticeAdapter(items, new ArrayList<>()));
        notices.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        notices.setAdapter(new NoticeAdapter(items, new ArrayList<>()));
        notices.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5300));
        assertEquals("二", read(notices.getChildAt(0), "ts_zixun"));
    }

    @Test
    public void noticesTakeOneItemWhileSliding() throws Exception {
        // one notice comes half way through a slide: the slide ends on the old rows and the new one shows
        NoticeView notices = ((HomeFragment) home().fragments.get(2)).mBinding.noticeView;
        List<HomePageWholeV2Bean.BroadcastBean> items = JsonParser.fromJson("[{'title':'一'},{'title':'二'}]".replace('\'', '"'),
                new TypeToken<List<HomePageWholeV2Bean.BroadcastBean>>() {}.getType());
        notices.setAdapter(new NoticeAdapter(items, new ArrayList<>()));
        notices.start();
        notices.postDelayed(() -> notices.setAdapter(new NoticeAdapter(items.subList(1, 2), new ArrayList<>())), 4500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals("二", read(notices.getChildAt(0), "ts_zixun"));
    }

    @Test
    public void noticesOfAFixedHeightKeepTheirRowsShown() throws Exception {
        // a notice view as high as a layout sets it: its rows take that height and show through a switch
        MainActivity main = home();
        NoticeView notices = new NoticeView(main);
        List<HomePageWholeV2Bean.BroadcastBean> items = JsonParser.fromJson("[{'title':'一'},{'title':'二'}]".replace('\'', '"'),
                new TypeToken<List<HomePageWholeV2Bean.BroadcastBean>>() {}.getType());
        notices.setAdapter(new NoticeAdapter(items, new ArrayList<>()));
        main.addContentView(notices, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        notices.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5300));
        assertEquals("二", read(notices.getChildAt(0), "ts_zixun"));
    }
}
