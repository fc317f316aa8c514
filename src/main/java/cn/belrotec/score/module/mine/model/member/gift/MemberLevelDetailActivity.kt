/*
 * Shows a VIP level page: a banner of levels, each level's rights grid and gift-coupon row, and a
 * price view that starts a purchase. initEventAndData wires listeners, lists and the banner, then
 * fetches the gift center data; the parsed response is kept in memberLevelDetailBean, and both the
 * first render and every later banner page change draw one level from that stored bean through
 * updateSingleView. Receiving a coupon changes its status inside the stored bean and redraws the
 * coupon row. A purchase runs from the price view to RechargeTypeDialog, then an order request
 * through getReport; Alipay and WeChat are started through the internal onStart methods, and an
 * Alipay result reaches doPayDoAlipayRequest, which updates the cached user and reloads the page
 * data. The WeChat result receiver is registered once, lazily, and unregistered in onDestroy.
 */
package cn.belrotec.score.module.mine.model.member.gift

import message.MessageEvent

import message.MessageCenter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import filter.store.FilterLiveDataRegistry
import app.cache.basket.UserInfoCache
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import cn.belrotec.score.module.mine.model.member.gift.adapter.ImageTitleAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.MemberLevelCouponAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.MemberLevelRightAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.OnBannerChildClickListener
import cn.belrotec.score.module.mine.model.member.gift.bean.MemberLevelDetailBean
import cn.belrotec.score.module.mine.model.member.gift.bean.RightReceiveBean
import cn.belrotec.score.utils.AliPay.PayResult
import cn.belrotec.score.utils.AliPay.PayUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.youth.banner.listener.OnPageChangeListener
import app.util2.CommonUtils
import app.databinding.MemberHomeBinding
import app.dialog.CommonAlertBuilder

import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import net.ybsm.yqds.R
import app.util.DisplayUtils
import app.util.JsonParser
import app.util.ToastUtil

/**
 * 会员信息页面
 */
