/*
 * Runs the checkout screen for a mall order. It shows the product from a string list passed by the
 * previous page, loads delivery addresses when the order needs shipping, and submits the order
 * with the chosen address and payment channel. loadAddresses fills addressList and calls
 * refreshAddressView, which picks the address to show and stores its id in selectedAddressId for
 * payOrder to send. Alipay and WeChat responses go to PayUtils, and the WeChat result arrives
 * later on a broadcast receiver; points payments update cached balances and jump straight to the
 * order detail. onDestroy clears the receiver and the shared currentActivity slot.
 */
package cn.belrotec.score.module.mall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.api.ApiClient
import app.cache.basket.UserInfoCache
import app.databinding.ActivityPointMallOrderPaymentBinding
import app.mall.ui.OrderPaymentClickListener
import app.net.OnSuccessAndFaultSub
import app.net.RetrofitManager
import app.api2.MallService
import app.net.ResponseCallback
import app.prefs.PrefsHelper
import app.util.JsonParser
import broadcast.BroadcastManager
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.ai.model.DispatchCallback
import cn.belrotec.score.module.ai.model.TaggedCallback
import cn.belrotec.score.module.mall.bean.MallOderAddressBean
import cn.belrotec.score.module.mall.bean.MallPointPayResultBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.utils.AliPay.PayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import filter.store.FilterLiveDataRegistry
import net.ybsm.yqds.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.reflect.TypeToken

class MallOrderPaymentActivity : RBaseActivity<ActivityPointMallOrderPaymentBinding>() {
    @JvmField var rechargeDialog: RechargeTypeDialog? = null
    /**
     * Read as a bit set in initEventAndData: when bit 0 is set, the price is labelled "积分",
     * otherwise "球币".
     */
    @JvmField var payType = 0
    @JvmField var orderType = 0
    private var wxReceiver: BroadcastReceiver? = null
    private var wxOrderId = ""
    /**
     * Filled only by loadAddresses, which clears it first; refreshAddressView reads it.
     */
    @JvmField val addressList = ArrayList<MallOderAddressBean>()
    @JvmField var propInfo: List<String> = ArrayList()
    /**
     * -1 means no address has been resolved yet; refreshAddressView replaces it with the shown
     * address's id, and payOrder sends whatever value it holds.
     */
    @JvmField var selectedAddressId = -1
    /**
     * 1 shows the address section and triggers loadAddresses; read from the previous page.
     */
    @JvmField var isWaybill = 1


