package cn.belrotec.score.module.mine.model.diamocash;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.open;
import static cn.belrotec.score.AppScreens.settle;
import static cn.belrotec.score.AppScreens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.Accounts;

@RunWith(RobolectricTestRunner.class)
public class RealNameCheckTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @After
    public void tearDown() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    @Test
    public void codeGoesToTheUsersPhone() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity activity =
                open(cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity.class, null);
        assertTrue(shownText(activity).contains("13800000004"));
        activity.mBinding.hintText.performClick();
        settle(1000);
        assertNotNull(backend.server.lastSmsCode("13800000004"));

        activity.mBinding.phoneInput.setText(backend.server.lastSmsCode("13800000004"));
        activity.mBinding.confirmButton.performClick();
        settle(500);
        assertEquals("有空的", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedIdIsStored() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        Accounts.post(backend.server, "Sms/send", "phone=13800000004&type=10");
        java.io.File front = java.io.File.createTempFile("front", ".jpg"), back = java.io.File.createTempFile("back", ".jpg");
        // what IdCardToConfirmCallback hands on once the card was read and the code checked
        cn.belrotec.score.common.RBaseActivity.putParmToNextPage("IDCARD_CODE", backend.server.lastSmsCode("13800000004"));
        cn.belrotec.score.common.RBaseActivity.putParmToNextPage("IDCARD_REL_NAME", "张三");
        cn.belrotec.score.common.RBaseActivity.putParmToNextPage("EXPERT_PANEL_ID", "11010119900307123X");
        cn.belrotec.score.common.RBaseActivity.putParmToNextPage("IDCARD_AVATARFILE", front.getPath());
        cn.belrotec.score.common.RBaseActivity.putParmToNextPage("IDCARD_EMBLEMFILE", back.getPath());
        cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardConfirmActivity confirm =
                Accounts.openNext(cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardConfirmActivity.class);
        assertTrue(shownText(confirm).contains("11010119900307123X"));
        confirm.mBinding.confirmButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(AppScreens.id("btn_pos")).performClick();
        settle(1500);
        com.google.gson.JsonObject stored = backend.server.records("realnames").get(0);
        assertEquals("张三", stored.get("realname").getAsString());
        assertEquals("4", stored.get("uid").getAsString());
    }
}
