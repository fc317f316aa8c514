package cn.belrotec.score.module.mine.model.userInfo;

import static cn.belrotec.score.AppScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.cache.basket.UserInfoCache;
import app.databinding.InputDialogBinding;
import cn.belrotec.score.module.mine.model.Accounts;
import stubs.server.BackendServer;

/** J63: profile editing from the profile screen: a new nick costs the user's rename card; the introduction is saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        Accounts.signIn(server, "13800000001", "test1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject me() {
        return server.records("users").stream().filter(u -> "1".equals(u.get("id").getAsString())).findFirst().get();
    }

    private UpdateUserNameActivity rename(UserInfoEditActivity edit, String nick) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edit.mBinding.genderLayout.performClick();
        UpdateUserIntroductionActivity intro = (UpdateUserIntroductionActivity) follow(edit);
        intro.mBinding.searchInput.setText("只看德比");
        intro.getToolBar().rightView.performClick();
        settle(1000);
        assertEquals("只看德比", me().get("profile").getAsString());
        assertTrue(intro.isFinishing());
    }
}
