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
    public void bankCardIsBoundWithTheSmsCode() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity form = open(cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity.class, null);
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
        com.google.gson.JsonObject card = backend.server.records("banks").get(0);
        assertEquals("6225880212345678", card.get("bank_card").getAsString());
        assertEquals("4", card.get("uid").getAsString());
    }
}
