/*
 * Robolectric tests of the diamond wallet reached from the mine tab for the seeded user
 * 13800000004. They cover exchanging diamonds for coins, the spending ledger, withdrawal, its
 * records and settings, and binding or changing a bank card. Each test opens the wallet through
 * wallet(), acts on the screens by view id, and checks the shown text together with the backend's
 * users and banks records. fillCardForm serves both the add-card and change-card screens: it asks
 * for an SMS code, fills each field found beside its label, and submits. Some tests first set
 * server state directly with Accounts.post, using the sign token saved at login.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import static cn.belrotec.score.AppScreens.follow;
import static cn.belrotec.score.AppScreens.shownText;
import static cn.belrotec.score.AppScreens.tap;
import static cn.belrotec.score.AppScreens.tapText;
import static cn.belrotec.score.AppScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.belrotec.score.AppScreens;
import cn.belrotec.score.module.mine.model.Accounts;
import cn.belrotec.score.module.mine.model.MoneySteps;
import cn.belrotec.score.module.mine.model.UserDiamoActivity;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserChangeBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserMyBankCardActivity;

/** J83: the diamond wallet from the mine tab: exchange for coins, withdrawal, its records and the bank card. */
@RunWith(RobolectricTestRunner.class)
public class DiamondWalletTest {
    @Rule
    public final AppScreens.Backend backend = new AppScreens.Backend();

    private UserDiamoActivity wallet() throws Exception {
        // Every test starts as this user, whose record is the fourth in users (index 3) and whose
        // uid is 4.
        return MoneySteps.next(MoneySteps.mine(backend.server, "13800000004", "money888"), "ll_diamo", UserDiamoActivity.class);
    }

    /** Fills the card form (add and change share it) field by field as its labels say, with the code sent to the phone. */
    private void fillCardForm(Activity form, String bank, String card) throws Exception {
        // The code has to be requested before the table is built, because the last field's value
        // is the code the server has just stored for this phone.
        tap(form, "tv_send_code");
        String[][] fields = {{"持卡人", "积分达人"}, {"开户银行", bank}, {"银行卡号", card}, {"预留手机号", "13800000004"},
                {"验证码", backend.server.lastSmsCode("13800000004")}};
        // Fields are found through their labels, not fixed ids. The label's parent row is searched
        // for an EditText, and that field's resource name is passed to type, so one table fits
        // both forms.
        for (String[] f : fields) {
            View label = AppScreens.withText(form.getWindow().getDecorView(), f[0]);
            assertNotNull(f[0], label);
            View field = AppScreens.find((View) label.getParent(), v -> v instanceof android.widget.EditText);
            type(form, form.getResources().getResourceEntryName(field.getId()), f[1]);
        }
        // The form is submitted with whatever was typed, including an empty card number when a
        // test passes one.
        tap(form, "tv_add_bank_card_sure");
    }

    @Test
    public void walletShowsDiamondsFromServer() throws Exception {
        UserDiamoActivity wallet = wallet();
        assertTrue(shownText(wallet), shownText(wallet).contains("150"));
        UserDiamoRechangeActivity exchange = MoneySteps.next(wallet, "tv_rechange", UserDiamoRechangeActivity.class);
        // The seeded balance of 150 diamonds shows both in the wallet and in the exchange screen's
        // counter.
        assertEquals("150", AppScreens.read(exchange.mBinding.counterText));
        type(exchange, "tv_rechage_diamo", "50");
        tap(exchange, "tv_rechage_sure");
        // The exchange goes through only after the confirmation dialog's positive button.
        // Exchanging 50 then leaves the user with 100 diamonds and 250 coins.
        tap(MoneySteps.dialog(), "btn_pos");
        AppScreens.settle(1000);
        assertEquals("100", backend.server.records("users").get(3).get("diamo").getAsString());
        assertEquals("250", backend.server.records("users").get(3).get("coins").getAsString());
        // back in the wallet, which shows what is left
        AppScreens.back();
        // On return, the wallet must show the new balance rather than the 150 it first loaded.
        assertEquals("100", AppScreens.read(wallet, "tv_diamo"));
    }

