/*
 * Singleton factory function that builds a new MemberLevelRightAdapter on each call, so every
 * invocation yields a separate instance.
 */
package cn.belrotec.score.module.mine.model.member.gift

import cn.belrotec.score.module.mine.model.member.gift.adapter.MemberLevelRightAdapter

internal object MemberLevelDetailActivityMemberLevelRightAdapterClosure2 : () -> MemberLevelRightAdapter {
    override fun invoke(): MemberLevelRightAdapter {
        return MemberLevelRightAdapter()
    }
}
