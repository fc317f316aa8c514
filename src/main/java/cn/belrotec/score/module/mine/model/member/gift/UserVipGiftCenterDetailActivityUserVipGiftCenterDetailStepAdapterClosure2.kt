/*
 * Each invoke builds a fresh UserVipGiftCenterDetailStepAdapter with no arguments, serving as a
 * factory of the function type () -> UserVipGiftCenterDetailStepAdapter.
 */
package cn.belrotec.score.module.mine.model.member.gift

import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailStepAdapter

internal object UserVipGiftCenterDetailActivityUserVipGiftCenterDetailStepAdapterClosure2 : () -> UserVipGiftCenterDetailStepAdapter {
    override fun invoke(): UserVipGiftCenterDetailStepAdapter {
        return UserVipGiftCenterDetailStepAdapter()
    }
}
