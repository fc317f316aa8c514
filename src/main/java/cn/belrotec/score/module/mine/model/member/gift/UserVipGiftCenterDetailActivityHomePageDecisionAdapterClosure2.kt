package cn.belrotec.score.module.mine.model.member.gift

import app.home.adapter.HomePageDecisionAdapter

/**
 * Supplies a new HomePageDecisionAdapter each time it is invoked.
 */
internal object UserVipGiftCenterDetailActivityHomePageDecisionAdapterClosure2 : () -> HomePageDecisionAdapter {
    override fun invoke(): HomePageDecisionAdapter = HomePageDecisionAdapter()
}
