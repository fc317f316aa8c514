/*
 * Does the same navigation PayCallback does after a points payment, but a broadcast carrying a
 * code extra triggers it instead. It reads the request and shopBean of the detail activity and
 * uses its own orderId field, which PayCallback overwrites before each WeChat payment.
 */
package cn.belrotec.score.module.mall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.module.mine.model.UserCouponActivity
import util.SoundPlayer

/**
 * Receives the WeChat Pay result broadcast for the latest order in the points detail activity.
 */
class WxPayReceiver(val activity: MallPointsDetailActivity, var orderId: String) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val code = intent.getStringExtra("code")
        // A missing or empty code is ignored. Any code other than "0" also falls through with no
        // action and leaves the activity open.
        if (TextUtils.isEmpty(code)) return
        if ("0" == code) {
            if (activity.request == null) {
                activity.request = SoundPlayer(activity)
            }
            if(("4" == activity.shopBean.shopProp) || ("5" == activity.shopBean.shopProp)){
                UserCouponActivity.startWithTab(activity, activity, if ("4" == activity.shopBean.shopProp) 0 else 1)
            }else{
                MallOrderDetailActivity.start(activity,activity,orderId)
            }

            val aga = MallOrderPaymentActivity.currentActivity
            if (aga != null) {
                aga!!.finish()
            }
            activity.finish()
        }
    }
}
