package app.fenbeno.ui;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.prefs.SharedPrefs;
import app.util.GuideConfig;
import androidx.fragment.app.Fragment;

import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.LiveMemberFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import stubs.server.BackendServer;

/** J30: the football VIP tab of a match, opened as the H5 link does (startMatch, tab "4"). */
@RunWith(RobolectricTestRunner.class)
public class FootballVipDataTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        server = startServer();
        GuideConfig.getInstance().guideInfo.setIsfirstdetail(false);
        SharedPrefs.remove("LAST_SGIN");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Activity openVipTab(String matchId) throws Exception {
        MatchDetailActivity.startMatch(app(), null, matchId, "4");
        Activity detail = open(MatchDetailActivity.class, shadowOf((Application) app()).getNextStartedActivity());
        settle(2000);
        return detail;
    }

    /** Signs in through the login screen (password mode) as the store's VIP user. */
    public static void signInAsVip() throws Exception {
        LoginActivity.startLogin(app(), null, "1", "13800000005", "");
        LoginActivity login = open(LoginActivity.class, shadowOf((Application) app()).getNextStartedActivity());
        login.getmBinding().accountInput.setText("vip2026");
        login.getmBinding().rememberCheckBox.setChecked(true);
        login.getmBinding().loginButton.performClick();
        settle(1500);
    }

    @Test
    public void vipUserSeesSameOddsAnalysis() throws Exception {
        signInAsVip();
        Activity detail = openVipTab("200011");
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("共7场比赛符合条件"));
    }

    @Test
    public void guestSeesLockedTabUntilTheMatchIsOver() throws Exception {
        Activity detail = openVipTab("200011");
        String shown = shownText(detail);
        assertTrue(shown, shown.contains("¥30") && shown.contains("免费试用"));
        assertFalse(shown, shown.contains("场比赛符合条件"));
        LiveMemberFragment member = (LiveMemberFragment) ((MatchDetailActivity) detail).fragments.get(4);
        for (Fragment page : member.getChildFragmentManager().getFragments()) {
            if (page instanceof SameAwardFragment) view(page.getView(), "tv_update").performClick();
        }
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // a finished match's data is open to all
        shown = shownText(openVipTab("200007"));
        assertTrue(shown, shown.contains("共6场比赛符合条件"));
    }

    @Test
    public void samplesScreenShowsBundledExamples() throws Exception {
        // as the SVIP panel's sample link starts it
        MemberExamplesActivity.start(app(), null, "6");
        Activity samples = open(MemberExamplesActivity.class, shadowOf((Application) app()).getNextStartedActivity());
        String shown = shownText(samples);
        assertTrue(shown, shown.contains("会员示例") && shown.contains("本场预测假球概率:12%"));
    }
}
