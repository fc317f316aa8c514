/*
 * Shows one mall order. start() stores the order id under MALLORDERID for the next page.
 * initEventAndData reads it back, wires the two click listeners and the toolbar, then requests the
 * order detail with MallOrderDetailCallback bound to this activity.
 */
package cn.belrotec.score.module.mall.detail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.api.ApiClient
import cn.belrotec.score.common.RBaseActivity
import app.databinding.ActivityPointMallOrderDetailBinding
import app.mall.MallOrderClickListener
import app.mall.MallOrderDetailCallback
import net.ybsm.yqds.R
import app.net.OnSuccessAndFaultSub

class MallOrderDetailActivity : RBaseActivity<ActivityPointMallOrderDetailBinding>() {
    /**
     * Stays 0 when no id was passed, and that 0 is then sent in the detail request.
     */
    var orderId: Int = 0

    override fun getLayoutID(): Int {
        return R.layout.activity_point_mall_order_detail
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        val stringFromPrePage = getStringFromPrePage("MALLORDERID")
        if (stringFromPrePage != null) {
            // The id travels as a string, so a non-numeric value makes toInt throw here.
            orderId = stringFromPrePage.toInt()
        }
        mBinding!!.actionButton.setOnClickListener(MallOrderClickListener(this, 0))
        toolBar.backView.setOnClickListener(MallOrderClickListener(this, 1))
        toolBar.titleView.text = "订单详情"
        toolBar.rightView.text = ""

        ApiClient.getInstance().getOrderDetail(orderId, OnSuccessAndFaultSub(MallOrderDetailCallback(this), this))

    }

    companion object {

        const val defaultType: Int = 0

        @JvmStatic
        fun start(context: Context, preActivity: Activity, orderId: String) {
            // Must be stored before toNextActivity, because the new activity reads it in
            // initEventAndData.
            RBaseActivity.putParmToNextPage("MALLORDERID", orderId)
            RBaseActivity.toNextActivity(context, MallOrderDetailActivity::class.java, preActivity)
        }
    }

}
