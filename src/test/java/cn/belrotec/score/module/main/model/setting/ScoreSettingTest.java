/*
 * Drives the match tab's settings screen against the backend rule's server. Each test opens the
 * tab, signs in, opens settings from iv_setting, then checks that the change lands in two places:
 * the config of the first users record on the server, and SharedPrefs on the phone.
 */
package cn.belrotec.score.module.main.model.setting;

import static app.listener.MatchScreens.*;
import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SharedPrefs;
import com.contrarywind.view.WheelView;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J15: the score-alert and display settings of the match tab. */
@RunWith(RobolectricTestRunner.class)
public class ScoreSettingTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void rankSwitchIsStoredOnTheServer() throws Exception {
        // Seeds the phone's value with 2 rather than the 0 that SharedPrefs.get falls back to, so
        // the later read of 1 can only come from the tap.
        SharedPrefs.put("SETTING_SYS_SHOW_RANK", 2);
        MainActivity main = openMatchTab();
        Accounts.signIn(backend.server, "13800000001", "test1234");
        tap(main, "iv_setting");
        SettingActivity setting = (SettingActivity) follow(main);
        // team ranks are off by default; switching them on is stored for the user, then kept on the phone
        tap(setting, "cb_item10");
        assertEquals("1", backend.server.records("users").get(0).getAsJsonObject("config").get("sys_show_rank").getAsString());
        assertEquals(1, (int) SharedPrefs.get("SETTING_SYS_SHOW_RANK", 0));
    }

    @Test
    public void promptRangePickerStoresTheChosenRange() throws Exception {
        MainActivity main = openMatchTab();
        Accounts.signIn(backend.server, "13800000001", "test1234");
        tap(main, "iv_setting");
        SettingActivity setting = (SettingActivity) follow(main);
        assertEquals("全部比赛", text(setting.getWindow().getDecorView(), "tv_item14"));
        tap(setting, "tv_item14");
        // the wheel turned on by one range, then 完成
        WheelView wheel = (WheelView) find(setting.getWindow().getDecorView(), v -> v instanceof WheelView);
        // Dragging by exactly one item height turns the wheel one row, from 全部比赛 to 关注比赛. The
        // finish tap then stores that as 2 on both the server and the phone.
        dragUp(wheel, wheel.getItemHeight());
        tap(setting, "tv_finish");
        assertEquals("关注比赛", text(setting.getWindow().getDecorView(), "tv_item14"));
        assertEquals("2", backend.server.records("users").get(0).getAsJsonObject("config").get("sys_prompt_range").getAsString());
        assertEquals(2, (int) SharedPrefs.get("SETTING_SYS_PROMPT_RANGE", 0));
    }
}
