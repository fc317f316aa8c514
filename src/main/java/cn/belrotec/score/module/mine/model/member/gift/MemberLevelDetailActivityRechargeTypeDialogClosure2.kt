/*
 * Singleton factory function that returns a newly built RechargeTypeDialog each time it is
 * invoked.
 */
package cn.belrotec.score.module.mine.model.member.gift

import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog

internal object MemberLevelDetailActivityRechargeTypeDialogClosure2 : () -> RechargeTypeDialog {
    override fun invoke(): RechargeTypeDialog {
        return RechargeTypeDialog()
    }
}
