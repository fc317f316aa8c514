/*
 * Shows one tab of a welfare screen whose layout, adapter and data depend on the type string.
 * initView picks a grid or a list for that type and calls loadData, which fetches data through
 * WelfareApi and fills gridAdapter, couponAdapter or vipAdapter along with the action button text.
 * Tapping a row's tv_state either opens another screen or calls receiveCoupon, whose success may
 * start WeChat pay, start Alipay or reload. A WeChat pay broadcast reaches InitWxReceiver, which
 * calls doPayDoAlipayRequest to query the result and reload. onDestroy unregisters that receiver.
 */
package cn.belrotec.score.module.mine.model.valrito

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import valrito.adapter.CouponThreeAdapter
import valrito.adapter.CouponTwoAdapter
import valrito.adapter.SingleCouponAdapter
import app.api.ApiClient
import broadcast.BroadcastManager
import callback.WelfareCenterCallback
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagActivity
import cn.belrotec.score.module.mine.model.valrito.bean.UserValriToSingleBean
import cn.belrotec.score.module.mine.model.valrito.bean.UserValriToTwoBean
import cn.belrotec.score.utils.AliPay.PayUtils
import com.bumptech.glide.Glide
import app.databinding.LoadingListBinding
import app.dialog2.ClickHandler
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.net.RetrofitManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.util.JsonParser
import net.ybsm.yqds.R
import org.json.JSONException
import org.json.JSONObject
import ui.page.BaseFragment
import app.prefs.SharedPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import app.api2.WelfareApi
import java.lang.ref.WeakReference

/**
 * The no-argument constructor lets the framework recreate the fragment; it then gets its type only
 * from the saved arguments.
 */
