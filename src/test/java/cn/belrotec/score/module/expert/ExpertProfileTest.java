package cn.belrotec.score.module.expert;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

/** J42: an expert's profile, as a rank row or plan author opens it; following him and his push. */
@RunWith(RobolectricTestRunner.class)
public class ExpertProfileTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    static ExpertPersonDetailActivity openProfile(String uid) throws Exception {
        ExpertPersonDetailActivity.start(app(), null, uid);
        return (ExpertPersonDetailActivity) follow(app());
    }

    @Test
    public void profileShowsTheExpertAndHisRecord() throws Exception {
        ExpertPersonDetailActivity profile = openProfile("101");
        String shown = shownText(profile);
        // 英超老炮 has won both of his settled plans.
        assertTrue(shown, shown.contains("英超老炮") && shown.contains("专注英超十年") && shown.contains("近2中2"));
        // His leagues: both plans in one league, both won, each paying 1.95.
        profile.contentBinding.titleText.performClick();
        shown = shownText(follow(profile));
        assertTrue(shown, shown.contains("擅长联赛") && shown.contains("100%") && shown.contains("195%"));
    }

    @Test
    public void followNeedsLoginThenStoresTheFollowAndItsPush() throws Exception {
        ExpertPersonDetailActivity guest = openProfile("102");
        Button follow = guest.contentBinding.headerBinding.actionButton;
        follow.performClick();
        settle(500);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(expertFollows().isEmpty());

        Accounts.signIn(backend.server, "13800000001", "test1234");
        ExpertPersonDetailActivity profile = openProfile("102");
        follow = profile.contentBinding.headerBinding.actionButton;
        follow.performClick();
        settle(800);
        assertEquals("已关注", follow.getText().toString());
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        settle(800);
        JsonObject f = expertFollows().get(0);
        assertEquals("102", f.get("target").getAsString());
        assertEquals(1, f.get("push").getAsInt());

        follow.performClick();
        settle(800);
        assertTrue(expertFollows().isEmpty());
    }

    private java.util.List<JsonObject> expertFollows() {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject f : backend.server.records("follows")) if ("expert".equals(f.get("type").getAsString())) out.add(f);
        return out;
    }

}
