package cn.belrotec.score.module.expert.model.plan;

import static cn.belrotec.score.AppScreens.*;
import static expert.rank.ExpertSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.model.UserInfoCache;
import app.sport.planfilter.PlanFilterAdapter;
import app.util.SportsDataCache;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.mine.model.Accounts;
import expert.rank.ExpertMainFragment;

/** J45: publishing a plan on a match, as the expert tab's arena opens the screen with the user's pick. */
@RunWith(RobolectricTestRunner.class)
public class PublishPlanTest {
    private static final String REASON = "主队近期状态出色，主场十连胜，客队伤病众多，主力前锋缺阵，看好主队取胜。";

    @Rule
    public final Backend backend = new Backend();

    /** Signed in with that phone: the expert tab's 竞彩王者擂台 (it opens on 进球), its 胜平负, 平 on the first match, then 发布. */
    private PointCreatePlanActivity publishDraw(String phone, String password) throws Exception {
        return (PointCreatePlanActivity) pickDraw(phone, password, "btn_bottom_submit");
    }

    /** As {@link #publishDraw}, ending with the picker's button of that id name; the screen it opens. */
    private Activity pickDraw(String phone, String password, String button) throws Exception {
        Accounts.signIn(backend.server, phone, password);
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        title(expert, 2);
        tapText(expert.arenaFragment.getView(), "竞彩王者擂台");
        ExpertArenaMainActivity arena = (ExpertArenaMainActivity) follow(main);
        tapText(arena.getWindow().getDecorView(), "胜平负");
        settle(1000);
        View picker = page(page(arena.getWindow().getDecorView(), "view_pager2"), "viewpager");
        // Today's 竞彩 matches not yet started, 切尔西 v 曼城 first.
        assertTrue(shownText(picker), shownText(picker).contains("切尔西"));
        tap(find(picker, v -> v.getId() == id("spt_spf_draw_cll")));
        tap(picker, button);
        return follow(arena);
    }

    private JsonObject planOf(String userId) {
        for (JsonObject p : backend.server.records("plans")) if (userId.equals(p.get("user_id").getAsString())) return p;
        return null;
    }

    private String points(String userId) {
        for (JsonObject u : backend.server.records("users")) if (userId.equals(u.get("id").getAsString())) return u.get("points").getAsString();
        return null;
    }

    /** The preview as its (hidden) button opens it, on the form's match: it reads the kick-off time from the match's odds. */
    @Test
    public void previewOpensOnThePickedMatch() throws Exception {
        PointCreatePlanActivity publish = publishDraw("13800000004", "money888");
        cn.belrotec.score.common.RBaseActivity.putParmToNextPage("PLAN_PERVIEW_INFO", publish.planInfo);
        cn.belrotec.score.common.RBaseActivity.putParmToNextPage("PLAN_RELEASE_INFO", "false");
        cn.belrotec.score.common.RBaseActivity.toNextActivity(publish, PointPerviewPlanActivity1.class, publish);
        assertTrue(follow(publish) instanceof PointPerviewPlanActivity1);
    }

    /** A weekly champion (frame_month 1) sees his champion frame round his head image in the preview, not his head image loaded over it. */
    @Test
    public void previewShowsTheChampionFrameOverTheHeadImage() throws Exception {
        PointCreatePlanActivity publish = publishDraw("13800000004", "money888");
        app.cache.basket.UserInfoCache.instance.userInfo.setFrame_month(1);
        cn.belrotec.score.common.RBaseActivity.putParmToNextPage("PLAN_PERVIEW_INFO", publish.planInfo);
        cn.belrotec.score.common.RBaseActivity.putParmToNextPage("PLAN_RELEASE_INFO", "false");
        cn.belrotec.score.common.RBaseActivity.toNextActivity(publish, PointPerviewPlanActivity1.class, publish);
        Activity preview = follow(publish);
        settle(1500);
        android.widget.ImageView frame = (android.widget.ImageView) view(preview, "iv_expert_bg");
        assertTrue(frame.isShown());
        assertEquals(net.ybsm.yqds.R.drawable.champion_weekly1, org.robolectric.Shadows.shadowOf(frame.getDrawable()).getCreatedFromResId());
    }

