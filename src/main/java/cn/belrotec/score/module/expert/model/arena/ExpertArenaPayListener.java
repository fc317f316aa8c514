/*
 * Forwards two callbacks to static methods of ExpertArenaPaySelectDialog, passing along the held
 * dialog: a recharge option chosen in RechargeTypeDialog, and a payment result string from
 * PayUtils.
 */
package cn.belrotec.score.module.expert.model.arena;

import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.utils.AliPay.PayUtils;

public final class ExpertArenaPayListener implements RechargeTypeDialog.OnBottomSheetListener, PayUtils.OrderListener {

    /**
     * Every forwarded call targets this one dialog instance.
     */
    public final ExpertArenaPaySelectDialog dialog;

    public ExpertArenaPayListener(ExpertArenaPaySelectDialog dialog, int id) {
        this.dialog = dialog;
    }


    @Override
    public final void onPayResult(String result) {
        ExpertArenaPaySelectDialog.onAlipayResult(dialog, result);
    }


    @Override
    public final void setOnBottomSheetPay(int level, int showPayId, int showPayType) {
        ExpertArenaPaySelectDialog.onRechargeOptionPicked(dialog, level, showPayId, showPayType);
    }
}
