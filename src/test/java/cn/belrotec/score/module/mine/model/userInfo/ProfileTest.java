/*
 * Exercises the profile editing screens under Robolectric: the nick, the introduction, the
 * password, the bound phone and the head image. Each is checked against the backend's user record
 * with id 1 and, where the app caches the user, against UserInfoCache. setUp signs in from the
 * mine tab and opens UserInfoEditActivity through tv_name, so every test starts on that screen as
 * a signed-in user. Each flow then follows the activity a tap starts and taps through it.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;

import android.app.Dialog;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.cache.basket.UserInfoCache;
import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.Accounts;

/** J63: profile editing from the profile screen: a new nick costs the user's rename card; the introduction is saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private UserInfoEditActivity edit;

    @Before
    public void setUp() throws Exception {
        MainActivity main = home();
        Accounts.signInFromMine(main, backend.server, "13800000001");
        edit = (UserInfoEditActivity) Accounts.openFromMine(main, "tv_name");
    }

    /**
     * Reads the user with id 1 afresh on each call, so assertions see the server's latest write.
     */
    private JsonObject me() {
        return backend.server.records("users").stream().filter(u -> "1".equals(u.get("id").getAsString())).findFirst().get();
    }

    /**
     * Runs one rename from the edit screen. It waits 1000 ms, opens the rename screen, types the
     * nick, taps btn_sure and accepts the latest dialog. It returns the rename screen so the
     * caller can see whether it closed.
     */
    private UpdateUserNameActivity rename(String nick) throws Exception {
        settle(1000);
        tap(edit, "ll_update_user_name");
        UpdateUserNameActivity name = (UpdateUserNameActivity) follow(edit);
        type(name, "et_user_name", nick);
        tap(name, "btn_sure");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // ShadowDialog gives the most recently shown dialog, the confirmation raised by btn_sure;
        // btn_pos accepts it.
        tap(confirm.getWindow().getDecorView(), "btn_pos");
        settle(500);
        return name;
    }

    @Test
    public void nickCostsARenameCardAndIntroductionIsSaved() throws Exception {
        UpdateUserNameActivity name = rename("新昵称");
        assertTrue(name.isFinishing());
        assertEquals("新昵称", me().get("nick").getAsString());
        // The first rename spends the rename card: the stored count is 0 afterwards and the cache
        // holds the new nick.
        assertEquals("0", me().get("nick_card").getAsString());
        assertEquals("新昵称", UserInfoCache.instance.userInfo.getNick());

        // A second rename with no card left shows 0 cards, keeps the screen open and leaves the
        // stored nick at the first new value.
        UpdateUserNameActivity again = rename("再改一次");
        assertEquals("0", read(again, "tv_card_num"));
        assertFalse(again.isFinishing());
        assertEquals("新昵称", me().get("nick").getAsString());
        // Leaves the rename screen, which is still open, to return to the edit screen before
        // editing the introduction.
        AppScreens.back();

        settle(1000);
        tap(edit, "ll_personal_introduction");
        UpdateUserIntroductionActivity intro = (UpdateUserIntroductionActivity) follow(edit);
        type(intro, "et_personal_introduce", "只看德比");
        tap(intro, "tv_toolbar_menu");
        assertEquals("只看德比", me().get("profile").getAsString());
        assertTrue(intro.isFinishing());
    }

    /** The password changes only after the old one checks out. */
    @Test
    public void passwordNeedsTheOldOne() throws Exception {
        tap(edit, "ll_update_psd");
        UpdatePasswordActivity password = (UpdatePasswordActivity) follow(edit);
        type(password, "et_oraginal_psd", "wrong123");
        tap(password, "tv_next_old");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // currentStep 0 is the old-password step; a wrong old password leaves the screen there and
        // shows the 原密码错误 toast.
        assertEquals(0, password.currentStep);
        type(password, "et_oraginal_psd", "test1234");
        tap(password, "tv_next_old");
        assertEquals(1, password.currentStep);
        type(password, "et_new_psd", "new12345");
        type(password, "et_reinput_psd", "new12345");
        tap(password, "tv_preserver");
        assertEquals("new12345", me().get("password").getAsString());
        // Step 2 is reached only after the new password is stored, and the screen then offers
        // 重新登录.
        assertEquals(2, password.currentStep);
        assertNotNull(withText(password.getWindow().getDecorView(), "重新登录"));
    }

    @Test
    public void phoneIsReboundWithCodesToBothPhones() throws Exception {
        tap(edit, "ll_bind_phone");
        ChangePhoneActivity phone = (ChangePhoneActivity) follow(edit);
        // Tapping text_view3 makes the server issue a code for the current phone; that code goes
        // into hk, and text_view2 moves the screen to step 1.
        tap(phone, "text_view3");
        type(phone, "hk", backend.server.lastSmsCode("13800000001"));
        tap(phone, "text_view2");
        assertEquals(1, phone.step);
        type(phone, "line", "13900000055");
        tap(phone, "text_view1");
        // The new phone gets its own code, read back for 13900000055; after text_view5 the server
        // record holds the new number and the step is 2.
        type(phone, "oil", backend.server.lastSmsCode("13900000055"));
        tap(phone, "text_view5");
        assertEquals("13900000055", me().get("phone").getAsString());
        assertEquals(2, phone.step);
    }

    /** A head image picked from the album and cropped is uploaded, and the address the server keeps becomes the user's head image. */
    @Test
    public void headImageIsUploaded() throws Exception {
        // Grants the storage permission and reports external storage as mounted before the album
        // flow starts.
        org.robolectric.Shadows.shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        tap(edit, "ll_update_avater");
        tap(edit.avatarPopup.getContentView(), "tv_photo_album");
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(edit);
        // The album choice must start an ACTION_PICK for a result; the test answers it with a
        // fixed media URI, as an album would.
        android.content.Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        android.content.Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop request names its output URI in EXTRA_OUTPUT; the test plays the cropper by
        // writing there.
        android.net.Uri out = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // the cropper's part: the picture written where the app asked (left open: closing the descriptor needs java.io opened on this JVM)
        java.io.OutputStream o = edit.getContentResolver().openOutputStream(out);
        // Writes a 30 by 30 JPEG at quality 90 to the output; flush pushes the bytes out while the
        // stream stays open.
        android.graphics.Bitmap.createBitmap(30, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
        o.flush();
        shadow.receiveResult(crop, android.app.Activity.RESULT_OK, null);
        settle(1500);
        String head = me().get("headimg").getAsString();
        // The server must keep an address ending in upload/head_1_1.jpg, and the cached user must
        // hold the same address.
        assertTrue(head, head.endsWith("upload/head_1_1.jpg"));
        assertEquals(head, UserInfoCache.instance.userInfo.getHeadimg());
        byte[] served = new java.net.URL(head).openStream().readAllBytes();
        // Fetches the stored address; the first two bytes, 0xFF 0xD8, are the JPEG start-of-image
        // marker.
        assertEquals(0xFF, served[0] & 0xFF); // the cropped JPEG the app uploaded
        assertEquals(0xD8, served[1] & 0xFF);
    }

    /** A crop that decodes to no picture (the real decoder's answer) uploads nothing: the head image stays as it was. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void cropWithNoPictureUploadsNothing() throws Exception {
        org.robolectric.Shadows.shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // String.valueOf keeps the comparison working whether headimg is absent, JSON null or a
        // string, since each case still yields a comparable string.
        String head = String.valueOf(me().get("headimg"));
        tap(edit, "ll_update_avater");
        tap(edit.avatarPopup.getContentView(), "tv_photo_album");
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(edit);
        android.content.Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        android.content.Intent crop = shadow.getNextStartedActivityForResult().intent;
        // the cropper wrote no picture
        edit.getContentResolver().openOutputStream((android.net.Uri) crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).flush();
        // The output was flushed with no bytes, so under native graphics it decodes to no picture;
        // after the same wait the stored head image must be unchanged.
        shadow.receiveResult(crop, android.app.Activity.RESULT_OK, null);
        settle(1500);
        assertEquals(head, String.valueOf(me().get("headimg")));
    }
}