    /** 预览 on the picker: the match's row shows its league, 切尔西 v 曼城 in 英超. */
    @Test
    public void previewRowShowsTheMatchsLeague() throws Exception {
        Activity preview = pickDraw("13800000004", "money888", "btn_cut_image");
        assertTrue(preview instanceof PointPerviewPlanActivity);
        assertEquals("英超", read(preview, "tv_saishi"));
    }

    /** A picker row rebound to a match whose league isn't known drops the league of the match it showed before. */
    @Test
    public void pickerRowOfAnUnknownLeagueShowsNoLeague() {
        PlanFilterAdapter adapter = new PlanFilterAdapter();
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app()), 0);
        UserInfoCache match = new UserInfoCache();
        match.league_id = "36";
        SportsDataCache.getInstance().leagueById.put("36", new Gson().fromJson("{id:'36',name_cn_short:'英超',color:'#3F1052'}", LeagueBean.class));
        adapter.convert(row, match);
        match.league_id = "999";
        adapter.convert(row, match);
        assertEquals("", ((TextView) row.getView(id("tv_saishi"))).getText().toString());
    }

    @Test
    public void pickedPlayIsPublished() throws Exception {
        PointCreatePlanActivity publish = publishDraw("13800000004", "money888");
        // The pick comes along: 平 at 3.40 returns 340%.
        String shown = shownText(publish);
        assertTrue(shown, shown.contains("切尔西") && shown.contains("曼城"));
        assertEquals("340%", read(publish, "tv_yu_qi_ying_li"));
        // Each figure under its label, each play's odds under its name.
        seen(publish.getWindow().getDecorView(), "客胜");
        shown = shownText(publish);
        assertTrue(shown, shown.contains("可得积分\n2400\n预期盈利\n340%"));
        assertTrue(shown, shown.contains("胜平负\n主胜\n1.85\n平\n3.40\n客胜\n4.20\n亚盘\n主\n0.92\n盘口\n+0.5 (客让)\n客\n0.96"));
        type(publish, "et_recommend_title", "平局收场");
        type(publish, "et_recommend_reason", REASON);
        tap(publish, "btn_primary");
        JsonObject plan = planOf("4");
        assertEquals("200011", plan.get("schedule_id").getAsString());
        assertEquals("平局收场", plan.get("title").getAsString());
        assertEquals(REASON, plan.get("con").getAsString());
        assertEquals("2", plan.get("play_chose").getAsString());
        assertEquals("3.40", plan.get("odds2").getAsString());
        assertEquals("方案提交成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedWithoutALongEnoughReasonOrEnoughPoints() throws Exception {
        PointCreatePlanActivity publish = publishDraw("13800000001", "test1234");
        type(publish, "et_recommend_title", "平局收场");
        type(publish, "et_recommend_reason", "平局收场");
        tap(publish, "btn_primary");
        assertEquals("方案内容少于30字！", ShadowToast.getTextOfLatestToast());
        // 120 points can't stake the 1000 a plan needs: the server refuses it.
        type(publish, "et_recommend_reason", REASON);
        tap(publish, "btn_primary");
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertNull(planOf("1"));
        assertEquals("120", points("1"));
    }

    @Test
    public void addPointsTellsThePointsStillMissing() throws Exception {
        PointCreatePlanActivity publish = publishDraw("13800000001", "test1234");
        // 加积分 with 120 points of the 1000 a plan needs: 880 are still missing.
        tap(publish, "iv_add_point");
        settle(1000);
        assertEquals("当前积分不足还需880", read(top(), "tv_title"));
    }
}
