package expert.rank;

import static cn.belrotec.score.AppScreens.*;
import static expert.rank.ExpertSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;

/** J40: the expert tab (游戏) of the main screen, its rank rules and its 彩旺榜 rank pages. */
@RunWith(RobolectricTestRunner.class)
public class ExpertRankTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void rankTabShowsExpertsRankedByTheServer() throws Exception {
        MainActivity main = home();
        // The first visit shows the rank rules; their 关闭 closes them.
        ExpertMainFragment expert = expertTab(main);
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        title(expert, 0);
        View ranks = expert.rankFragment.getView();
        // 英超老炮 heads the board: every settled plan won, the best return.
        String shown = shownText(page(ranks, "view_pager"));
        assertTrue(shown, shown.contains("1\n英超老炮"));
        // 联赛榜 ranks the experts on their settled plans of a league.
        tapText(ranks, "联赛榜");
        settle(1000);
        shown = shownText(page(ranks, "view_pager"));
        assertTrue(shown, shown.contains("英超老炮") && shown.contains("2红0走0黑"));
        assertTrue(find(page(ranks, "view_pager"), v -> v == withText(v, "中超解盘")) != null);
        // 锦囊榜 lists every expert of the sport, 西甲观察员 too.
        tapText(ranks, "锦囊");
        settle(1000);
        assertTrue(find(page(ranks, "view_pager"), v -> v == withText(v, "西甲观察员")) != null);
        // 神单 lists its experts under its top three, each with his record.
        tapText(ranks, "神单");
        settle(1000);
        assertTrue(seen(page(ranks, "view_pager"), "1红0走1黑") != null);
    }

    @Test
    public void caiwangBoardShowsItsPagingPeriodAndPublishButton() throws Exception {
        MainActivity main = home();
        ExpertMainFragment expert = expertTab(main);
        title(expert, 0);
        View ranks = expert.rankFragment.getView();
        tapText(ranks, "胜平负");
        View board = page(ranks, "view_pager");
        // The boards' prize rules show at the first visit; 我知道了 closes them.
        while (top() != main.getWindow().getDecorView()) tapText(top(), "我知道了");
        // Under the list: 首页 and the ranks of the page; over it: the period.
        assertEquals("第1-20名", read(board, "tv_open_rank"));
        assertEquals("首页", read(board, "tv_home"));
        assertEquals("周榜", read(board, "tv_data_time"));
        // 发布 sends a guest to login.
        tap(board, "bt_caiwang");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The period opens its picker.
        tap(board, "tv_data_time");
        assertTrue(seen(main.getWindow().getDecorView(), "完成") != null);
    }
}
