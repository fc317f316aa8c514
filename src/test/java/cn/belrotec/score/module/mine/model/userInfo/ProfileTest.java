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
import app.databinding.InputDialogBinding;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.AppScreens;

/** J63: profile editing from the profile screen: a new nick costs the user's rename card; the introduction is saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @Before
    public void setUp() throws Exception {
        Accounts.signIn(backend.server, "13800000001", "test1234");
    }

    private JsonObject me() {
        return backend.server.records("users").stream().filter(u -> "1".equals(u.get("id").getAsString())).findFirst().get();
    }

    private UpdateUserNameActivity rename(UserInfoEditActivity edit, String nick) throws Exception {
        settle(1000);
        edit.mBinding.signatureLayout.performClick();
        UpdateUserNameActivity name = (UpdateUserNameActivity) follow(edit);
        InputDialogBinding b = (InputDialogBinding) name.mBinding;
        b.inputField.setText(nick);
        b.submitButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(id("btn_pos")).performClick();
        settle(1000);
        return name;
    }

    @Test
    public void nickCostsARenameCardAndIntroductionIsSaved() throws Exception {
        UserInfoEditActivity edit = Accounts.openNext(UserInfoEditActivity.class);
        UpdateUserNameActivity name = rename(edit, "新昵称");
        assertTrue(name.isFinishing());
        assertEquals("新昵称", me().get("nick").getAsString());
        assertEquals("0", me().get("nick_card").getAsString());
        assertEquals("新昵称", UserInfoCache.instance.userInfo.getNick());

        UpdateUserNameActivity again = rename(edit, "再改一次");
        assertEquals("0", ((InputDialogBinding) again.mBinding).titleText.getText().toString());
        assertFalse(again.isFinishing());
        assertEquals("新昵称", me().get("nick").getAsString());

        settle(1000);
        edit.mBinding.genderLayout.performClick();
        UpdateUserIntroductionActivity intro = (UpdateUserIntroductionActivity) follow(edit);
        intro.mBinding.searchInput.setText("只看德比");
        intro.getToolBar().rightView.performClick();
        settle(1000);
        assertEquals("只看德比", me().get("profile").getAsString());
        assertTrue(intro.isFinishing());
    }

    /** The password changes only after the old one checks out. */
    @Test
    public void passwordNeedsTheOldOne() throws Exception {
        UserInfoEditActivity edit = Accounts.openNext(UserInfoEditActivity.class);
        edit.mBinding.regionLayout.performClick();
        UpdatePasswordActivity password = (UpdatePasswordActivity) follow(edit);
        password.mBinding.codeInput.setText("wrong123");
        password.mBinding.hintText.performClick();
        settle(800);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, password.currentStep);
        password.mBinding.codeInput.setText("test1234");
        password.mBinding.hintText.performClick();
        settle(800);
        assertEquals(1, password.currentStep);
        password.mBinding.phoneInput.setText("new12345");
        password.mBinding.passwordInput.setText("new12345");
        password.mBinding.errorText.performClick();
        settle(800);
        assertEquals("new12345", me().get("password").getAsString());
        assertEquals(2, password.currentStep);
    }

    @Test
    public void phoneIsReboundWithCodesToBothPhones() throws Exception {
        UserInfoEditActivity edit = Accounts.openNext(UserInfoEditActivity.class);
        edit.mBinding.nameLayout.performClick();
        ChangePhoneActivity phone = (ChangePhoneActivity) follow(edit);
        phone.mBinding.textView2.performClick();
        settle(800);
        phone.mBinding.editText2.setText(backend.server.lastSmsCode("13800000001"));
        phone.mBinding.textView3.performClick();
        settle(800);
        assertEquals(1, phone.step);
        phone.mBinding.editText3.setText("13900000055");
        phone.mBinding.textView1.performClick();
        settle(800);
        phone.mBinding.editText1.setText(backend.server.lastSmsCode("13900000055"));
        phone.mBinding.textView5.performClick();
        settle(800);
        assertEquals("13900000055", me().get("phone").getAsString());
        assertEquals(2, phone.step);
    }

    /** A head image picked from the album and cropped is uploaded, and the address the server keeps becomes the user's head image. */
    @Test
    public void headImageIsUploaded() throws Exception {
        org.robolectric.Shadows.shadowOf((android.app.Application) app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        UserInfoEditActivity edit = Accounts.openNext(UserInfoEditActivity.class);
        edit.mBinding.birthdayLayout.performClick();
        edit.avatarPopup.getContentView().findViewById(id("tv_photo_album")).performClick();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(edit);
        android.content.Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        android.content.Intent crop = shadow.getNextStartedActivityForResult().intent;
        android.net.Uri out = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // the cropper's part: the picture written where the app asked (left open: closing the descriptor needs java.io opened on this JVM)
        java.io.OutputStream o = edit.getContentResolver().openOutputStream(out);
        android.graphics.Bitmap.createBitmap(30, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
        o.flush();
        shadow.receiveResult(crop, android.app.Activity.RESULT_OK, null);
        settle(1500);
        String head = me().get("headimg").getAsString();
        assertTrue(head, head.endsWith("upload/head_1_1.jpg"));
        assertEquals(head, UserInfoCache.instance.userInfo.getHeadimg());
    }
}
