package app.comment.dialog;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.UserFansActivity;
import cn.belrotec.score.module.mine.model.userInfo.UserSettingActivity;
import cn.belrotec.score.AppScreens;

/** J60: the mine tab shows the signed-in user's counts from the server and leads to the account screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Test
    public void mineTabShowsCountsAndOpensFans() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        Accounts.signIn(backend.server, "13800000001", "test1234");
        ((ViewGroup) ((ViewGroup) view(main, "bnb_home")).getChildAt(0)).getChildAt(4).performClick();
        settle(1500);
        MineFragment mine = (MineFragment) main.mineFragment;
        assertEquals("球迷小王", mine.mBinding.valueText11.getText().toString());
        assertEquals("120", mine.mBinding.valueText16.getText().toString());
        assertEquals("1", mine.mBinding.valueText6.getText().toString());
        mine.mBinding.valueText6.performClick();
        UserFansActivity fans = (UserFansActivity) follow(main);
        assertTrue(shownText(fans), shownText(fans).contains("篮球老李"));
        settle(600);
        mine.mBinding.titleText2.performClick();
        assertTrue(follow(main) instanceof UserSettingActivity);
    }
}
