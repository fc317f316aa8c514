package app.mall.ui

import android.widget.Toast
import app.cache.basket.UserInfoCache
import app.net.ResponseCallback
import app.util.JsonParser
import cn.belrotec.score.module.mall.MallOrderPaymentActivity
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import filter.store.FilterLiveDataRegistry
import org.json.JSONException

/** 订单支付完成响应回调 */
class PaymentSuccessCallback(
    private val activity: MallOrderPaymentActivity
) : ResponseCallback {

    override fun onSuccess(result: String) {
        try {
            // fromJsonClass gives null rather than throwing, so an unparsable result is thrown
            // here to reach the catch below.
            val bean = JsonParser.fromJsonClass(
                result, MallMainShopBaseBean::class.java
            ) ?: throw JSONException("unparsable payment result")
            val points = bean.points
            // Without cached user info the method returns early. Points are not updated, nothing
            // is posted, and no page is opened or finished.
            val userInfo =
                (activity.getBaseData("user_infoData", UserInfoCache::class.java)
                        as UserInfoCache).userInfo ?: return
            userInfo.points = points.toString()

            // Posts false through post on "MALLUSERPOINT" only after the cached points
            // have been replaced.
            FilterLiveDataRegistry.getLiveData(
                "MALLUSERPOINT", Boolean::class.java
            ).post(false)
            //查看订单页面
            MallOrderDetailActivity.start(activity, activity, bean.orderId)
            // The detail page is started before both payment pages finish. A null currentActivity
            // is skipped.
            MallOrderPaymentActivity.currentActivity?.finish()
            activity.finish()
        } catch (e: JSONException) {
            e.printStackTrace()
            Toast.makeText(activity, "订单支付结果解析失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onEnd() {}

    override fun onFault(result: String): Boolean {
        return false
    }
}
