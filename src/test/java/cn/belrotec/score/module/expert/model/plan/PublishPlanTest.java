package cn.belrotec.score.module.expert.model.plan;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bean.OddsDetail;
import app.bean.OddsGroup;
import app.data.model.UserInfoCache;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.arena.spf.ArenaSpfMainFragment;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.expert.model.arena.cg.ArenaRopeMainFragment;
import expert.list.MultipleChoosePlanFragment;
import expert.list.MultipleChoosePlanFragment2;
import expert.rank.ExpertMainFragment;
import expert.rank.ExpertRankTest;
import net.ybsm.yqds.R;

/** J45: publishing a plan on a match, as the match's plans tab opens the screen. */
@RunWith(RobolectricTestRunner.class)
public class PublishPlanTest {
    private static final String REASON = "主队近期状态出色，主场十连胜，客队伤病众多，主力前锋缺阵，看好主队取胜。";

    @Rule
    public final Backend backend = new Backend();

    static PointCreatePlanActivity openPublish(String matchId) throws Exception {
        PointCreatePlanActivity.start(app(), null, matchId);
        return (PointCreatePlanActivity) follow(app());
    }

    static void write(PointCreatePlanActivity publish, String title, String reason) {
        ((EditText) view(publish, "et_recommend_title")).setText(title);
        ((EditText) view(publish, "et_recommend_reason")).setText(reason);
    }

    private JsonObject planOf(String userId) {
        for (JsonObject p : backend.server.records("plans")) if (userId.equals(p.get("user_id").getAsString())) return p;
        return null;
    }

    private String points(String userId) {
        for (JsonObject u : backend.server.records("users")) if (userId.equals(u.get("id").getAsString())) return u.get("points").getAsString();
        return null;
    }

    @Test
    public void pickedPlayIsPublishedAndListed() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        PointCreatePlanActivity publish = openPublish("200011");
        String shown = shownText(publish);
        // 切尔西 v 曼城 with its 胜平负 odds.
        assertTrue(shown, shown.contains("切尔西") && shown.contains("曼城") && shown.contains("1.85\n3.40\n4.20"));
        publish.sptAdapter.getViewByPosition(0, R.id.spt_spf_win_cll).performClick();
        // 1.85 returns 185%: 850 points on the 1000 staked.
        assertEquals("185%", ((TextView) view(publish, "tv_yu_qi_ying_li")).getText().toString());
        assertEquals("850", ((TextView) view(publish, "tv_point_rang")).getText().toString());
        write(publish, "主队取胜", REASON);
        tap(publish, "btn_primary");
        settle(500);

