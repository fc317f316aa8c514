/*
 * A zero-argument function object that creates a fresh RechargeTypeDialog on every invoke, which
 * suits lazy initializers.
 */
package cn.belrotec.score.module.ai.model

import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog

internal object AIPredictionCommonFragmentRechargeTypeDialogClosure2 : Function0<RechargeTypeDialog> {

    override fun invoke(): RechargeTypeDialog {
        return RechargeTypeDialog()
    }
}
