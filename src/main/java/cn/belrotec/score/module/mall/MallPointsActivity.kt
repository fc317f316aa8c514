/*
 * Shows a points mall screen: a toolbar, five balance buttons built from cached user info, and a
 * tab strip over a pager of mall list fragments. initEventAndData reads an optional starting type,
 * wires the toolbar and buttons, and sends the category request with a MallMainListCallback
 * subscriber. setupTabs takes a category list, fills the shared fragments and titles lists, binds
 * the pager to the tab layout, selects the tab whose type matches mallType, then refreshes the
 * balance labels. Launcher stores the type before opening the screen, so initEventAndData can pick
 * it up.
 */
package cn.belrotec.score.module.mall

import ui.page.ViewPager2FragmentAdapter
import ui.page.setViewPager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.api2.MallService
import app.cache.basket.UserInfoCache
import app.api.ApiClient
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.ai.model.DispatchCallback
import cn.belrotec.score.module.mall.bean.MallMainBean
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.UserDiamoActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.point.UserPointsActivity
import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity
import app.databinding.ActivityPointsMallBinding
import app.mall.ui.MallMainListCallback
import listeners.ToolbarClickListener
import filter.store.FilterLiveDataRegistry
import net.ybsm.yqds.R
import app.net.OnSuccessAndFaultSub
import app.net.RetrofitManager
import app.mall.list.MallListFragment
import app.prefs.SharedPrefs
import app.util.SpanTextBuilder

class MallPointsActivity : RBaseActivity<ActivityPointsMallBinding>(), View.OnClickListener {

    private val titles = ArrayList<String>()
    /**
     * Stays "-1" unless the previous page passed a MALLTYPE value. setupTabs compares it with each
     * category's type string to choose the first selected tab.
     */
    private var mallType: String? = "-1"
    private val fragments = ArrayList<Fragment>()


    /**
     * Reads the cached user info under "user_infoData". If it has no userInfo, it returns early
     * and leaves every button label as it was.
     */
    fun updateUserInfo() {
        val bean: UserInfoCache? = getBaseData("user_infoData", UserInfoCache::class.java) as UserInfoCache
        if (bean?.userInfo == null) {
            return
        }
        // Each label is the amount followed by the unit name. For example, points "120" becomes
        // "120积分". A null amount concatenates as "null" followed by the unit.
        mBinding.tabButtonFive.text = buildStyledText(bean!!.userInfo!!.ticket, "门票")
        mBinding.tabButtonFour.text = buildStyledText(bean!!.userInfo!!.points, "积分")
        mBinding.tabButtonThree.text = buildStyledText(bean!!.userInfo!!.diamo, "钻石")
        mBinding.tabButtonTwo.text = buildStyledText(bean!!.userInfo!!.coins, "球币")
        mBinding.tabButtonOne.text = buildStyledText(bean!!.userInfo!!.c_coupon, "卡券")
        // When appTypeFlag is set, the ticket and diamond buttons are hidden. The other three
        // labels are set again to the same values.
        if (BaseApplication.appTypeFlag) {
            mBinding.tabButtonFive.visibility = View.GONE
            mBinding.tabButtonFour.text = buildStyledText(bean!!.userInfo!!.points, "积分")
            mBinding.tabButtonThree.visibility = View.GONE
            mBinding.tabButtonTwo.text = buildStyledText(bean!!.userInfo!!.coins, "球币")
            mBinding.tabButtonOne.text = buildStyledText(bean!!.userInfo!!.c_coupon, "卡券")
        }
    }

    /**
     * Every button needs a bound phone first. Without one the click is ignored with no feedback.
     * The coupon button opens its page through its own start helper instead of toNextActivity.
     */
    override fun onClick(v: View) {
        if (v == mBinding.tabButtonThree) {
            if (!isPhoneBound()) {
                return
            }
            toNextActivity(this, UserDiamoActivity::class.java, this)
        } else if (v == mBinding.tabButtonFive) {
            if (!isPhoneBound()) {
                return
            }
            toNextActivity(this, UserTicketDetailActivity::class.java, this)
        } else if (v == mBinding.tabButtonOne) {
            if (!isPhoneBound()) {
                return
            }
            UserCouponActivity.start(this, this)
        } else if (v == mBinding.tabButtonFour) {
            if (!isPhoneBound()) {
                return
            }
            toNextActivity(this, UserPointsActivity::class.java, this)
        } else if (v == mBinding.tabButtonTwo) {
            if (!isPhoneBound()) {
                return
            }
            toNextActivity(this, UserReChargeMainActivity::class.java, this)
        }
    }

