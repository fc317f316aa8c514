/*
 * Singleton factory function that builds a new MemberLevelCouponAdapter on each call, so every
 * invocation yields a separate instance.
 */
package cn.belrotec.score.module.mine.model.member.gift

import cn.belrotec.score.module.mine.model.member.gift.adapter.MemberLevelCouponAdapter

internal object MemberLevelDetailActivityMemberLevelCouponAdapterClosure2 : () -> MemberLevelCouponAdapter {
    override fun invoke(): MemberLevelCouponAdapter {
        return MemberLevelCouponAdapter()
    }
}
