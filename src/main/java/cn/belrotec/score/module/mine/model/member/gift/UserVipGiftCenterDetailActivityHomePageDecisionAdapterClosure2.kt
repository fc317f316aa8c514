package cn.belrotec.score.module.mine.model.member.gift

import app.home.adapter.DecisionItemProvider

/**
 * Supplies a new DecisionItemProvider each time it is invoked.
 */
internal object UserVipGiftCenterDetailActivityHomePageDecisionAdapterClosure2 : () -> DecisionItemProvider {
    override fun invoke(): DecisionItemProvider = DecisionItemProvider()
}
