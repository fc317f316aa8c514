/*
 * Shows the detail of one gift bag and lets the user buy or claim it. initEventAndData reads the
 * shop id that Launcher.start passed and wires the toolbar, submit button and refresh listeners.
 * loadDetail then fetches the bag and fills the list, the background image, the price button and
 * three key/value info sections. buyPack asks for an order with a pay type. PayCallback then hands
 * the order to Alipay, hands it to WeChat pay while a broadcast receiver waits for the result, or
 * shows the success dialog directly. The WeChat receiver is kept on the activity, so it is
 * registered once and unregistered in onDestroy.
 */
package cn.belrotec.score.module.home.model

import app.home.adapter.SilkBagDetailAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import broadcast.BroadcastManager
import app.listeners2.DialogClickListener
import app.listeners2.HomeSilkBagClickListener
import app.listeners2.SilkBagPayCallback
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.home.bean.HomeSilkBagDetailBean
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.utils.AliPay.PayUtils
import com.bumptech.glide.Glide
import app.databinding.RefreshListBaseBinding
import app.football.adapter.ImageOptions
import net.ybsm.yqds.R
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import org.json.JSONException
import org.json.JSONObject
import app.util.JsonParser

class HomeSilkBagDetailActivity : RBaseActivity<RefreshListBaseBinding>() {
    companion object{
        const val DEFAULT_FLAG=0
        /**
         * Offers to jump to the coupon details after a purchase; the two DialogClickListener
         * instances share the activity and differ only by 0 for confirm and 1 for cancel.
         */
        fun showBuySuccessDialog(activity:HomeSilkBagDetailActivity){
            AlertDialog.Builder(activity)
                .setMessage("购买成功，是否跳转到优惠券详情")
                .setPositiveButton("确定", DialogClickListener(activity, 0))
                .setNegativeButton("取消", DialogClickListener(activity, 1))
                .show()
        }
    }
    /**
     * Parsed from the MALLSHOPID extra in initEventAndData and sent with every detail request.
     */
    private var shopId: Int = 0
    val adapter:SilkBagDetailAdapter by lazy {
        SilkBagDetailAdapter()
    }
    private val rechargeDialog: RechargeTypeDialog by lazy {
        RechargeTypeDialog()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_home_silkbag_detail
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        toolBar.backView.setOnClickListener(HomeSilkBagClickListener(this,1))
        toolBar.titleView.text = "礼包中心"
        toolBar.rightView.text=""
        toolBar.rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_pic13, 0)
        toolBar.rightView.setOnClickListener(HomeSilkBagClickListener(this,2))

