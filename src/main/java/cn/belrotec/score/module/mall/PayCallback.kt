/*
 * Handles the server response to a mall purchase started from MallPointsDetailActivity, branching
 * on payType. In the two third-party branches it pulls the order id and the payment payload out of
 * the JSON and passes the payload to PayUtils. WxPayReceiver or TaggedCallback holds the order id
 * until the payment result arrives. For any other payType the response already holds the outcome.
 * The code copies the new balances into the cached user info, posts to the MALLUSERPOINT live
 * data, opens the next screen and finishes both the payment and detail activities. It shares the
 * activity's receiver and request fields with WxPayReceiver.
 */
package cn.belrotec.score.module.mall

import android.content.BroadcastReceiver
import android.content.IntentFilter
import broadcast.BroadcastManager
import app.cache.basket.UserInfoCache
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.module.ai.model.TaggedCallback
import cn.belrotec.score.module.mall.bean.MallPointPayResultBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.utils.AliPay.PayUtils
import filter.store.FilterLiveDataRegistry
import app.net.ResponseCallback
import org.json.JSONException
import org.json.JSONObject
import app.util.JsonParser
import util.SoundPlayer

class PayCallback(val payType: Int, val activity: MallPointsDetailActivity) : ResponseCallback {

    override fun onEnd() {}

    override fun onSuccess(result: String?) {
        // A null body ends handling silently, so nothing is navigated or finished.
        if (result == null) return
        var orderId: String = ""
        // 1: WeChat Pay, 2: Alipay, anything else: paid with points
        when (payType) {
            1 -> {
                val jsonResult = JSONObject(result)
                if (jsonResult.has("data")) {
                    // orderId is optional. A missing key leaves orderId at its initial value, and
                    // that value is still passed on.
                    if (jsonResult.has("orderId")) {
                        orderId = jsonResult.getString("orderId")
                    }

                    val wxData = jsonResult.getString("data")
                    // The receiver is registered once per activity; a second WeChat attempt
                    // reuses it with the orderId of the latest one.
                    if (activity.receiver == null) {
                        activity.receiver = WxPayReceiver(activity, orderId)

                        val filter = IntentFilter("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
                        BroadcastManager.getInstance(BaseApplication.appContext).register(activity.receiver as BroadcastReceiver, filter)
                    }
                    (activity.receiver as WxPayReceiver).orderId = orderId
                    PayUtils.wxpay(activity, wxData)
                }

            }
            2 -> {
                val jsonResult = JSONObject(result)
                if (jsonResult.has("data")) {
                    if (jsonResult.has("orderId")) {
                        orderId = jsonResult.getString("orderId")
                    }

                    val aliData = jsonResult.getString("data")
                    // No receiver is registered here, because TaggedCallback gets the order id
                    // together with the payment call.
                    PayUtils.aliPay(activity, aliData, TaggedCallback(activity, orderId))
                }


            }
            else -> {
                try {
                    val mallPointPayResultBean = JsonParser.fromJsonClass(result, MallPointPayResultBean::class.java!!)
                    val userContext = activity.getBaseData("user_infoData", UserInfoCache::class.java) as UserInfoCache
                    val userInfo = userContext.userInfo
                    // Without cached user info nothing below runs, so balances, navigation and
                    // finishing are all skipped.
                    if (userInfo == null) return

                    userInfo.points = mallPointPayResultBean.points
                    userInfo.coins = mallPointPayResultBean.coins
                    userInfo.diamo = mallPointPayResultBean.diamo


                    // Posting false through the shared registry notifies any observer of
                    // MALLUSERPOINT after the balances change.
                    val mutableLiveData = FilterLiveDataRegistry.getLiveData("MALLUSERPOINT", Boolean::class.java)
                    mutableLiveData.post(false)
                    if (activity.request == null) {
                        activity.request = SoundPlayer(activity)

                    }


                    // shopProp "4" opens the coupon screen on tab 0 and "5" opens it on tab 1. Any
                    // other value opens the order detail for the orderId from the pay result
                    // rather than the one read in the other branches.
                    if (("4" == activity.shopBean.shopProp) || ("5" == activity.shopBean.shopProp)) {
                        UserCouponActivity.startWithTab(activity, activity, if ("4" == activity.shopBean.shopProp) 0 else 1)
                    } else {
                        MallOrderDetailActivity.start(activity, activity, mallPointPayResultBean.orderId)
                    }

                    // The payment screen, if the static currentActivity still tracks it, is
                    // finished together with this activity.
                    val aga = MallOrderPaymentActivity.currentActivity
                    if (aga != null) {
                        aga!!.finish()
                    }
                    activity.finish()


                } catch (e: JSONException) {
                    // Only JSON errors are caught and printed, and the detail screen then stays
                    // open.
                    e.printStackTrace()
                }
            }
        }
    }



    override fun onFault(errorMsg: String?): Boolean {
        return false
    }
}
