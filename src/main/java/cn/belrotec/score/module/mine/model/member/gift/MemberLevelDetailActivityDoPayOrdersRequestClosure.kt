/*
 * Handles the server reply to a pay-order request on the member level screen, and branches on the
 * payment platform code given at construction. Code 2 and any unmatched code treat a reply exactly
 * 10 characters long as a new membership expiry and write it into the cached user info. Codes 1
 * and 4, and code 2 replies of any other length, are passed to the activity to start the matching
 * payment flow. The branches that update user info also ask the activity to reload the gift
 * center.
 */
package cn.belrotec.score.module.mine.model.member.gift

import message.MessageEvent

import message.MessageCenter

import app.cache.basket.UserInfoCache
import app.databinding.MemberHomeBinding
import app.dialog.CommonAlertBuilder

import app.net.ResponseCallback
import org.json.JSONException

class MemberLevelDetailActivityDoPayOrdersRequestClosure(private val plat: Int, val activity: MemberLevelDetailActivity) :
    ResponseCallback {

    @Throws(JSONException::class)
    override fun onSuccess(result: String) {
        // Under code 2, a 10-character reply is a granted free trial and any other reply is Alipay
        // order data.
        if (plat == 2) {
            //支付宝支付
            // 长度为10时返回的是会员到期时间
            if (result.length == 10) {
                val userInfo = activity.getBaseData(
                    "user_infoData",
                    UserInfoCache::class.java
                ).userInfo
                if (userInfo != null) {
                    userInfo.setVip_limit(result)
                    userInfo.setIs_vip(1)
                    userInfo.setIs_use_free(1)
                    // The cast throws if the activity's binding is not a MemberHomeBinding.
                    val binding =
                        (activity.mBinding as MemberHomeBinding).priceView
                    val list = binding.shopList
                    // Only the first item whose price is the string "0" gets is_use set to 0, and
                    // then the loop stops; with prices "30", "0", "0", only index 1 changes.
                    for (i in list.indices) {
                        val itemBean = list[i]
                        if (itemBean.getPrice().equals("0")) {
                            itemBean.setIs_use(0)
                            break
                        }
                    }
                    // Binding the same list again redraws the shop items after the change.
                    binding.bindShopList(list)
                    CommonAlertBuilder(activity).apply {
                        create()
                        setTitle("系统提示")
                        setMessage("会员免费试用福利领取成功")
                        setPositiveButton("确定") { }
                    }.show()
                    // Posts a RequestMemberInfo event on the matchmain channel so that its
                    // listeners fetch member info again.
                    val event = MessageEvent()
                    event.tag = "RequestMemberInfo"
                    MessageCenter.getInstance().post("matchmain", event)
                    activity.doUserVipGiftCenterRequest()

                }
            } else {
                activity.onStartAlipay(result)
            }
        } else if (plat == 4) {
            activity.onStartWeiChatCLpay(result)
        } else if (plat == 1) {
            //微信支付
            activity.onStartWeiChatpay(result)
        } else {
            // 长度为10时返回的是会员到期时间
            if (result.length == 10) {
                // Under an unmatched code, replies of any other length are ignored. This path sets
                // only the expiry and the VIP flag, and it leaves the free-use flag and the shop
                // items unchanged.
                val userInfo = activity.getBaseData(
                    "user_infoData",
                    UserInfoCache::class.java
                ).userInfo
                if (userInfo != null) {
                    userInfo.setVip_limit(result)
                    userInfo.setIs_vip(1)
                    val binding =
                        (activity.mBinding as MemberHomeBinding).priceView
                    binding.refreshVipTime()
                    binding.bindShopList(binding.shopList)
                }
                // This runs even when userInfo is null, unlike under code 2, where it runs only
                // when userInfo is present.
                activity.doUserVipGiftCenterRequest()
            }
        }
    }

    @Throws(JSONException::class)
    override fun onFault(errorMsg: String): Boolean {
        // Errors get no handling here, and every message returns false.
        return false
    }

    override fun onEnd() {}
}
