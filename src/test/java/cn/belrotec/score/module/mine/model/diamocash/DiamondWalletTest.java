package cn.belrotec.score.module.mine.model.diamocash;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.open;
import static cn.belrotec.score.AppScreens.settle;
import static cn.belrotec.score.AppScreens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserChangeBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserMyBankCardActivity;

@RunWith(RobolectricTestRunner.class)
public class DiamondWalletTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    @After
    public void tearDown() throws Exception {
        Accounts.signIn(backend.server, null, null);
    }

    @Test
    public void walletShowsDiamondsFromServer() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        android.app.Activity wallet = open(cn.belrotec.score.module.mine.model.UserDiamoActivity.class, null);
        assertTrue(shownText(wallet), shownText(wallet).contains("150"));
        AppScreens.tap(wallet, "tv_rechange");
        UserDiamoRechangeActivity exchange = (UserDiamoRechangeActivity) follow(wallet);
        assertEquals("150", exchange.mBinding.counterText.getText().toString());
        exchange.mBinding.inputText.setText("50");
        exchange.mBinding.cancelButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(AppScreens.id("btn_pos")).performClick();
        settle(1500);
        assertEquals("100", backend.server.records("users").get(3).get("diamo").getAsString());
        assertEquals("250", backend.server.records("users").get(3).get("coins").getAsString());
    }

    @Test
    public void withdrawalOffersTheDiamondsHeld() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        android.app.Activity wallet = open(cn.belrotec.score.module.mine.model.UserDiamoActivity.class, null);
        AppScreens.tap(wallet, "tv_cash");
        UserDiamoCashActivity cash = (UserDiamoCashActivity) follow(wallet);
        assertTrue(shownText(cash), shownText(cash).contains("本次最多可提现150元"));
        cash.mBinding.textView2.performClick();
        assertEquals("150", cash.mBinding.clearEditText.getText().toString());
    }

    @Test
    public void bankCardIsBoundWithTheSmsCodeShownAndChanged() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        UserMyBankCardActivity none = Accounts.openNext(UserMyBankCardActivity.class);
        assertEquals(View.GONE, none.mBinding.headerLayout.getVisibility());
        UserDiamoAddBankCardActivity form = open(UserDiamoAddBankCardActivity.class, null);
        form.mBinding.confirmInput.setText("13800000004");
        form.mBinding.submitText.performClick();
        settle(800);
        form.mBinding.nicknameInput.setText("积分达人");
        form.mBinding.codeInput.setText("招商银行");
        form.mBinding.emailInput.setText("6225880212345678");
        form.mBinding.phoneInput.setText("13800000004");
        form.mBinding.passwordInput.setText(backend.server.lastSmsCode("13800000004"));
        form.mBinding.titleText.performClick();
        settle(1000);
        JsonObject card = backend.server.records("banks").get(0);
        assertEquals("6225880212345678", card.get("bank_card").getAsString());
        assertEquals("4", card.get("uid").getAsString());

        // the saved card shows on the bank-card screen, and its row opens the change form
        UserMyBankCardActivity cards = Accounts.openNext(UserMyBankCardActivity.class);
        assertTrue(shownText(cards), shownText(cards).contains("招商银行\n6225880212345678"));
        cards.mBinding.headerLayout.performClick();
        UserChangeBankCardActivity change = (UserChangeBankCardActivity) follow(cards);
        change.mBinding.submitText.performClick();
        settle(800);
        change.mBinding.nicknameInput.setText("积分达人");
        change.mBinding.codeInput.setText("6222020000000001");
        change.mBinding.emailInput.setText("北京分行");
        change.mBinding.phoneInput.setText("13800000004");
        change.mBinding.passwordInput.setText(backend.server.lastSmsCode("13800000004"));
        change.mBinding.titleText.performClick();
        settle(1000);
        assertEquals("6222020000000001", backend.server.records("banks").get(0).get("bank_card").getAsString());
        assertTrue(shownText(follow(change)).contains("招商银行\n6222020000000001"));
    }
}
