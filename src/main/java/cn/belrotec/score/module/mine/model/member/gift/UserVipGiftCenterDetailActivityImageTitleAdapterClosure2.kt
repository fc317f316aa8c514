/*
 * Each invoke builds a fresh GiftDetailBannerAdapter, acting as a factory of type () ->
 * GiftDetailBannerAdapter.
 */
package cn.belrotec.score.module.mine.model.member.gift

import cn.belrotec.score.module.mine.model.member.gift.adapter.GiftDetailBannerAdapter

internal object UserVipGiftCenterDetailActivityImageTitleAdapterClosure2 : () -> GiftDetailBannerAdapter {
    override fun invoke(): GiftDetailBannerAdapter = GiftDetailBannerAdapter()
}
