/*
 * Each invoke builds a fresh UserVipGiftCenterDetailRecordAdapter with no arguments, serving as a
 * factory of the function type () -> UserVipGiftCenterDetailRecordAdapter.
 */
package cn.belrotec.score.module.mine.model.member.gift

import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailRecordAdapter

internal object UserVipGiftCenterDetailActivityUserVipGiftCenterDetailRecordAdapterClosure2 : () -> UserVipGiftCenterDetailRecordAdapter {
    override fun invoke(): UserVipGiftCenterDetailRecordAdapter {
        return UserVipGiftCenterDetailRecordAdapter()
    }
}
