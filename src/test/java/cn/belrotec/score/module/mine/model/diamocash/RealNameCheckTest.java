package cn.belrotec.score.module.mine.model.diamocash;

import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.tap;
import static cn.belrotec.score.AppScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.MoneySteps;
import cn.belrotec.score.module.mine.model.UserDiamoActivity;
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardConfirmActivity;
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;

/** J84: the real-name check from the wallet: the code goes to the user's phone, and a confirmed ID is stored. */
@RunWith(RobolectricTestRunner.class)
public class RealNameCheckTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Test
    public void codeGoesToTheUsersPhone() throws Exception {
        UserDiamoActivity wallet = MoneySteps.next(MoneySteps.mine(backend.server, "13800000004", "money888"), "ll_diamo", UserDiamoActivity.class);
        IDCardRecognitionActivity activity = MoneySteps.next(wallet, "tv_realname", IDCardRecognitionActivity.class);
        assertTrue(shownText(activity).contains("13800000004"));
        tap(activity, "tv_send_code");
        assertNotNull(backend.server.lastSmsCode("13800000004"));

        // the user allowed the camera and storage; the card reader finds no card, and the screen says so
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(IDCardRecognitionActivity.PERMISSIONS);
        tap(activity, "avatar_add");
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());

        // no card photos were read, so the screen refuses to go on
        type(activity, "et_code", backend.server.lastSmsCode("13800000004"));
        tap(activity, "btn_next");
        assertEquals("有空的", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardHeldToTheCameraIsConfirmedAndStored() throws Exception {
        // the card the reader stand-in finds: name, ID number and a picture of it
        java.io.File card = java.io.File.createTempFile("card", ".properties");
        java.nio.file.Files.write(card.toPath(), ("name=张三\nidNum=11010119900307123X\npicture="
                + new java.io.File("src/main/res/drawable/databank_pic1.png").getAbsolutePath()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        System.setProperty("hms.icr.card", card.getPath());
        try {
            UserDiamoActivity wallet = MoneySteps.next(MoneySteps.mine(backend.server, "13800000004", "money888"), "ll_diamo", UserDiamoActivity.class);
            IDCardRecognitionActivity activity = MoneySteps.next(wallet, "tv_realname", IDCardRecognitionActivity.class);
            org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(IDCardRecognitionActivity.PERMISSIONS);
            tap(activity, "avatar_add");
            tap(activity, "emblem_add");
            // both sides' pictures show in place of the samples
            assertTrue(AppScreens.view(activity, "avatar_img").isShown() && AppScreens.view(activity, "emblem_img").isShown());
            tap(activity, "tv_send_code");
            type(activity, "et_code", backend.server.lastSmsCode("13800000004"));
            tap(activity, "btn_next");
            IDCardConfirmActivity confirm = (IDCardConfirmActivity) AppScreens.follow(activity);
            // the confirm state shows its own fields and button, none of the review state's
            String shown = shownText(confirm);
            assertTrue(shown, shown.contains("身份确认") && shown.contains("11010119900307123X") && !shown.contains("信息审核") && !shown.contains("返回我的钻石"));
            tap(confirm, "btn_sure");
            tap(MoneySteps.dialog(), "btn_pos");
            AppScreens.settle(1000);
            // stored, the screen turns to the review state, which shows none of the confirm state's views
            shown = shownText(confirm);
            assertTrue(shown, shown.contains("信息审核") && shown.contains("张三") && !shown.contains("身份确认") && !shown.contains("提交"));
            com.google.gson.JsonObject stored = backend.server.records("realnames").get(0);
            assertEquals("张三", stored.get("realname").getAsString());
            assertEquals("11010119900307123X", stored.get("idcard").getAsString());
            assertEquals("4", stored.get("uid").getAsString());
            tap(confirm, "btn_return_diamo");
            // reopened, the stored name's review state takes the form's place: none of the form's views shows
            IDCardRecognitionActivity reopened = MoneySteps.next((UserDiamoActivity) AppScreens.follow(confirm), "tv_realname", IDCardRecognitionActivity.class);
            AppScreens.settle(1000);
            shown = shownText(reopened);
            assertTrue(shown, shown.contains("信息审核") && shown.contains("返回") && !shown.contains("手机号") && !shown.contains("发送验证码") && !shown.contains("下一步"));
            // with the stored name and ID number
            assertEquals("张三", AppScreens.read(reopened, "et_bank_holder_1"));
            assertEquals("11010119900307123X", AppScreens.read(reopened, "et_id_card_1"));
        } finally {
            System.clearProperty("hms.icr.card");
        }
    }
}
