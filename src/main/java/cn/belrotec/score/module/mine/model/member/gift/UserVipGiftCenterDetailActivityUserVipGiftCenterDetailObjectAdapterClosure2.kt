/*
 * Each invoke builds a fresh UserVipGiftCenterDetailObjectAdapter with no arguments, serving as a
 * factory of the function type () -> UserVipGiftCenterDetailObjectAdapter.
 */
package cn.belrotec.score.module.mine.model.member.gift

import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailObjectAdapter

internal object UserVipGiftCenterDetailActivityUserVipGiftCenterDetailObjectAdapterClosure2 : () -> UserVipGiftCenterDetailObjectAdapter {
    override fun invoke(): UserVipGiftCenterDetailObjectAdapter {
        return UserVipGiftCenterDetailObjectAdapter()
    }
}