    /**
     * Returns true only when the cached info has a userInfo whose phone is non-empty.
     */
    private fun isPhoneBound(): Boolean {
        val userInfoCache: UserInfoCache =
            getBaseData("user_infoData", UserInfoCache::class.java) as UserInfoCache
        var showTeamBtn = userInfoCache != null && userInfoCache!!.userInfo != null
        if (showTeamBtn && !TextUtils.isEmpty(userInfoCache!!.userInfo!!.phone)) {
            return true
        }
        return false
    }

    /**
     * Builds the amount plus unit text with the unit range set to font size 7. The result is
     * returned through toString, so callers receive a String.
     */
    fun buildStyledText(first: String?, second: String): String {
        return SpanTextBuilder(this, first + second)
            .rangeOf(second)
            .fontSize(7)
            .toString()
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_points_mall
    }

    override fun createObserve() {
        super.createObserve()
        // Observes the Boolean "MALLUSERPOINT" registry entry for as long as this activity's
        // lifecycle lasts, and hands each value to a DispatchCallback built with this activity.
        FilterLiveDataRegistry.getLiveData("MALLUSERPOINT", Boolean::class.java).observe(
            this,
            DispatchCallback(this)
        )
    }

    override fun initEventAndData(bundle: Bundle?) {
       // Overrides the default type only when the previous page supplied one.
       val stringFromPrePage= getStringFromPrePage("MALLTYPE")
        if (stringFromPrePage != null)
            mallType = stringFromPrePage
        // Both toolbar actions use ToolbarClickListener and differ only by code: 0x0 for back, 0x1
        // for the "订单" text.
        toolBar.backView.setOnClickListener(ToolbarClickListener(this, 0x0))
        toolBar.titleView.text = "羊毛商城"
        toolBar.titleView.textSize = 17f
        toolBar.rightView.text = "订单"
        toolBar.rightView.textSize = 15f
        toolBar.rightView.setOnClickListener(ToolbarClickListener(this, 0x1))


        mBinding.tabButtonThree.setOnClickListener(this)
        mBinding.tabButtonFour.setOnClickListener(this)
        mBinding.tabButtonTwo.setOnClickListener(this)
        mBinding.tabButtonFive.setOnClickListener(this)
        mBinding.tabButtonOne.setOnClickListener(this)
        // Requests the mall categories; the result builds the tabs
        ApiClient.getInstance()
        val subscriber = OnSuccessAndFaultSub(MallMainListCallback(this), this)
        // The stored sign is passed to getOrderType, and toSubscribe pairs that request with the
        // subscriber built above.
        val lastSign = SharedPrefs.get("LAST_SGIN", " ") as String
        val serviceManager = RetrofitManager.instance
        serviceManager.toSubscribe(
            serviceManager.getService(MallService::class.java).getOrderType(lastSign),
            subscriber
        )

    }

    class Launcher {
        companion object {
            @JvmStatic
            fun startWithType(context: Context, preActivity: Activity, type: String) {
                // The type is stored before navigation because initEventAndData reads it back with
                // getStringFromPrePage.
                RBaseActivity.putParmToNextPage("MALLTYPE", type)
                RBaseActivity.toNextActivity(context, MallPointsActivity::class.java, preActivity)
            }

            @JvmStatic
            fun start(context: Context, preActivity: Activity) {
                // Passes "-1", the same value mallType starts with.
                startWithType(context, preActivity, "-1")
            }


        }
    }

    companion object {
        val ZERO_VALUE = 0

        /**
         * Adds one fragment and one title per category, in list order, so tab positions match the
         * result indices.
         */
        fun setupTabs(activity: MallPointsActivity, result: List<MallMainBean>) {
            for (e in result) {
                // Integer.parseInt throws NumberFormatException if a category type is not a whole
                // number.
                val type: Int = Integer.parseInt(e.type)
                val fragment = MallListFragment()
                val bundle = Bundle()
                bundle.putInt("MALLTYPE",type)
                fragment.arguments=bundle
                activity.fragments.add(fragment)
                activity.titles.add(e.typeName)


            }
            val pageAdapter = ViewPager2FragmentAdapter(activity, activity.fragments)
            activity!!.mBinding.viewPager.adapter = pageAdapter
            // The limit equals the tab count, so every page is kept alive once created.
            activity!!.mBinding.viewPager.offscreenPageLimit = activity!!.titles.size
            activity!!.mBinding.tabLayout.setViewPager(
                activity!!.mBinding.viewPager,
                activity!!.titles
            )

            // No break is used, so the last matching category wins. For example, mallType "3" with
            // types ["1","3"] selects tab 1. If nothing matches, the tab layout keeps its current
            // tab.
            for (index in 0 until result.size) {
                if (activity.mallType.equals(result[index].type))
                activity!!.mBinding.tabLayout.currentTab = index
            }

            // Balances are refreshed only after the tabs are built.
            activity.updateUserInfo()
        }


    }

}
