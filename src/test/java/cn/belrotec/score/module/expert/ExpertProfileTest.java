package cn.belrotec.score.module.expert;

import static cn.belrotec.score.AppScreens.*;
import static expert.rank.ExpertSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import expert.rank.ExpertMainFragment;

/** J42: an expert's profile, as a rank row opens it; following him and his push. */
@RunWith(RobolectricTestRunner.class)
public class ExpertProfileTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void profileShowsTheExpertAndStoresTheFollowAndItsPush() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        title(expert, 0);
        tapText(page(expert.rankFragment.getView(), "view_pager"), "英超老炮");
        ExpertPersonDetailActivity profile = (ExpertPersonDetailActivity) follow(main);
        // 英超老炮 has won both of his settled plans: a run of 2, one number the chip shows twice.
        String shown = shownText(profile);
        assertTrue(shown, shown.contains("英超老炮") && shown.contains("专注英超十年"));
        assertEquals("近 2 中 2", read(profile, "tv_recent"));
        // His head and plans take the screen below the title bar, to its bottom.
        android.view.View list = view(profile, "contentView");
        int[] at = new int[2];
        list.getLocationInWindow(at);
        assertEquals(profile.getWindow().getDecorView().getHeight(), at[1] + list.getHeight());

        // +关注 stores the follow; the push asked for next is stored with it.
        TextView follow = (TextView) view(profile, "tv_guanzhu");
        tap(follow);
        assertEquals("已关注", read(follow));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        JsonObject f = expertFollows().get(0);
        assertEquals("101", f.get("target").getAsString());
        assertEquals(1, f.get("push").getAsInt());
        // A second tap undoes it.
        tap(follow);
        assertTrue(expertFollows().isEmpty());
    }

    @Test
    public void aMissEndsTheRunButNotTheLongestRun() throws Exception {
        // 英超老炮's newest plan (主胜 in 200008) misses: no current run, his longest run stays 2.
        backend.server.updateLiveMatch("200008", 0, 1, -1);
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        title(expert, 0);
        tapText(page(expert.rankFragment.getView(), "view_pager"), "英超老炮");
        ExpertPersonDetailActivity profile = (ExpertPersonDetailActivity) follow(main);
        assertEquals("历史最长 2 连红", read(profile, "tv_red"));
        assertEquals(View.GONE, view(profile, "tv_recent").getVisibility());
    }

    private java.util.List<JsonObject> expertFollows() {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject f : backend.server.records("follows")) if ("expert".equals(f.get("type").getAsString())) out.add(f);
        return out;
    }
}