    @Test
    public void diamondLedgerNamesEachSpend() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        // Buying a pack with plat=11 and shopping_id=4 spends diamonds. The ledger must label that
        // spend 开通月度会员 with -30, and must show no coin exchange, since none was made in this test.
        Accounts.post(backend.server, "Pay/makeOrder", "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ") + "&plat=11&shopping_id=4");
        String shown = shownText(MoneySteps.next(wallet(), "tv_detail", UserDiamoDetailActivity.class));
        assertTrue(shown, shown.contains("开通月度会员") && shown.contains("-30") && !shown.contains("兑换球币"));
    }

    @Test
    public void withdrawalOffersTheDiamondsHeldAndListsTheRecords() throws Exception {
        UserDiamoActivity wallet = wallet();
        UserDiamoCashActivity cash = MoneySteps.next(wallet, "tv_cash", UserDiamoCashActivity.class);
        assertTrue(shownText(cash), shownText(cash).contains("本次最多可提现150元"));
        // tv_damio_succ fills the amount field with the whole 150 that can be withdrawn.
        tap(cash, "tv_damio_succ");
        assertEquals("150", AppScreens.read(cash.mBinding.clearEditText));
    }

    @Test
    public void walletListsTheWithdrawalRecordsAndSettings() throws Exception {
        UserDiamoActivity wallet = wallet();
        String records = shownText(MoneySteps.next(wallet, "tv_cash_record", UserDiamoCashDetailActivity.class));
        assertTrue(records, records.contains("提现"));
        AppScreens.back();
        // without a bound card, setting the withdrawal password asks for a card first
        UserDiamoCashSettingActivity settings = MoneySteps.next(wallet, "tv_setting", UserDiamoCashSettingActivity.class);
        AppScreens.tapText(settings.getWindow().getDecorView(), "设置提现密码");
        assertTrue(shownText(MoneySteps.dialog()).contains("您还没有绑定银行卡，请绑定银行卡后再设置密码"));
    }

    @Test
    public void bankCardIsBoundWithTheSmsCode() throws Exception {
        UserDiamoActivity wallet = wallet();
        // the withdrawal screen leads to the add-card form
        UserDiamoCashActivity cash = MoneySteps.next(wallet, "tv_cash", UserDiamoCashActivity.class);
        // With no card bound, ll_bank_empty is the withdrawal screen's way into the add-card form.
        UserDiamoAddBankCardActivity form = MoneySteps.next(cash, "ll_bank_empty", UserDiamoAddBankCardActivity.class);
        fillCardForm(form, "招商银行", "6225880212345678");
        // The bound card is the first banks record, and it is owned by uid 4.
        JsonObject card = backend.server.records("banks").get(0);
        assertEquals("6225880212345678", card.get("bank_card").getAsString());
        assertEquals("4", card.get("uid").getAsString());
        // the form goes back to the withdrawal screen
        assertEquals(UserDiamoCashActivity.class, follow(form).getClass());
    }

    @Test
    public void cardNumberLeftBlankIsRefused() throws Exception {
        UserDiamoCashActivity cash = MoneySteps.next(wallet(), "tv_cash", UserDiamoCashActivity.class);
        UserDiamoAddBankCardActivity form = MoneySteps.next(cash, "ll_bank_empty", UserDiamoAddBankCardActivity.class);
        // A blank card number is refused on the device with a toast, and no banks record is
        // written.
        fillCardForm(form, "招商银行", "");
        assertEquals("银行卡号输入有误，必须全为数字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.records("banks").isEmpty());
    }

    @Test
    public void cardIsAddedFromMyCardsWhileNoneIsBound() throws Exception {
        UserMyBankCardActivity cards = MoneySteps.next(wallet(), "tv_bank", UserMyBankCardActivity.class);
        // With no card bound, the row carries a hint rather than text, so getHint is read.
        assertEquals("未绑定银行卡", ((android.widget.TextView) AppScreens.view(cards, "tv_bank_info_1")).getHint().toString());
        UserDiamoAddBankCardActivity form = MoneySteps.next(cards, "tv_add_bank", UserDiamoAddBankCardActivity.class);
        fillCardForm(form, "招商银行", "6225880212345678");
        Activity back = follow(form);
        // Once the form returns, the card row shows the bank and the number on two lines.
        assertTrue(shownText(back), shownText(back).contains("招商银行\n6225880212345678"));
    }

    @Test
    public void boundCardShowsAndIsChanged() throws Exception {
        Accounts.signIn(backend.server, "13800000004", "money888");
        String sign = "sign=" + app.prefs.PrefsHelper.get("LAST_SGIN", " ");
        Accounts.post(backend.server, "Sms/send", "phone=13800000004&type=8");
        // The card is bound through the API first: an SMS code of type 8 is sent, and its value is
        // posted with the card details. The card list therefore opens with a card already bound.
        Accounts.post(backend.server, "Diamo/addMyBank", sign + "&bank_holder=积分达人&bank_info=招商银行&bank_card=6225880212345678&phone=13800000004&code="
                + backend.server.lastSmsCode("13800000004"));
        UserMyBankCardActivity cards = MoneySteps.next(wallet(), "tv_bank", UserMyBankCardActivity.class);
        assertTrue(shownText(cards), shownText(cards).contains("招商银行\n6225880212345678"));
        UserChangeBankCardActivity change = MoneySteps.next(cards, "ll_bank_1", UserChangeBankCardActivity.class);
        // A different bank and number are typed, so the new card can be told apart from the old
        // one on the list.
        fillCardForm(change, "招商银行北京分行", "6222020000000001");
        // back on 我的银行卡, the card shows with the bank and the number the change sent
        Activity back = follow(change);
        assertTrue(shownText(back), shownText(back).contains("招商银行北京分行\n6222020000000001"));
    }
}