        JsonObject plan = planOf("4");
        assertEquals("200011", plan.get("schedule_id").getAsString());
        assertEquals("主队取胜", plan.get("title").getAsString());
        assertEquals(REASON, plan.get("con").getAsString());
        assertEquals("1", plan.get("play_type").getAsString());
        assertEquals("1", plan.get("play_chose").getAsString());
        assertEquals("1.85", plan.get("odds1").getAsString());
        assertEquals("2000", points("4"));
        assertEquals("方案提交成功！", ShadowToast.getTextOfLatestToast());
        // The user's own plan list shows it.
        UserPointActivity mine = (UserPointActivity) follow(publish);
        assertTrue(shownText(mine).contains("主队取胜"));
        // and so does the publisher's profile, as the plan's author row opens it.
        ExpertPersonDetailActivity.start(app(), null, "4");
        ExpertPersonDetailActivity profile = (ExpertPersonDetailActivity) follow(app());
        assertEquals(plan.get("id").getAsString(), ((ExpertPersonPlansBean) profile.planAdapter.getData().get(0)).getId());
    }

    /** Opens the arena of that row of the expert tab's arena list. */
    static ExpertArenaMainActivity openArena(int row) throws Exception {
        ExpertMainFragment expert = ExpertRankTest.openExpertTab();
        expert.arenaFragment.onItemClick(expert.arenaFragment.arenaAdapter, null, row);
        return (ExpertArenaMainActivity) follow(expert.requireActivity());
    }

    /** Opens the arena of that row of the expert tab's arena list, and its first 胜平负 match picker. */
    static MultipleChoosePlanFragment2 openArenaPicker(int row) throws Exception {
        ExpertArenaMainActivity arena = openArena(row);
        for (Fragment page : arena.getSupportFragmentManager().getFragments()) {
            if (page instanceof ArenaSpfMainFragment) return (MultipleChoosePlanFragment2) page.getChildFragmentManager().getFragments().get(0);
        }
        return null;
    }

    /** Picks that option of the first match and taps the picker's publish (or stake) button. */
    static PointCreatePlanActivity pickAndStart(MultipleChoosePlanFragment2 matches, int option) throws Exception {
        matches.adapter.getViewByPosition(0, option).performClick();
        matches.mBinding.pagerBinding.startButton.performClick();
        return (PointCreatePlanActivity) follow(matches.requireActivity());
    }

    @Test
    public void arenaPickOpensThePublishingScreenWithIt() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        MultipleChoosePlanFragment2 matches = openArenaPicker(0);
        // Today's 竞彩 matches not yet started, 切尔西 v 曼城 first.
        assertTrue(shownText(matches.getView()).contains("1.85"));
        PointCreatePlanActivity publish = pickAndStart(matches, R.id.spt_spf_draw_cll);
        // The pick comes along: 平 at 3.40.
        assertEquals("340%", ((TextView) view(publish, "tv_yu_qi_ying_li")).getText().toString());
        write(publish, "平局收场", REASON);
        tap(publish, "btn_primary");
        settle(500);
        JsonObject plan = planOf("4");
        assertEquals("200011", plan.get("schedule_id").getAsString());
        assertEquals("2", plan.get("play_chose").getAsString());
    }

    @Test
    public void arenaPreviewShowsThePickAndSavesItToTheMemos() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        MultipleChoosePlanFragment2 matches = openArenaPicker(0);
        matches.adapter.getViewByPosition(0, R.id.spt_spf_draw_cll).performClick();
        matches.mBinding.pagerBinding.endButton.performClick();
        PointPerviewPlanActivity preview = (PointPerviewPlanActivity) follow(matches.requireActivity());
        String shown = shownText(preview);
        assertTrue(shown, shown.contains("切尔西") && shown.contains("曼城") && shown.contains("3.40"));
        preview.mBinding.numView.performClick();
        settle(500);
        assertEquals("方案保存成功！", ShadowToast.getTextOfLatestToast());
        JsonObject memo = null;
        for (JsonObject m : backend.server.records("memos")) if ("200011".equals(m.get("schedule_id").getAsString())) memo = m;
        assertEquals("4", memo.get("user_id").getAsString());
        assertEquals("2", memo.get("play_chose").getAsString());
        assertEquals("3.40", memo.get("odds2").getAsString());
    }

    @Test
    public void arenaParlayPicksGoToTheParlayScreen() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        ExpertArenaMainActivity arena = openArena(0);
        tapText(arena.getWindow().getDecorView(), "串关");
        MultipleChoosePlanFragment matches = null;
        for (Fragment page : arena.getSupportFragmentManager().getFragments()) {
            if (page instanceof ArenaRopeMainFragment) matches = (MultipleChoosePlanFragment) page.getChildFragmentManager().getFragments().get(0);
        }
        // 平 on today's first two 竞彩 matches (row 0 is the day's header), then 平 on the second again, which unpicks it.
        for (int row : new int[] {1, 2, 2}) {
            matches.mBinding.statusViewBinding.recyclerView.scrollToPosition(row);
            settle(100);
            matches.adapter.getViewByPosition(row, R.id.spt_spf_draw_cll).performClick();
        }
        matches.mBinding.pagerBinding.startButton.performClick();
        assertEquals("串关至少选择两场比赛", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(arena).getNextStartedActivity());

        matches.adapter.getViewByPosition(2, R.id.spt_spf_draw_cll).performClick();
        matches.mBinding.pagerBinding.startButton.performClick();
        android.content.Intent next = shadowOf(arena).getNextStartedActivity();
        assertEquals(RopeSaishiChooseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("EXPERT_TYPE_ID"));
        String picks = next.getStringExtra("EXPERT_PLAN_ID");
        assertTrue(picks, picks.contains("\"scheId\":\"200011\"") && picks.contains("\"scheId\":\"200012\"") && picks.contains("\"isSelected\":true"));
        // The clear button unpicks both.
        matches.mBinding.pagerBinding.iconFirstView.performClick();
        matches.mBinding.pagerBinding.startButton.performClick();
        assertEquals("串关至少选择两场比赛", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(arena).getNextStartedActivity());
    }

    @Test
    public void beidanTabsListTheBeidanMatchesOnly() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        ExpertArenaMainActivity arena = openArena(0);
        // 胜平负's 备单 tab: the first day of the 北单 matches (国际米兰 v 巴黎圣日耳曼 first), none of the 竞彩-only ones.
        tapText(arena.getWindow().getDecorView(), "备单");
        settle(1500);
        List<String> ids = new ArrayList<>();
        for (Fragment page : arena.getSupportFragmentManager().getFragments()) {
            if (page instanceof ArenaSpfMainFragment) {
                for (Fragment day : page.getChildFragmentManager().getFragments()) {
                    if (((MultipleChoosePlanFragment2) day).planTab == 4) {
                        for (UserInfoCache m : ((MultipleChoosePlanFragment2) day).allMatches) ids.add(m.id);
                    }
                }
            }
        }
        assertEquals("200013", ids.get(0));
        assertTrue(ids.toString(), List.of("200013", "200015").containsAll(ids));
        // 串关's 备单串 tab: both 北单 matches, by day.
        tapText(arena.getWindow().getDecorView(), "串关");
        tapText(arena.getWindow().getDecorView(), "备单串");
        settle(1500);
        ids.clear();
        for (Fragment page : arena.getSupportFragmentManager().getFragments()) {
            if (page instanceof ArenaRopeMainFragment) {
                for (Fragment tab : page.getChildFragmentManager().getFragments()) {
                    if (tab instanceof MultipleChoosePlanFragment && ((MultipleChoosePlanFragment) tab).tabType == 1 && ((MultipleChoosePlanFragment) tab).isRopeType == 0) {
                        for (OddsGroup day : ((MultipleChoosePlanFragment) tab).oddsgroups) for (OddsDetail m : day.items) ids.add(m.scheId);
                    }
                }
            }
        }
        assertEquals(List.of("200013", "200015"), ids);
    }

    @Test
    public void unlimitedWinStakesPointsOnThePick() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        MultipleChoosePlanFragment2 matches = openArenaPicker(1);
        assertEquals("投入", matches.mBinding.pagerBinding.startButton.getText().toString());
        PointCreatePlanActivity stake = pickAndStart(matches, R.id.spt_spf_win_cll);
        tap(stake, "tv_betting");
        settle(500);
        // The challenge's least stake, 100 points, is saved to the user's memos.
        assertEquals("方案保存成功！", ShadowToast.getTextOfLatestToast());
        JsonObject memo = null;
        for (JsonObject m : backend.server.records("memos")) if ("200011".equals(m.get("schedule_id").getAsString())) memo = m;
        assertEquals("100", memo.get("points").getAsString());
        assertEquals("2900", points("4"));
    }

    @Test
    public void refusedWithoutAPickALongEnoughReasonEnoughPointsOrASignIn() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        PointCreatePlanActivity publish = openPublish("200011");
        write(publish, "主队取胜", REASON);
        tap(publish, "btn_primary");
        assertEquals("没有选择预测结果", ShadowToast.getTextOfLatestToast());

        publish.sptAdapter.getViewByPosition(0, R.id.spt_spf_win_cll).performClick();
        write(publish, "主队取胜", "主队取胜");
        tap(publish, "btn_primary");
        assertEquals("方案内容少于30字！", ShadowToast.getTextOfLatestToast());

        // 120 points can't stake the 1000 a plan needs: the server refuses it.
        write(publish, "主队取胜", REASON);
        tap(publish, "btn_primary");
        settle(500);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertNull(planOf("1"));
        assertEquals("120", points("1"));

        // A guest is told to sign in and sent to login.
        Accounts.signIn(backend.server, null, null);
        PointCreatePlanActivity guest = openPublish("200011");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());
    }
}