    /**
     * Submits the order through ApiClient, then finishes payment by channel; the comments below
     * cover each branch.
     */
    fun payOrder(payChannel: Int, paymentMethod: Int) {
        // Arguments are propInfo[4] as an integer, the current selectedAddressId, the payment
        // method, the constant 2 and the channel, so propInfo must have been loaded before this is
        // called.
        ApiClient.getInstance().queryDetails(
            propInfo[4].toInt(),
            selectedAddressId,
            paymentMethod,
            2,
            payChannel,
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onSuccess(jsonObject: String?) {
                    // A null body ends the callback silently: no navigation and no payment SDK
                    // call.
                    if (null == jsonObject) return
                    var orderId = ""
                    // 1: WeChat pay, 2: Alipay, anything else: paid with points
                    when (payChannel) {
                        2 -> {
                            val jsonObjAliData = JSONObject(jsonObject)
                            // Without a "data" key nothing happens; without an "orderId" key the
                            // order id stays an empty string and is still passed to
                            // TaggedCallback.
                            if (jsonObjAliData.has("data")) {
                                if (jsonObjAliData.has("orderId"))
                                    orderId = jsonObjAliData.getString("orderId")
                                val aliOrderInfo = jsonObjAliData.getString("data")
                                PayUtils.aliPay(
                                    this@MallOrderPaymentActivity,
                                    aliOrderInfo, TaggedCallback(this@MallOrderPaymentActivity, orderId)
                                )
                            }
                        }

                        1 -> {
                            val jsonObjectWX = JSONObject(jsonObject)
                            if (jsonObjectWX.has("data")) {
                                if (jsonObjectWX.has("orderId"))
                                    orderId = jsonObjectWX.getString("orderId")
                                val wxOrderInfo = jsonObjectWX.getString("data")
                                // The receiver is registered once and reused by later WeChat
                                // payments; it reads the orderId of the latest one.
                                wxOrderId = orderId
                                // A later WeChat payment skips registration but still updates
                                // wxOrderId, so a success broadcast opens the detail for the most
                                // recent order.
                                if (null == wxReceiver) {
                                    wxReceiver = object : BroadcastReceiver() { // Anonymous class creation
                                        override fun onReceive(context: Context, intent: Intent) {
                                            val resultCode: String? = intent.getStringExtra("code")
                                            if (TextUtils.isEmpty(resultCode)) {
                                                return
                                            }

                                            // Only code "0" navigates. Any other non-empty code is
                                            // ignored and the screen stays open.
                                            if ("0" == resultCode) {
                                                MallOrderDetailActivity.start(
                                                    this@MallOrderPaymentActivity,
                                                    this@MallOrderPaymentActivity, wxOrderId
                                                )
                                                // Finishes whatever activity the shared static
                                                // currentActivity holds, if any, before finishing
                                                // this one.
                                                currentActivity?.finish()
                                                this@MallOrderPaymentActivity.finish()
                                            }
                                        }
                                    }

                                    val intentFilter = IntentFilter("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
                                    BroadcastManager.getInstance(BaseApplication.context)
                                        .register(wxReceiver!!, intentFilter)
                                }
                                PayUtils.wxpay(this@MallOrderPaymentActivity, wxOrderInfo)
                            }
                        }

                        else -> {
                            try {
                                // The whole response body is parsed as the result bean, not a
                                // nested "data" field as in the other branches.
                                val mallPointPayResultInfo = JsonParser.fromJsonClass(
                                    jsonObject, MallPointPayResultBean::class.java
                                )

                                // 保存球币 积分 金币到本地缓存
                                val context: Context? = currentActivity
                                val userInfo: UserInfoDataBean? =
                                    (getBaseData("user_infoData", UserInfoCache::class.java) as UserInfoCache).userInfo
                                // With no cached user info the method returns before updating
                                // balances or navigating, so the user stays on this screen.
                                if (userInfo == null) {
                                    return
                                }
                                // These assignments change the cached UserInfoDataBean object in
                                // place; nothing is written back explicitly.
                                userInfo.points = mallPointPayResultInfo.points
                                userInfo.coins = mallPointPayResultInfo.coins
                                userInfo.diamo = mallPointPayResultInfo.diamo

                                // Posts false on the shared "MALLUSERPOINT" channel after the
                                // balances change; observers of that key elsewhere receive it.
                                FilterLiveDataRegistry.getLiveData(
                                    "MALLUSERPOINT",
                                    Boolean::class.java
                                ).setValue(false)

                                val orderId = mallPointPayResultInfo.orderId
                                MallOrderDetailActivity.start(
                                    this@MallOrderPaymentActivity,
                                    this@MallOrderPaymentActivity, orderId
                                )
                                currentActivity?.finish()
                                this@MallOrderPaymentActivity.finish()
                            } catch (exception: JSONException) {
                                exception.printStackTrace()
                            }
                        }
                    }
                }

                // Every fault returns false, and this screen takes no further action.
                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

                override fun onEnd() {
                }
            }, this)
        )
    }

    fun loadAddresses() {
        RetrofitManager.Holder.INSTANCE.toSubscribe(
            RetrofitManager.Holder.INSTANCE.create(MallService::class.java).getAddress(PrefsHelper.get("LAST_SGIN", " ") as String),
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onSuccess(jsonObject: String?) {
                    try {
                        // Clearing first makes a repeated load replace the list instead of
                        // appending duplicates.
                        addressList.clear()
                        // The body must be a JSON array. Otherwise JSONException is caught below,
                        // and the list stays empty without a refresh.
                        val jsonObjAddresses = JSONArray(jsonObject)
                        for (i in 0 until jsonObjAddresses.length()) {
                            val addrObj = jsonObjAddresses.getJSONObject(i)
                            val addressInfo = JsonParser.fromJsonClass<MallOderAddressBean>(
                                addrObj.toString(), MallOderAddressBean::class.java
                            )
                            addressList.add(addressInfo)
                        }
                        refreshAddressView()
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                }

                override fun onFault(errorMsg: String?): Boolean {
                    return false
                }

                override fun onEnd() {
                }
            }, this)
        )
    }

    @SuppressLint("SetTextI18n")
    fun refreshAddressView() {
        // With no addresses, emailText is shown and the address card is hidden; with one or more,
        // the reverse.
        mBinding.emailText.visibility = if (addressList.size == 0) View.VISIBLE else View.GONE
        mBinding.rootLayout.visibility = if (addressList.size != 0) View.VISIBLE else View.GONE
        if (addressList.size == 0) return
        var isDefault = false
        var isMatchedId = false
        for (i in addressList.indices) {
            val info = addressList.get(i)
            // && binds tighter than ||. With no selection, the default address matches; with a
            // selection, only the same id matches. A matching entry later in the list overwrites
            // the views set by an earlier one.
            if (selectedAddressId == -1 && info.defaultX == "1" || selectedAddressId != -1 && selectedAddressId == info.id
                    .toInt()
            ) {
                mBinding.nameText.text = info.receiver
                mBinding.valueText.text = info.phone
                mBinding.titleText.text = info.address
                isDefault = info.defaultX == "1"
                // Example: selectedAddressId -1 and entries (id "5", defaultX "0"), (id "8",
                // defaultX "1") match only the second, so id 8 is stored and actionButton shows.
                // With selectedAddressId 12 and no id 12, nothing matches and the fallback below
                // takes id 5.
                selectedAddressId = info.id
                    .toInt()
                isMatchedId = true
            }
        }
        if (!isMatchedId) {
            val info = addressList.get(0)
            mBinding.nameText.text = info.receiver
            mBinding.valueText.text = info.phone
            mBinding.titleText.text = info.address
            isDefault = info.defaultX == "1"
            selectedAddressId = info.id
                .toInt()
        }
        // actionButton is visible only when the shown address is the default one.
        mBinding.actionButton.visibility = if (isDefault) View.VISIBLE else View.GONE
    }

    override fun createObserve() {
        super.createObserve()
        // Values on the shared "MALLADDRESS" channel go to a DispatchCallback bound to this
        // activity; as a LiveData observer tied to this lifecycle, it receives them only while the
        // activity is started.
        FilterLiveDataRegistry.getLiveData("MALLADDRESS", Int::class.java).observe(
            this,
            DispatchCallback(this)
        )
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Both values must arrive from the previous page with a toString() that parses as an
        // integer.
        isWaybill = getValueFromPrePage("MALLISWAYBILL").toString().toInt()
        payType = getValueFromPrePage("MALLPAYTYPE").toString().toInt()

        val propInfoStr = getStringFromPrePage("MALLPROPINFO")
        if (propInfoStr != null) {
            // Decoded via PropInfoListType, because a plain List class would lose the String
            // element type.
            propInfo = JsonParser.fromJson(
                propInfoStr,
                PropInfoListType().type
            ) as List<String>
        }

        toolBar.backView.setOnClickListener(OrderPaymentClickListener(this, 3))
        toolBar.titleView.text = "订单"
        toolBar.rightView.text = ""

        // Both views start visible for waybill orders. refreshAddressView later hides one of them,
        // depending on whether any address exists.
        mBinding.rootLayout.visibility = if (isWaybill == 1) View.VISIBLE else View.GONE
        mBinding.emailText.visibility = if (isWaybill == 1) View.VISIBLE else View.GONE
        mBinding.rootLayout.setOnClickListener(OrderPaymentClickListener(this, 0))
        mBinding.emailText.setOnClickListener(OrderPaymentClickListener(this, 1))
        mBinding.labelText.setOnClickListener(OrderPaymentClickListener(this, 2))

        // The product views are filled only when exactly six entries arrived: index 0 is an image
        // URL, 1 and 2 are texts, and 3 is the price prefix.
        if (propInfo.size == 6) {
            val options: RequestOptions =
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon)
            Glide.with(this).load(propInfo[0])
                .apply(options).into(mBinding.imageView)
            mBinding.contentText.text = propInfo[1]
            mBinding.infoText.text = propInfo[2]

            // Example: payType 3 gives 3 and 1 = 1, so the label is "积分"; payType 2 gives 0, so it
            // is "球币".
            val payContent = if ((payType and 1) == 1) "积分" else "球币"
            mBinding.timeText.text = propInfo[3] + payContent
            mBinding.statusText.text = propInfo[3] + payContent
        }

        // Non-waybill orders never load addresses, so selectedAddressId stays -1 when payOrder
        // runs.
        if (isWaybill == 1) {
            loadAddresses()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared slot on every destroy, regardless of which activity it held.
        currentActivity = null
        // Unregisters only if a WeChat payment registered the receiver, then drops it so the null
        // check stays accurate.
        if (null != wxReceiver) {
            BroadcastManager.getInstance(BaseApplication.context)
                .unregister(wxReceiver!!)
            wxReceiver = null
        }
    }

    override fun getLayoutID(): Int =
        R.layout.activity_point_mall_order_payment

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * Subclassing TypeToken keeps List<String> in the type that JsonParser.fromJson receives.
     */
    class PropInfoListType : TypeToken<List<String>>()

    companion object {
        /**
         * A static slot read by both payment branches to finish a stored activity, and cleared by
         * onDestroy.
         */
        @JvmField var currentActivity: Activity? = null
    }
}
