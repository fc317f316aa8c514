/*
 * Shows one points-mall item: it reads the item id passed from the previous page and fetches the
 * item's detail through ApiClient. A successful response fills the image, prices, buy buttons,
 * three key/value info sections and a quantity field whose range depends on the purchase limits.
 * Retry and refresh controls are wired to helper listeners, and each successful load resets the
 * quantity and replaces the quantity listeners. shopBean exists only after a successful load, so
 * loadRecords and submitOrder must run after one. onGlobalLayout compares window heights against
 * the first measurement to notice when the keyboard closes.
 */
package cn.belrotec.score.module.mall

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import app.api.ApiClient
import broadcast.BroadcastManager
import app.cache.basket.UserInfoCache
import app.databinding.ActivityPointsMallDetailBinding
import app.input.DecimalRangeFilter
import app.ui.listeners.ViewClickListener
import app.mall.ui.ActionClickListener
import app.mall.ui.PointsDetailCallback
import app.mall.ui.PointsDetailClickListener
import app.mall.ui.PointsTextWatcher
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.util.JsonParser
import util.SoundPlayer
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import net.ybsm.yqds.R

//积分商城
class MallPointsDetailActivity : RBaseActivity<ActivityPointsMallDetailBinding>(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Set by onGlobalLayout while the visible frame differs from its baseline, so focus is cleared
     * only once per keyboard close.
     */
    var keyboardShown = false

    /**
     * When set, onDestroy unregisters it from BroadcastManager and nulls it.
     */
    var receiver: BroadcastReceiver? = null
    /**
     * Assigned only in onSuccess; reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shopBean: MallMainShopBaseBean
    /**
     * Released in onDestroy when non-null.
     */
    var request: SoundPlayer? = null
    var shopId = 0
    @JvmField var rechargeDialog: RechargeTypeDialog? = null
    /**
     * Reset to 1 on every load and multiplied by the unit price in submitOrder.
     */
    @JvmField var quantity = 1
    /**
     * -1 means no measurement yet; the first onGlobalLayout call stores the gap at the bottom of
     * the window as the baseline.
     */
    var initialWindowHeight = -1
    /**
     * Kept so the next load can detach this watcher before reattaching a new one.
     */
    private var quantityWatcher: PointsTextWatcher? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_points_mall_detail
    }

    /**
     * The id must be present and numeric: !! and toInt throw otherwise, before any listener beyond
     * the toolbar is set.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        toolBar.backView.setOnClickListener(PointsDetailClickListener(this,1))

        toolBar.titleView.text = "商品详情"
        toolBar.rightView.text = ""
        toolBar.rightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_pic13, 0)
        toolBar.rightView.setOnClickListener(PointsDetailClickListener(this,2))

        // The local shadows the shopId field; only the parsed Int is stored.
        val shopId = getStringFromPrePage("MALLSHOPID")

        this.shopId = shopId!!.toInt()

        mBinding.mButtonRetry.setOnClickListener(PointsDetailClickListener(this,0))
        mBinding.mRefreshLayout.setOnRefreshListener(PointsDetailCallback(this,0))
        val contentView = findViewById<View>(android.R.id.content)
        // Registered before the first request so the keyboard baseline is measured from the
        // initial layout.
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        loadShopDetail()
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    fun loadShopDetail() {
        quantity = 1
        // Each call re-requests the same shopId; onSuccess rebuilds the UI from scratch, which is
        // why it clears old rows and listeners first.
        ApiClient.getInstance().getShopDetail(shopId, OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onSuccess(data: String) {
                val shopBean = JsonParser.fromJsonClass(data, MallMainShopBaseBean::class.java)!!
                this@MallPointsDetailActivity.shopBean = shopBean

                val context = this@MallPointsDetailActivity
                val options = RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)
                val imgUrl: String
                // img may be a single URL or a list, and a list uses its first entry (an empty
                // list throws). Any other type loads an empty string, leaving the shared team_icon
                // drawable configured as placeholder, fallback and error.
                if (shopBean.img is String) {
                    imgUrl = shopBean.img as String
                } else if (shopBean.img is List<*>) {
                    imgUrl = (shopBean.img as List<String>)[0]
                } else {
                    imgUrl = ""
                }
                Glide.with(context)
                        .load(imgUrl)
                        .apply(options)
                        .into(mBinding.mImageTop)
                mBinding.mTextStatusFour.text = shopBean.originPrice + "元"
                // Assigning flags replaces any existing paint flags with strike-through plus
                // anti-aliasing.
                mBinding.mTextStatusFour.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

                // Only the lowest bit of payType picks the currency: "1" or "3" show 积分 and
                // points, "2" shows 球币 and price.
                val name: String = if ((shopBean.payType.toInt() and 1) == 1) "积分" else "球币"
                mBinding.mTextStatusFive.text = name
                val points = if ((shopBean.payType.toInt() and 1) == 1) shopBean.points else shopBean.price
                mBinding.mTextStatusSix.text = points
                mBinding.mTitle.text = points + name + ">"
                mBinding.mTextFooter.text = shopBean.title

                // 没有用户信息时跳过按钮和说明列表的设置
                run {
                    // A positive status shows the buy or back buttons, and anything else shows
                    // only mButtonAction. Returning from this run block skips the info sections
                    // below as well.
                    if (shopBean.status.toInt() > 0) {

                        if ((shopBean.payType.toInt() and 1) == 1) {
                            // The non-null cast throws if no cached user data exists, and a null
                            // userInfo exits the run block early.
                            val userData = context.getBaseData("user_infoData", UserInfoCache::class.java) as UserInfoCache
                            val userInfo = userData.userInfo
                                    ?: return@run

                            if (userInfo.points.isNotEmpty()) {
                                val points = userInfo.points.toInt() //积分字段
                                val mallPoints = shopBean.points.toFloat() //商品金额
                                // Example: the user has 500 and the item costs 800.0, so the retry
                                // button is hidden and the back button is shown. At 800 or more it
                                // is the other way round. Non-integer user points make toInt
                                // throw.
                                mBinding.mButtonRetry.visibility = if (points < mallPoints) View.GONE else View.VISIBLE //兑换
                                mBinding.mButtonBack.visibility = if (points >= mallPoints) View.GONE else View.VISIBLE //返回
                                mBinding.mButtonAction.visibility = View.GONE
                            }

                        } else {
                            mBinding.mButtonRetry.visibility = View.VISIBLE
                            mBinding.mButtonRetry.text = "立即抢购"
                        }
                    } else {
                        mBinding.mButtonRetry.visibility = View.GONE
                        mBinding.mButtonBack.visibility = View.GONE
                        mBinding.mButtonAction.visibility = View.VISIBLE
                    }

                    if (shopBean.exchangeInfo != null && shopBean.exchangeInfo.isNotEmpty()) {
                        val layout = mBinding.mLayoutHeader
                        // Keeps the first child and drops rows from a previous load, so repeated
                        // loads do not duplicate entries.
                        layout.removeViews(1, layout.childCount - 1)
                        for (key in shopBean.exchangeInfo.keys) {
                            val view = context.layoutInflater.inflate(R.layout.item_mall_points_info, mBinding.mLayoutHeader, false)
                            view.findViewById<TextView>(R.id.tv_info_key).text = "$key："
                            view.findViewById<TextView>(R.id.tv_info_value).text = "${shopBean.exchangeInfo[key]}"
                            mBinding.mLayoutHeader.addView(view)
                        }
                    }
                    // Only null hides the section, so an empty map leaves it visible with just its
                    // first child.
                    mBinding.mLayoutHeader.visibility = if (shopBean.exchangeInfo != null) View.VISIBLE else View.GONE

                    if (shopBean.useInfo != null && shopBean.useInfo.isNotEmpty()) {
                        val layout = mBinding.mLayoutEmpty
                        layout.removeViews(1, layout.childCount - 1)
                        for (key in shopBean.useInfo.keys) {
                            val view = context.layoutInflater.inflate(R.layout.item_mall_points_info, mBinding.mLayoutEmpty, false)
                            view.findViewById<TextView>(R.id.tv_info_key).text = "$key："
                            view.findViewById<TextView>(R.id.tv_info_value).text = "${shopBean.useInfo[key]}"
                            mBinding.mLayoutEmpty.addView(view)
                        }
                    }
                    mBinding.mLayoutEmpty.visibility = if (shopBean.useInfo != null) View.VISIBLE else View.GONE

                    if (shopBean.rightInfo != null && shopBean.rightInfo.isNotEmpty()) {
                        val layout = mBinding.mLayoutFooter
                        layout.removeViews(1, layout.childCount - 1)
                        for (key in shopBean.rightInfo.keys) {
                            val view = context.layoutInflater.inflate(R.layout.item_mall_points_info, mBinding.mLayoutFooter, false)
                            view.findViewById<TextView>(R.id.tv_info_key).text = "$key："
                            view.findViewById<TextView>(R.id.tv_info_value).text = "${shopBean.rightInfo[key]}"
                            mBinding.mLayoutFooter.addView(view)
                        }
                    }
                    mBinding.mLayoutFooter.visibility = if (shopBean.rightInfo != null) View.VISIBLE else View.GONE
                }

                // The points are parsed even for 球币 items, so a non-numeric points value throws
                // here.
                val exchangePoint = shopBean.points.toFloat()

                val df = DecimalFormat("#.##")
                df.format(exchangePoint * quantity)
                val doLimitInfo = mBinding.mTextStatusOne
                var limit: String = shopBean.dayLimit
                var totalLimit: String = shopBean.limit
                // Shared with ActionClickListener, which therefore sees the same limit string
                // chosen below.
                val tempLimit = AtomicReference<String?>()

                // A daily limit of 0 falls back to the total limit. Example: dayLimit "0" and
                // limit "5" give 限购5件 and a filter of 1..5, while both at 0 give 不限购 and
                // 0..Int.MAX_VALUE.
                if (limit.toInt() == 0 ) {
                    if( totalLimit.toInt() == 0)
                        totalLimit = "0"
                    limit = totalLimit
                }
                tempLimit.set(limit)
                if (limit.toInt() != 0) {
                    doLimitInfo.text = "限购" + tempLimit.get() + "件"
                    mBinding.mTextStatusThree.filters = arrayOf<InputFilter>(DecimalRangeFilter("1", tempLimit.get() as String))
                } else {
                    doLimitInfo.text = "不限购"
                    mBinding.mTextStatusThree.filters = arrayOf<InputFilter>(DecimalRangeFilter("0", Integer.MAX_VALUE.toString()))
                }
                val exchangeQuantity = mBinding.mTextStatusThree

                // The old watcher is detached before the text is reset to the quantity, and the
                // new one is attached after it, so neither reacts to this reset.
                quantityWatcher?.let { exchangeQuantity.removeTextChangedListener(it) }
                exchangeQuantity.text = "" + quantity
                // Each successful load replaces the watcher and click listeners from the previous load.
                val watcher = PointsTextWatcher(this@MallPointsDetailActivity,exchangeQuantity)
                quantityWatcher = watcher
                exchangeQuantity.addTextChangedListener(watcher)

                val doSub = mBinding.mTextStatusTwo
                // The decrement and increment views get fresh listeners bound to the same quantity
                // field, and only the increment one receives the limit.
                doSub.setOnClickListener(ViewClickListener( exchangeQuantity,this@MallPointsDetailActivity))

                val doAdd = mBinding.mTextEmpty
                doAdd.setOnClickListener(ActionClickListener( exchangeQuantity,this@MallPointsDetailActivity,tempLimit))
            }

            override fun onFault(errorMsg: String): Boolean {
                return false
            }

            // Stops the refresh layout's indicator when the request ends.
            override fun onEnd() {
                mBinding.mRefreshLayout.finishRefresh()
            }

        }, this@MallPointsDetailActivity))
    }

    /**
     * Needs a loaded shopBean. currentPage is passed both to the request and to PayCallback, with
     * the other query arguments fixed at 0 and 2.
     */
    fun loadRecords(currentPage: Int, pageSize: Int) {
        ApiClient.getInstance().queryDetails(shopBean.shopId.toInt(), 0, pageSize, 2, currentPage, OnSuccessAndFaultSub(PayCallback(currentPage, this), this))
    }

    /**
     * payType "2" charges price, and every other value charges points. Example: price 12.5 and
     * quantity 3 give "37.5", while 10 and 2 give "20" under the #.## format.
     */
    fun submitOrder() {
        val price = if (shopBean.payType == "2") java.lang.Float.parseFloat(shopBean.price) else java.lang.Float.parseFloat(shopBean.points)
        // Serialized in this order: icon, title, quantity label, total, shopId, quantity; the !!
        // on each field throws if it is null.
        val propertyinfo = ArrayList<String>()
        propertyinfo.add(shopBean.icon!!)
        propertyinfo.add(shopBean.title!!)
        propertyinfo.add("数量：$quantity")

        val df = DecimalFormat("#.##")
        val exchangePoint = df.format(price * quantity)
        propertyinfo.add(exchangePoint)

        propertyinfo.add(shopBean.shopId!!)
        propertyinfo.add(quantity.toString())
        val MALL_PROPINFO = JsonParser.toJson(propertyinfo)

        val MALL_IS_WAYBILL = java.lang.Integer.parseInt(shopBean.isWaybill!!)
        val MALL_PAY_TYPE = java.lang.Integer.parseInt(shopBean.payType!!)
        // Stores this activity in a static field of MallOrderPaymentActivity before navigating.
        MallOrderPaymentActivity.currentActivity = this
        RBaseActivity.putParmToNextPage("MALLPROPINFO", MALL_PROPINFO)
        RBaseActivity.putParmToNextPage("MALLISWAYBILL", MALL_IS_WAYBILL)
        RBaseActivity.putParmToNextPage("MALLPAYTYPE", MALL_PAY_TYPE)

        RBaseActivity.toNextActivity(this,MallOrderPaymentActivity::class.java, this )
    }

    override fun onDestroy() {
        // The null check prevents unregistering a receiver that was never set.
        if (receiver != null) {
            BroadcastManager.getInstance(BaseApplication.appContext).unregister(receiver!!)
            receiver = null
        }
        if (request != null) {
            request!!.release()
        }
        super.onDestroy()
    }

    /**
     * 键盘收起时 清除数量输入框的焦点
     */
    override fun onGlobalLayout() {
        // keypadHeight is the root height minus the visible bottom. Example: root 2000 and bottom
        // 1900 give a baseline of 100. Opening the keyboard to a bottom of 1100 gives 900, a
        // difference of 800, so keyboardShown is set. Returning to 100 makes the difference 0,
        // which clears focus.
        val r = Rect()
        val contentView = findViewById<View>(android.R.id.content)
        contentView.getWindowVisibleDisplayFrame(r)

        val screenHeight = contentView.rootView.height
        val keypadHeight = screenHeight - r.bottom
        if (initialWindowHeight == -1) {
            initialWindowHeight = keypadHeight
        }
        val heightDiff = keypadHeight - initialWindowHeight

        if (heightDiff == 0) {
            if (keyboardShown) {
                mBinding.mTextStatusThree.clearFocus()
                keyboardShown = false
            }
        } else {
            keyboardShown = true
        }
    }

    /**
     * 积分商城
     * Page Launcher
     */
    companion object PageLauncher {
        const val DEFAULT_INDEX = 0

        /**
         * Stores shopId under the MALLSHOPID key read by initEventAndData, so it must be an
         * integer string.
         */
        fun launch(context: Context, preActivity: Activity, shopId: String,
        ) {
            RBaseActivity.putParmToNextPage("MALLSHOPID", shopId)
            RBaseActivity.toNextActivity(context, MallPointsDetailActivity::class.java, preActivity)
        }
    }
}
