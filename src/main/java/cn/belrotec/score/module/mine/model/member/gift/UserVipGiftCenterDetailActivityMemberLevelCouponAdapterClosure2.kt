/*
 * Each invoke builds a fresh MemberLevelCouponAdapter with no arguments, acting as a factory of
 * type () -> MemberLevelCouponAdapter.
 */
package cn.belrotec.score.module.mine.model.member.gift

import cn.belrotec.score.module.mine.model.member.gift.adapter.MemberLevelCouponAdapter

internal object UserVipGiftCenterDetailActivityMemberLevelCouponAdapterClosure2 : () -> MemberLevelCouponAdapter {
    override fun invoke(): MemberLevelCouponAdapter {
        return MemberLevelCouponAdapter()
    }
}
