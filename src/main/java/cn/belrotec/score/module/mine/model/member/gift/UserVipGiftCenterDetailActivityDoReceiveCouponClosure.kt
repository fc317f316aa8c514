/*
 * Handles a successful coupon receive by posting the coupon id on UPDATELevelCoupon, marking the
 * bean as received and redrawing the coupon list. Faults return false.
 */
package cn.belrotec.score.module.mine.model.member.gift

import cn.belrotec.score.module.mine.model.member.gift.bean.RightReceiveBean
import app.net.ResponseCallback
import filter.store.FilterLiveDataRegistry

public class UserVipGiftCenterDetailActivityDoReceiveCouponClosure(
    val couponId: Int,
    val rightReceiveBean: RightReceiveBean,
    val activity: UserVipGiftCenterDetailActivity
) : ResponseCallback {
    override fun onSuccess(s: String?) {
        FilterLiveDataRegistry.getLiveData("UPDATELevelCoupon", Int::class.java).post(couponId)
        // MemberLevelCouponAdapter draws status 2 with level_pic6.
        rightReceiveBean.setStatus(2)
        activity.memberLevelCouponAdapter.notifyDataSetChanged()
    }

    override fun onFault(s: String?): Boolean {
        return false
    }

    override fun onEnd() {}
}