class MemberLevelDetailActivity : RBaseActivity<MemberHomeBinding>(), View.OnClickListener,
    OnBannerChildClickListener, OnItemClickListener {
    /**
     * Read only by onPayTypeSelected, which sends it as the couponId of every order request.
     */
    private var coupon60Id = 0 //没有优惠券时，为0
    /**
     * Last successful gift-center response, null until it arrives, so banner page changes and
     * coupon updates before then do nothing; setCouponInfo changes it in place.
     */
    private var memberLevelDetailBean: MemberLevelDetailBean? = null
    /**
     * Created and registered on the first initWX call only, so repeated WeChat payments share one
     * receiver; onDestroy unregisters and clears it.
     */
    private var wechatPayReceiver: BroadcastReceiver? = null
    private val memberLevelRightAdapter: MemberLevelRightAdapter by lazy(
        MemberLevelDetailActivityMemberLevelRightAdapterClosure2
    )
    private val memberLevelCouponAdapter: MemberLevelCouponAdapter by lazy(
        MemberLevelDetailActivityMemberLevelCouponAdapterClosure2
    )
    private val imageTitleAdapter by lazy { ImageTitleAdapter(this) }
    /**
     * One sheet is built lazily and reused by every doPay call, which replaces its listener each
     * time.
     */
    private val rechargeTypeDialog: RechargeTypeDialog by lazy(MemberLevelDetailActivityRechargeTypeDialogClosure2)
    override fun setFragmentContainerResId(): Int = 0

    override fun getLayoutID(): Int {
        return R.layout.activity_member_level_detail
    }

    /**
     * Another screen can post a coupon id under the UPDATELevelCoupon key; the observer marks that
     * coupon as received in the stored bean and redraws the coupon row, the same path as a
     * successful doReceiveCoupon.
     */
    override fun createObserve() {
        super.createObserve()
        FilterLiveDataRegistry.getLiveData("UPDATELevelCoupon", Int::class.java)
            .observe(this) {
                setCouponInfo(it)
                memberLevelCouponAdapter.notifyDataSetChanged()
            }
    }

    override fun initEventAndData(bundle: Bundle?) {
        // The cast throws if no Boolean was staged under MALLTYPE; both start overloads always
        // stage one.
        val mallType = getValueFromPrePage("MALLTYPE") as Boolean
        initListen()
        initRecycleView()
        initBanner()
        // Lists and banner are configured before the request, so updateView finds adapters and
        // banner ready when the response comes back.
        doUserVipGiftCenterRequest()
        if (mallType) {//是否要到底部
            // The 200 ms delay lets the content lay out before jumping to y = 130, the same offset
            // onBannerChildClick uses.
            mBinding.scrollView.postDelayed({ mBinding.scrollView.scrollTo(0, 130) }, 200)
        }
    }

    override fun setStatusColor() {
        super.setStatusColor()
        // initTheme lets content draw under a transparent status bar, so promoLayout is pushed
        // down by the status bar height.
        val promoLayoutLayoutParams = mBinding.promoLayout.layoutParams as ViewGroup.MarginLayoutParams
        promoLayoutLayoutParams.topMargin = (DisplayUtils.getStatusBarHeight(this))
        mBinding.promoLayout.layoutParams = promoLayoutLayoutParams
    }

    override fun initTheme() {
        val window = window
        // Drops translucent bars and lays content out full screen behind a transparent status bar
        // that the window paints itself; setStatusColor compensates with a top margin.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun initListen() {
        mBinding.topImage.setOnClickListener(this)
        // The price view's renew callback hands the chosen shop item to doPay.
        mBinding.priceView.setOnOpenRenewListener { doPay(it) }
    }

    private fun initRecycleView() {
        //权益列表
        mBinding.cardList.layoutManager = GridLayoutManager(this, 4)
        mBinding.cardList.adapter = memberLevelRightAdapter
        memberLevelRightAdapter.setOnItemClickListener(this)
        //优惠券列表
        mBinding.gridList.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.gridList.adapter = memberLevelCouponAdapter
        memberLevelCouponAdapter.setOnItemClickListener(this)
    }

    internal fun doUserVipGiftCenterRequest() {
        // Faults return false and are left to OnSuccessAndFaultSub; this request also runs again
        // after an Alipay confirmation to reload coupons.
        ApiClient.getInstance().getVipGiftCenter(3, OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onSuccess(s: String) {
                val detailBean = JsonParser.fromJsonClass(
                    s,
                    MemberLevelDetailBean::class.java
                )
                memberLevelDetailBean = detailBean

                // Copies the account-wide isVip and vipLevel into every level entry so each banner
                // page renders against the user's own status; an empty vipInfo skips the loop.
                for (datum in detailBean.vipInfo) {
                    datum.isVip = detailBean.isVip
                    datum.vipLevel = detailBean.vipLevel
                }
                updateView(detailBean)
            }

            override fun onFault(s: String): Boolean {
                return false
            }

            override fun onEnd() {}
        }, this, true))
    }

    override fun onBannerChildClick(view: View, position: Int) {
        // A tap on a banner page's pay-type child scrolls to the same y = 130 offset used by the
        // mall entry.
        if (R.id.tv_vipPayType == view.id) {
            mBinding.scrollView.scrollTo(0, 130)
        }
    }

    /**
     * 设置背景
     */
    private val gradientDrawableList: MutableMap<Int, GradientDrawable> = HashMap<Int, GradientDrawable>()

    private fun updateView(detailBean: MemberLevelDetailBean?) {
        if (detailBean != null) {
            // A vipLevel of 0 is rewritten to 1 in the stored bean, so level n gives banner start
            // position n and vipInfo index n - 1; for vipLevel 3 the banner starts at 3 and
            // vipInfo[2] is drawn, which needs vipInfo to hold at least 3 entries.
            if (detailBean.vipLevel == 0) {
                detailBean.vipLevel = 1
            }
            mBinding.banner.setStartPosition(detailBean.vipLevel)

            mBinding.banner.setDatas(detailBean.vipInfo)

            val singleBean = detailBean.vipInfo[detailBean.vipLevel - 1]
            updateSingleView(singleBean, detailBean.vipLevel - 1)

            // Without a buy block the price view is hidden; otherwise it is shown and bound to the
            // shop list.
            if (detailBean.buy == null) {
                mBinding.priceView.visibility = View.GONE
            } else {
                mBinding.priceView.visibility = View.VISIBLE
                mBinding.priceView.bindShopList(detailBean.buy.shop)
            }
        }
    }

    private fun updateSingleView(singleBean: MemberLevelDetailBean.VipInfoBean?, position: Int) {
        // Gradients are cached per position, so each is built once and later calls with the same
        // position reuse it whatever singleBean holds; singleBean must be non-null for the !!
        // dereferences.
        if (gradientDrawableList[position] == null) {
            // Three top-to-bottom stops: the start color, the start color through
            // CommonUtils.withAlpha with 50, then the end color.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    CommonUtils.parseColor(
                        singleBean!!.cardColor.startColor
                    ), CommonUtils.withAlpha(
                        CommonUtils.parseColor(
                            singleBean.cardColor.startColor
                        ), 50
                    ), CommonUtils.parseColor(
                        singleBean.cardColor.endColor
                    )
                )
            )
            //颜色渐变的中间点
            drawable.setGradientCenter(0.5f, 0.0f)
            //颜色渐变的类型，一共有三种渐变类型LINEAR_GRADIENT 线性渐变、RADIAL_GRADIENT 放射性渐变、SWEEP_GRADIENT 扫描线渐变。
            drawable.gradientType = GradientDrawable.LINEAR_GRADIENT

            gradientDrawableList[position] = drawable
        }
        mBinding.vipLayout.background = gradientDrawableList[position]
        Glide.with(this)
            .load(singleBean!!.topImage)
            .into(mBinding.bottomImage)
        // Replaces the rights list with this level's; the coupon section is hidden when the level
        // has no giftCoupon, and its list and title are set otherwise.
        memberLevelRightAdapter.setList(singleBean.right)
        if (singleBean.giftCoupon == null) {
            mBinding.rootLayout.visibility = View.GONE
        } else {
            mBinding.rootLayout.visibility = View.VISIBLE
            memberLevelCouponAdapter.setList(singleBean.giftCoupon.coupon)
            mBinding.titleText.text = singleBean.giftCoupon.title
        }
    }


    private fun initBanner() {
        // The banner starts at position 1 until updateView moves it to the user's level.
        mBinding.banner.setStartPosition(1)
        // ViewPager2 keeps up to 8 pages on each side of the current one alive.
        mBinding.banner.viewPager2.offscreenPageLimit = 8
        mBinding.banner.setAdapter(imageTitleAdapter)
        mBinding.banner.setBannerGalleryEffect(
            14, 8,
            1.0f
        )
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Uses the page position directly as the vipInfo index and as the drawable cache key;
            // selections before the first response are ignored.
            override fun onPageSelected(position: Int) {
                Log.e("GalleryActivity", "" + position)
                val memberLevelDetailBean1 = memberLevelDetailBean
                if (memberLevelDetailBean1 != null) {
                    updateSingleView(memberLevelDetailBean1.vipInfo[position], position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onClick(v: View?) {
        // topImage acts as the back control.
        if (v === mBinding.topImage) {
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rights taps open the detail screen with the right's id, but only once data has loaded;
        // coupon taps act only when status is 1, sending a receive request.
        if (adapter === memberLevelRightAdapter && memberLevelDetailBean != null) {
            val bean = adapter.getItem(position)

            UserVipGiftCenterDetailActivity.start(this, this, bean.id.toString())
        }
        if (adapter === memberLevelCouponAdapter) {
            val bean = adapter.getItem(position)
            if (bean.status == 1) {//可领取
                //领取优惠券
                doReceiveCoupon(bean.id, bean.c_type, bean)
            }
        }
    }

    private fun doReceiveCoupon(couponId: Int, cType: Int, bean: RightReceiveBean) {
        // Calls getFlags with the coupon id and type; on success the coupon is marked received
        // through setCouponInfo and the row redrawn, while a fault changes nothing.
        ApiClient.getInstance().getFlags(
            couponId,
            cType,
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onSuccess(s: String?) {
                    setCouponInfo(couponId)
                    memberLevelCouponAdapter.notifyDataSetChanged()
                }

                override fun onEnd() {
                }

                override fun onFault(s: String?): Boolean {
                    return false
                }
            }, this)
        )
    }

    /**
     * Walks every level, skips those without giftCoupon and sets status 2 on each coupon with a
     * matching id, so a coupon listed under several levels changes in all of them; before the
     * first response, or when no id matches, nothing changes.
     */
    fun setCouponInfo(couponId: Int) {
        memberLevelDetailBean?.let {
            for (datum in it.vipInfo) {
                if (datum.giftCoupon == null) {
                    continue
                }
                for (coupon in datum.giftCoupon.coupon) {
                    if (couponId == coupon.id) {//领取状态
                        coupon.status = 2
                    }
                }
            }
        }
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    private fun doPay(bean: UserPayVipBean.ShopBean) {
        //将所选支付方式转换为下单的支付类型
        rechargeTypeDialog.setBottomSheetListener { payType, orderId, memberType ->
            onPayTypeSelected(this, payType, orderId, memberType)
        }
        // showNow commits the dialog at once, so it exists before showPayNum receives the price,
        // the shop id as Int and 2.
        rechargeTypeDialog.showNow(supportFragmentManager, "rechargeTypeDialog")
        rechargeTypeDialog.showPayNum(bean.price, bean.id.toInt(), 2)
    }

    /**
     * 创建订单
     */
    private fun doPayOrdersRequest(
        payType: Int, id: Int, shop_type: Int,
        couponId: Int,
    ) {
        // Sends pay type, item id, shop type and coupon id through getReport; the response is
        // handled by a closure built from payType and this activity.
        ApiClient.getInstance().getReport(
            payType, id, shop_type, couponId,
            OnSuccessAndFaultSub(MemberLevelDetailActivityDoPayOrdersRequestClosure(payType, this), this)
        )
    }

    private fun doPayDoAlipayRequest(payNo: String) {
        // Sends the pay result through fetchByName; on success the cached user gets msg as
        // vip_limit and is_vip 1, the price view redraws, a confirmation shows and
        // RequestMemberInfo is posted on matchmain. The gift-center reload runs even without
        // cached user info.
        ApiClient.getInstance().fetchByName(payNo, OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onSuccess(msg: String) {
                // The cast requires getBaseData to return a UserInfoCache under user_infoData.
                val userInfoCache = getBaseData(
                    "user_infoData",
                    UserInfoCache::class.java
                ) as UserInfoCache
                val infoBean = userInfoCache.userInfo
                if (infoBean != null) {
                    infoBean.vip_limit = msg
                    infoBean.is_vip = 1
                    mBinding.priceView.let {
                        it.refreshVipTime()
                        // Rebinds the price view's current shop list after its VIP time refresh,
                        // so it redraws with the updated cached user.
                        it.bindShopList(it.shopList)
                    }
                    CommonAlertBuilder(this@MemberLevelDetailActivity).apply {
                        create()
                        setTitle("系统提示")
                        setMessage("会员充值成功")
                        setPositiveButton("确定") { }
                        show()
                    }
                    //发消息刷新页面
                    val messageEvent = MessageEvent()
                    messageEvent.type = "RequestMemberInfo"
                    MessageCenter.getInstance().post("matchmain", messageEvent)
                }
                //刷新优惠券
                doUserVipGiftCenterRequest()
            }

            override fun onEnd() {}
            override fun onFault(msg: String): Boolean {
                return false
            }
        }, this, false))
    }

    /**
     * 开启和唤起微信支付
     */
    internal fun onStartWeiChatpay(data: String) {
        // The receiver is registered before the payment starts, so the result broadcast that
        // follows can be caught.
        initWX()
        //支付
        PayUtils.wxpay(this, data)
    }

    /**
     * 开启和唤起微信支付
     */
    internal fun onStartWeiChatCLpay(data: String) {
        // Same registration as onStartWeiChatpay; only the PayUtils entry point differs.
        initWX()
        //支付
        PayUtils.wxClpay(this, data)
    }


    private fun initWX() {
        // The null check makes repeated calls register just one receiver, on the application-wide
        // LocalBroadcastManager for this action.
        if (wechatPayReceiver == null) {
            wechatPayReceiver = MemberLevelDetailActivityInitWXClosure(this)

            val filter = IntentFilter("cn.yqsport.score.weixinpay.RECEIVER_ACTION")
            val broadcastManager = LocalBroadcastManager.getInstance(
                BaseApplication.instance
            )
            broadcastManager.registerReceiver(wechatPayReceiver as BroadcastReceiver, filter)
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy and clears the field, so the receiver built with this
        // activity is released with it.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.instance)
                .unregisterReceiver(wechatPayReceiver!!)
            wechatPayReceiver = null
        }
        super.onDestroy()
    }

    /**
     * PayUtils runs the Alipay flow and hands its result string to onAlipayResult with this
     * activity.
     */
    internal fun onStartAlipay(data: String) {
        //支付，支付宝回调 onPayResult
        PayUtils.aliPay(this@MemberLevelDetailActivity, data) { onAlipayResult(this@MemberLevelDetailActivity, it) }
    }

    companion object {
        /** Pay for a plan (the price view's renew button, through MemberLevelPayCallback too). */
        @JvmStatic
        fun startPay(activity: MemberLevelDetailActivity, bean: UserPayVipBean.ShopBean) {
            // Lets callers outside the instance start the same flow as the renew button.
            activity.doPay(bean)
        }

        /** The pay type chosen in the recharge sheet becomes the order's pay_type. */
        @JvmStatic
        fun onPayTypeSelected(activity: MemberLevelDetailActivity, payType: Int, orderId: Int, memberType: Int) {
            // Sheet choice to order pay type: 0 sends 2, 1 sends 1, 2 sends 11 and 3 sends 10,
            // each with shop type 2 and coupon60Id; any other value sends no order.
            when (payType) {
                0 -> activity.doPayOrdersRequest(2, orderId, 2, activity.coupon60Id)
                1 -> activity.doPayOrdersRequest(1, orderId, 2, activity.coupon60Id)
                2 -> activity.doPayOrdersRequest(11, orderId, 2, activity.coupon60Id)
                3 -> activity.doPayOrdersRequest(10, orderId, 2, activity.coupon60Id)
            }
        }

        /** The Alipay SDK's result string. */
        @JvmStatic
        fun onAlipayResult(activity: MemberLevelDetailActivity, it: String) {
            //支付完成的回调
            Log.e(activity.TAG, "onPayResult$it")
            // PayResult splits the SDK string into a status and a result; a null status is
            // reported as a failure at once.
            val payResult = PayResult(it)
            val resultStatus = payResult.resultStatus
            val result = payResult.result
            if (resultStatus == null) {
                ToastUtil.showShort("支付失败")
                return
            }
            // Statuses 9000, 8000 and 6004 all forward a non-empty result to doPayDoAlipayRequest
            // and differ only for an empty result: a long message for 9000, a short failure toast
            // for the others. Any other status shows the short failure toast.
            when (resultStatus) {
                "9000" -> if (!TextUtils.isEmpty(result)) { //支付成功 通知后台保存数据
                    activity.doPayDoAlipayRequest(result)
                } else { //支付失败
                    ToastUtil.showLong("支付结果为空，请联系客服")
                }

                "8000" -> {
                    //支付结果确认中
                    if (!TextUtils.isEmpty(result)) { //支付成功 通知后台保存数据
                        activity.doPayDoAlipayRequest(result)
                    } else { //支付失败
                        ToastUtil.showShort("支付失败")
                    }
                }

                "6004" -> {
                    //支付结果确认中
                    if (!TextUtils.isEmpty(result)) { //支付成功 通知后台保存数据
                        activity.doPayDoAlipayRequest(result)
                    } else { //支付失败
                        ToastUtil.showShort("支付失败")
                    }
                }

                else -> ToastUtil.showShort("支付失败")
            }
                }

        @JvmStatic
        fun start(context: Context, activity: Activity) {
            // Delegates with mallType false, so the page opens at the top.
            start(context, activity, false)
        }

        @JvmStatic
        fun start(context: Context, activity: Activity, mallType: Boolean = false) {
            // The flag is staged before navigation, and initEventAndData reads it back under
            // MALLTYPE on the new page.
            RBaseActivity.putParmToNextPage("MALLTYPE", mallType)
            RBaseActivity.toNextActivity(context, MemberLevelDetailActivity::class.java, activity)
        }
    }


}
