package app.mall

import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import android.view.View
import app.net.ResponseCallback
import net.ybsm.yqds.R
import app.util.JsonParser
import cn.belrotec.score.module.mall.bean.MallOrderDetailBean

/**
 * Shows the order detail answer on the given activity; the failure and end hooks do nothing.
 */
class MallOrderDetailCallback(
    internal val activity: MallOrderDetailActivity
) : ResponseCallback {
    override fun onSuccess(s: String?) {

        try {
            // A null or unparsable body yields a null bean, so nothing below runs for it.
            val bean: MallOrderDetailBean? = JsonParser.fromJsonClass(s, MallOrderDetailBean::class.java)
            if (bean != null) {
                // The same team icon is used while loading, for a null url, and on load failure.
                val options = RequestOptions()
                    .placeholder(R.drawable.team_icon)//加载成功之前占位图
                    .fallback(R.drawable.team_icon)//url为空的时候,显示的图片
                    .error(R.drawable.team_icon)//加载失败显示的图片
                Glide.with(activity).load(bean.icon).apply(options).into(activity.mBinding.ivIcon)
                // As on the payment screen: the count, then the total in points (payType bit 0) or coins.
                activity.mBinding.titleText.text = bean.title
                activity.mBinding.tvProp.text = "数量：" + bean.num
                activity.mBinding.tvPoint.text = bean.points + if ((bean.payType.toInt() and 1) == 1) "积分" else "球币"
                activity.mBinding.tvOrderNo.text = bean.orderId
                activity.mBinding.tvOrderTime.text = bean.orderTime
                activity.mBinding.tvOrderType.text = bean.orderType
                // Only goods that ship have a waybill and an address.
                val ships = if (bean.isWaybill == "1") View.VISIBLE else View.GONE
                activity.mBinding.llAddress.visibility = ships
                for (v in listOf(activity.mBinding.tvBillType, activity.mBinding.tvBillNo, activity.mBinding.tvAddress)) {
                    v.visibility = ships
                }
                activity.mBinding.tvBillType.text = bean.billType
                activity.mBinding.tvBillNo.text = bean.billNo
                activity.mBinding.tvAddress.text = bean.address
            }
        } catch (e: org.json.JSONException) {
            // Only JSON parse errors are caught here; any other exception propagates to the
            // caller.
            e.printStackTrace()
        }
    }

    override fun onFault(errorMsg: String?): Boolean {
        return false
    }

    override fun onEnd() {

    }

}