        val prePageData = getStringFromPrePage("MALLSHOPID")
        // toInt throws NumberFormatException unless the extra is a decimal integer string such as
        // "12".
        shopId = prePageData.toInt()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.homeFragmentSubmitData.setOnClickListener(HomeSilkBagClickListener(this,0))
        // The refresh listener gets flag DEFAULT_FLAG (0), while the Alipay path builds the same
        // callback type with 1.
        mBinding.refreshLayout.mRefreshListener = SilkBagPayCallback(this,DEFAULT_FLAG)
        loadDetail()
    }
    /**
     * Replaced by each successful detail response; it is null until the first one arrives.
     */
    var detailBean: HomeSilkBagDetailBean? = null
    fun loadDetail() {
        ApiClient.getInstance().getGiftbagDetail(shopId,
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onFault(errMsg: String): Boolean {
                    return false
                }

                override fun onSuccess(response: String) {
                    // The !! makes a response that parses to null throw here rather than leave
                    // detailBean null.
                    detailBean =
                        JsonParser.fromJsonClass(response, HomeSilkBagDetailBean::class.java)!!
                    adapter.setList(detailBean!!.lst)
                    mBinding.apply {
                        Glide.with(this@HomeSilkBagDetailActivity).load(detailBean!!.g_image_bg)
                            .apply(ImageOptions.fromDrawable(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)).into(iconSuis)
                        // g_buy_type "1" shows the claim label; any other value shows the price,
                        // so g_buy "9.9" gives "¥9.9购买".
                        homeFragmentSubmitData.text = if (detailBean!!.g_buy_type=="1") "立即领取" else "¥${detailBean!!.g_buy}购买"
                        if (detailBean!!.use_know!=null && detailBean!!.use_know.isNotEmpty()) {
                            // Child 0 is kept as the section header and every later row is
                            // removed, so a reload such as a pull-to-refresh rebuilds the rows
                            // instead of appending duplicates.
                            contentLayout.removeViews(1, contentLayout.childCount - 1)
                            // Each map key becomes one row, "key：" plus the value's toString, in
                            // the map's iteration order.
                            for (key in detailBean!!.use_know.keys) {
                                val view: View = layoutInflater.inflate(
                                    R.layout.item_mall_points_info,
                                    contentLayout, false
                                )
                                view.findViewById<TextView>(R.id.tv_info_key).text = "$key："
                                view.findViewById<TextView>(R.id.tv_info_value).text =
                                    detailBean!!.use_know[key].toString()
                                contentLayout.addView(view)
                            }
                        }
                        // Visibility checks only for null, so an empty map still shows the section
                        // with whatever rows it already holds.
                        contentLayout.visibility = if (detailBean!!.use_know!=null)  View.VISIBLE else View.GONE

                        if (detailBean!!.use_condition!=null && detailBean!!.use_condition.isNotEmpty()) {
                            // Same header-keeping rule as contentLayout; only rows after index 0 are
                            // replaced.
                            leftLayout.removeViews(1, leftLayout.childCount - 1)
                            for (index in detailBean!!.use_condition.keys) {
                                val view: View = layoutInflater.inflate(
                                    R.layout.item_mall_points_info,
                                    leftLayout, false
                                )
                                view.findViewById<TextView>(R.id.tv_info_key).text = "$index："
                                view.findViewById<TextView>(R.id.tv_info_value).text =
                                    detailBean!!.use_condition[index].toString()
                                leftLayout.addView(view)
                            }
                        }
                        leftLayout.visibility = if (detailBean!!.use_condition!=null)
                            View.VISIBLE else View.GONE
                        if (detailBean!!.rights_know!=null && detailBean!!.rights_know.isNotEmpty()) {
                            // rightLayou is cleared and rebuilt from rights_know in the same way.
                            rightLayou.removeViews(1, rightLayou.childCount - 1)
                            for (i in detailBean!!.rights_know.keys) {
                                val view: View = layoutInflater.inflate(
                                    R.layout.item_mall_points_info,
                                    rightLayou, false
                                )
                                view.findViewById<TextView>(R.id.tv_info_key).text = "$i："
                                view.findViewById<TextView>(R.id.tv_info_value).text =
                                    detailBean!!.rights_know[i].toString()
                                rightLayou.addView(view)
                            }
                        }
                        rightLayou.visibility = if (detailBean!!.rights_know==null)
                            View.GONE else View.VISIBLE
                    }
                }

                // Stops the refresh indicator once the detail request ends.
                override fun onEnd() {
                    mBinding.refreshLayout.finishRefresh()
                }
            }, this)
        )
    }

    /**
     * payType picks the branch in PayCallback: 2 goes to Alipay, 1 goes to WeChat, and any other
     * value goes straight to the success dialog.
     */
    fun buyPack( payType:Int,packId: Int) {
        ApiClient.getInstance().getCoupons(packId,payType,
            OnSuccessAndFaultSub(PayCallback(payType, this) , this))
    }
    //定义微信支付广播接收者
    var wxPayReceiver: BroadcastReceiver? = null

    /**
     * Holds the pay type and the activity so that onSuccess can route the order response and
     * onFault can redirect to login.
     */
    class PayCallback(payType:Int,activity:HomeSilkBagDetailActivity) : ResponseCallback {
         private  var payType:Int
        private var activity:HomeSilkBagDetailActivity
        init {
            this.payType=payType
            this.activity=activity
        }
        override fun onSuccess(response: String) {
            // The whole response body is handed to the pay helper as the order data.
            if (payType == 2) {
                PayUtils.aliPay(activity, response, SilkBagPayCallback(activity,1))
            } else if (payType == 1) {
                // Registering only while no receiver exists stops repeated WeChat purchases from
                // stacking receivers; onDestroy removes this same instance.
                if (activity.wxPayReceiver == null) {
                    activity.wxPayReceiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            val result = intent.getStringExtra("code")
                            // Only code "0" leads to the success dialog; an empty code or any
                            // other value is ignored.
                            if (TextUtils.isEmpty(result)) {
                                return
                            }
                            if ("0" == result) { //支付成功
                                showBuySuccessDialog(activity)
                            }
                        }
                    }
                    val intentFilter = IntentFilter(
                        "cn.yqsport.score.weixinpay.RECEIVER_ACTION"
                    )
                    //注册广播
                    BroadcastManager.getInstance(BaseApplication.instance)
                        .register(activity.wxPayReceiver!!, intentFilter)
                }
                // wxpay is called after the receiver is registered, so the result broadcast
                // already has a listener.
                PayUtils.wxpay(activity, response)
            } else {
                showBuySuccessDialog(activity)
            }
        }

        override fun onFault(errMsg: String): Boolean {
            // An errMsg that is not JSON ends here and returns true; JSON without a code field
            // makes getInt throw JSONException.
            val jsonObject = try {
                JSONObject(errMsg)
            } catch (e: JSONException) {
                e.printStackTrace()
                return true
            }
            // Code 2000 opens LoginActivity and closes this page; every other code just returns
            // false.
            if (jsonObject.getInt("code") == 2000) {
                LoginActivity.startLogin(activity,activity, "0", "", "")
                activity.finish()
            }
            return false
        }

        override fun onEnd() {}
    }

    override fun onDestroy() {
        // Unregisters the WeChat receiver before the base teardown and clears the field so it is
        // not unregistered twice.
        if (wxPayReceiver != null) {
            BroadcastManager.getInstance(BaseApplication.instance)
                .unregister(wxPayReceiver!!)
            wxPayReceiver = null
        }
        super.onDestroy()
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }
    /**
     * start stores shopId with RBaseActivity.putParmToNextPage under MALLSHOPID before opening the
     * page, and initEventAndData reads it back with getStringFromPrePage.
     */
    object Launcher{
        @JvmStatic
        fun start(context: Context,preActivity:Activity,shopId:String){
            RBaseActivity.putParmToNextPage("MALLSHOPID", shopId)
            RBaseActivity.toNextActivity(context, HomeSilkBagDetailActivity::class.java ,preActivity)
        }
    }
}