class UserValriToTwoFragment() : BaseFragment<LoadingListBinding>(),
    OnItemChildClickListener {

    /** The welfare type; kept in the arguments too, which onCreate reads back when the framework recreates the fragment. */
    lateinit var type: String

    /**
     * Sets the field and also stores it under "type" in the arguments, so onCreate can restore it
     * after recreation.
     */
    constructor(type: String) : this() {
        this.type = type
        arguments = Bundle().apply { putString("type", type) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there are no arguments, and the !! throws when the "type"
        // key is absent.
        type = requireArguments().getString("type")!!
    }

    /**
     * Only the four single-offer types ("firstPay", "loyalty", "regression", "newUser") show this
     * adapter, as a three-column grid.
     */
    private val gridAdapter by lazy {
        SingleCouponAdapter()
    }

    val couponAdapter by lazy {
        CouponTwoAdapter()
    }

    /**
     * Only the "vipUpgrade" type uses this adapter; every other list type uses couponAdapter.
     */
    val vipAdapter by lazy {
        CouponThreeAdapter()
    }

    /**
     * Filled by loadData for the single-offer types only; it stays null for the list types.
     */
    @JvmField var singleBean: UserValriToSingleBean? = null

    /**
     * Created on the first WeChat payment, reused for later ones, and unregistered and cleared in
     * onDestroy.
     */
    private var wxPayReceiver: BroadcastReceiver? = null

    /**
     * The Int parameter type shadows the String field, so the when inside onSuccess switches on
     * this payment kind. Callers in this class always pass 0, which takes the reload branch.
     */
    fun receiveCoupon(type: Int, id: Int) {
        ApiClient.instance.getCoupons(id, type, OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onEnd() {
            }

            override fun onSuccess(result: String) {
                when (type) {
                    1 -> {
                        // Registers only once, so repeated payments do not stack duplicate
                        // receivers on the same action.
                        if (wxPayReceiver == null) {
                            wxPayReceiver = InitWxReceiver(this@UserValriToTwoFragment)
                            val intentFilter =
                                IntentFilter("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
                            BroadcastManager.getInstance(BaseApplication.context)
                                .register(wxPayReceiver as BroadcastReceiver, intentFilter)
                        }
                        PayUtils.wxpay(requireContext(), result)
                    }
                    2 -> {
                        PayUtils.aliPay(
                            requireActivity(),
                            result,
                            WelfareCenterCallback(this@UserValriToTwoFragment, 0)
                        )
                    }
                    else -> {
                        // Any kind other than 1 or 2 just refreshes the tab after the server call
                        // succeeds.
                        loadData()
                    }
                }
            }

            override fun onFault(errorMsg: String): Boolean {
                // Returns true when the error text is not JSON and false when it parses. The
                // meaning of that flag is left to OnSuccessAndFaultSub.
                val jsonObject = try {
                    JSONObject(errorMsg)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    return true
                }
                jsonObject.getInt("code")
                return false
            }
        }, requireContext()))
    }


    // Receives the WeChat pay result broadcast and confirms the order
    private inner class InitWxReceiver(mFragment: UserValriToTwoFragment) :
        BroadcastReceiver() {
        private val mFragment: WeakReference<UserValriToTwoFragment>
        override fun onReceive(context: Context, intent: Intent) {
            val bundle = intent.extras
            // The !! throws if the broadcast carries no extras; a missing "transaction" key gives
            // null, which is passed on as is.
            val transaction = bundle!!.getString("transaction")
            if (mFragment.get() != null) {
                mFragment.get()!!.doPayDoAlipayRequest(transaction)
            }
        }

        init {
            this.mFragment = WeakReference(mFragment)
        }
    }


    override fun setFragmentLayoutRes(): Int {
        return R.layout.fragment_welfare_center_two
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }

    /**
     * The request result is parsed differently for single-offer types and list types. onEnd stops
     * the pull-to-refresh animation after every request.
     */
    fun loadData() {

        val subscriber = OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onEnd() {
                mBinding.mRefreshLayout.finishRefresh()
            }

            override fun onSuccess(data: String?) {
                when (type) {
                    "firstPay",
                    "loyalty",
                    "regression",
                    "newUser" -> {
                        singleBean = JsonParser.fromJsonClass(data, UserValriToSingleBean::class.java)
                        mBinding.mTextTitle.text = singleBean?.g_center
                        // For example, g_buy "30" gives the button text "￥30购买".
                        mBinding.mTextAction.text = "￥" + singleBean?.g_buy + "购买"
                        gridAdapter.setList(singleBean?.coupon?:null)
                    }
                    else -> {
                        val jsonToBean =
                            JsonParser.fromJsonClass(data, UserValriToTwoBean::class.java)
                        // Every coupon is tagged with the tab type. Recharge tabs also copy
                        // recharge into invite and share copies invite, so each row can read the
                        // shared progress from its own item.
                        jsonToBean!!.coupon.forEach{
                            it.type = type
                            when(type){
                                "dailyRecharge","grandRecharge" ->{
                                    it.invite = jsonToBean.recharge
                                }
                                "share" ->{
                                    it.invite = jsonToBean.invite
                                }
                            }
                        }
                        if (type == "vipUpgrade") {
                            vipAdapter.setList(jsonToBean.coupon)
                        } else {
                            couponAdapter.setList(jsonToBean.coupon)
                        }
                        // For share, the dots come from the people thresholds, and the invite
                        // count is capped at the last threshold. With people [1, 3, 5], invite "7"
                        // gives 5 and an empty invite gives 0. With an empty people list the count
                        // is used uncapped.
                        val s = when (type) {
                            "share" -> {
                                mBinding.mProgressBar.setTotalDots(jsonToBean.people)
                                val count =
                                    if(TextUtils.isEmpty(jsonToBean.invite)) 0 else Integer.parseInt(jsonToBean.invite)
                                var p = count
                                if(jsonToBean.people.size>0){
                                    val last = jsonToBean.people.get(jsonToBean.people.size-1)
                                    if(p>last){
                                       p=last
                                    }
                                }
                                mBinding.mProgressBar.setPeople(p)
                                "立即邀请"
                            }
                            "dailyRecharge", "grandRecharge" -> "立即充值"
                            else ->  "立即升级"
                        }
                        mBinding.mTextAction.text = s
                        // The background loads only when bg is non-null, and the image is hidden
                        // when bg is null or empty.
                        val bg = jsonToBean.bg
                        if (bg != null) {
                            Glide.with(requireContext()).load(bg)
                                .into(mBinding.mImageEmpty)
                        }
                        mBinding.mImageEmpty.visibility =
                            if (TextUtils.isEmpty(jsonToBean.bg)) View.GONE else View.VISIBLE
                    }
                }
            }

            override fun onFault(errorMsg: String?): Boolean {
                return false
            }
        }, requireContext())

        // The value stored under "LAST_SGIN", or " " if none is stored, is sent with the type to
        // getData.
        val mCode = SharedPrefs.get("LAST_SGIN", " ") as String
        RetrofitManager.Holder.INSTANCE.subscribe(
            RetrofitManager.Holder.INSTANCE.createApi(
                WelfareApi::class.java
            ).getData(mCode, type), subscriber
        )
    }

    /**
     * Every branch ends with loadData, so the first fetch happens only after the matching adapter
     * is attached.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mBinding.mRefreshLayout.mRefreshListener = WelfareCenterCallback(this, 1)
        mBinding.mTextAction.setOnClickListener(ClickHandler(this))

        // Single-offer types show mRecyclerSecond inside mLayoutRoot. Every other type shows
        // mRecyclerList inside mLayoutContainer and hides the other container.
        when (type) {
            "firstPay", "loyalty", "regression", "newUser" -> {
                mBinding.mRecyclerSecond.layoutManager = GridLayoutManager(requireContext(), 3)
                mBinding.mRecyclerSecond.adapter = gridAdapter
                mBinding.mLayoutContainer.visibility = View.GONE
                mBinding.mLayoutRoot.visibility = View.VISIBLE
                loadData()
            }
            "vipUpgrade" -> {
                mBinding.mRecyclerList.layoutManager = LinearLayoutManager(requireContext())
                mBinding.mRecyclerList.adapter = vipAdapter
                vipAdapter.setOnItemChildClickListener(this)
                // Only clicks on tv_state reach onItemChildClick.
                vipAdapter.addChildClickViewIds(R.id.tv_state)
                mBinding.mLayoutContainer.visibility = View.VISIBLE
                mBinding.mLayoutRoot.visibility = View.GONE
                loadData()
            }
            else -> {
                mBinding.mRecyclerList.layoutManager = LinearLayoutManager(requireContext())
                mBinding.mRecyclerList.adapter = couponAdapter
                couponAdapter.setOnItemChildClickListener(this)
                couponAdapter.addChildClickViewIds(R.id.tv_state)
                mBinding.mLayoutContainer.visibility = View.VISIBLE
                mBinding.mLayoutRoot.visibility = View.GONE
                // The progress bar appears only on the share tab, which is the only type for which
                // loadData fills it.
                mBinding.mProgressBar.visibility =
                    if ("share" == type) View.VISIBLE else View.GONE
                loadData()
            }
        }
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    /**
     * Unregisters before super.onDestroy and nulls the field, so the receiver cannot be
     * unregistered twice.
     */
    override fun onDestroy() {
        if (wxPayReceiver != null) {
            BroadcastManager.getInstance(BaseApplication.context).unregister(
                wxPayReceiver!!
            )
            wxPayReceiver = null
        }
        super.onDestroy()
    }

    /**
     * Called with the transaction from the WeChat broadcast. A successful query reloads the tab so
     * its buttons show the new state.
     */
    fun doPayDoAlipayRequest(transaction: String?) {
        ApiClient.instance.queryPayResult(
            transaction,
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onSuccess(result: String) {
                    loadData()
                }

                override fun onEnd() {}

                override fun onFault(errorMsg: String): Boolean {
                    return false
                }
            }, requireContext(), false)
        )
    }

    /**
     * The adapter is identified by reference. A btn value of 1 opens a screen chosen by tab type,
     * 3 claims the item through receiveCoupon, and other values do nothing. The "vipUpgrade" case
     * in the couponAdapter branch is never reached, because initView attaches vipAdapter for that
     * type.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(view.id == R.id.tv_state){
            if(adapter == couponAdapter){
                // Both list adapters are filled from UserValriToTwoBean.coupon, so their items are
                // CouponBean.
                val coupon = adapter.getItem(position) as UserValriToTwoBean.CouponBean
                when (coupon.btn) {
                    1 -> {
                        when (type) {
                            "share" -> RBaseActivity.toNextActivity(
                                requireContext(),
                                UserGetSilkBagActivity::class.java,
                                requireActivity()
                            )
                            "grandRecharge", "dailyRecharge" -> RBaseActivity.toNextActivity(
                                requireContext(),
                                UserReChargeMainActivity::class.java,
                                requireActivity()
                            )
                            "vipUpgrade" ->MemberLevelDetailActivity.start(requireContext(),requireActivity(),true)
                            else -> {
                            }
                        }
                    }
                    3 -> receiveCoupon(0, coupon.id.toInt())

                }
            }
            // vipAdapter is attached only on the "vipUpgrade" tab, so only that branch of the
            // inner when can act.
            if(adapter == vipAdapter){
                val coupon = adapter.getItem(position) as UserValriToTwoBean.CouponBean
                when (coupon.btn) {
                    1 -> {
                        when (type) {
                            "vipUpgrade" -> MemberLevelDetailActivity.start(requireContext(),requireActivity(),true)
                            else -> {
                            }
                        }
                    }
                    3 -> receiveCoupon(0, coupon.id.toInt())
                }
            }
        }
    }
}
