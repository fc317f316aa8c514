/*
 * Shows a detail page for VIP gift rights: a gallery banner of detail beans, with sections below
 * that change to match the selected banner page. `start` stores an id for the next page, and
 * `initEventAndData` reads it back, wires the click handlers, sets up the recycler views and
 * banner, and then requests the detail list. The success callback parses the JSON array into beans
 * and picks the index whose `right_banner` id equals the passed id. It stores the list and calls
 * `updateView`; later page changes call `updateSingleView` again with the bean at the new
 * position. Taps on the coupon list send a receive request, and taps on the decision list open a
 * profile page.
 */
package cn.belrotec.score.module.mine.model.member.gift

import app.databinding.HomeBinding
import app.home.adapter.HomePageDecisionAdapter
import entity.ListItem
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import repository.DataRepository
import filter.store.ActivityStack
import filter.store.FilterLiveDataRegistry
import app.util.CallbackClickableSpan
import app.util.JsonParser
import app.util.SpanTextBuilder
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.home.bean.HomePagePolicyBean
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity
import cn.belrotec.score.module.mine.model.member.gift.adapter.GiftDetailBannerAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.MemberLevelCouponAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailObjectAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailRecordAdapter
import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailStepAdapter
import cn.belrotec.score.module.mine.model.member.gift.bean.RightReceiveBean
import cn.belrotec.score.module.mine.model.member.gift.bean.UserVipGiftCenterDetailBean

import com.youth.banner.listener.OnPageChangeListener

import net.ybsm.yqds.R

import org.json.JSONArray

/**
 * Implements OnItemClickListener so the coupon and decision adapters share one `onItemClick`,
 * which tells them apart by which adapter sent the click.
 */
class UserVipGiftCenterDetailActivity : RBaseActivity<HomeBinding>(), OnItemClickListener {
    /**
     * Every adapter is built lazily by a closure object and first touched in `initRecycleView` or
     * `initBanner`, so none exists before `initEventAndData` runs.
     */
    private val imageTitleAdapter: GiftDetailBannerAdapter by lazy(UserVipGiftCenterDetailActivityImageTitleAdapterClosure2)

    internal val memberLevelCouponAdapter: MemberLevelCouponAdapter by lazy(UserVipGiftCenterDetailActivityMemberLevelCouponAdapterClosure2)

    private val homePageDecisionAdapter: HomePageDecisionAdapter by lazy(UserVipGiftCenterDetailActivityHomePageDecisionAdapterClosure2)

    private val userVipGiftCenterDetailObjectAdapter: UserVipGiftCenterDetailObjectAdapter by lazy(UserVipGiftCenterDetailActivityUserVipGiftCenterDetailObjectAdapterClosure2)

    private val userVipGiftCenterDetailRecordAdapter: UserVipGiftCenterDetailRecordAdapter by lazy(UserVipGiftCenterDetailActivityUserVipGiftCenterDetailRecordAdapterClosure2)

    private val userVipGiftCenterDetailStepAdapter: UserVipGiftCenterDetailStepAdapter by lazy(UserVipGiftCenterDetailActivityUserVipGiftCenterDetailStepAdapterClosure2)

    /**
     * Stays null until the detail request succeeds. The page-change listener indexes it by banner
     * position and does nothing while it is null.
     */
    private var giftCenterDetailBeanList: List<UserVipGiftCenterDetailBean>? = null;

    companion object {
        /** Clicks through UserVipGiftClickListener: the same as the page's own listeners. */
        @JvmStatic
        fun finishAllExceptMain(activity: UserVipGiftCenterDetailActivity, view: android.view.View) {
            // Clicks `tvNavigate`, so this runs whatever listener `updateSingleView` last
            // attached. After a bean with an empty match, that listener is null and the click does
            // nothing.
            activity.mBinding.tvNavigate.performClick()
        }

        @JvmStatic
        fun onBackClick(activity: UserVipGiftCenterDetailActivity, view: android.view.View) {
            activity.finish()
        }

        @JvmStatic
        fun onReceiveBirthdayClick(activity: UserVipGiftCenterDetailActivity, view: android.view.View) {
            activity.doGiftbagReceiveBirthday()
        }
        @JvmStatic
        fun start(context: Context?, activity: Activity?, id: String) {
            // The id is read back in `initEventAndData` through `getStringFromPrePage` with the
            // same "VIPTYPE_TYPE" key, so the two keys must stay equal.
            RBaseActivity.putParmToNextPage("VIPTYPE_TYPE", id)
            RBaseActivity.toNextActivity(context, UserVipGiftCenterDetailActivity::class.java, activity)
        }
    }

    /**
     * Reached from the `rvtTopleft` click and from the companion's `onReceiveBirthdayClick`; the
     * response is handled by the closure, which is given this activity.
     */
    private fun doGiftbagReceiveBirthday() {

        DataRepository.getInstance().giftbagReceiveBirthday(
            OnSuccessAndFaultSub(UserVipGiftCenterDetailActivityDoGiftbagReceiveBirthdayClosure(this), this))
    }

    /**
     * Called only from `onItemClick` for coupons whose status is 1. The id and the tapped bean go
     * to the closure along with this activity.
     */
    private fun doReceiveCoupon(
        id: Int,
        cType: Int,
        bean: RightReceiveBean
    ) {
        DataRepository.getInstance().getVipGiftFlags(id, cType,
            OnSuccessAndFaultSub(
                UserVipGiftCenterDetailActivityDoReceiveCouponClosure(
                    id,
                    bean,
                    this
                ), this
            ))
    }

    /**
     * Set in `initEventAndData` before the request starts. While it is null, no bean is matched
     * and the first bean is selected.
     */
    private var mId: String? = null

    private fun doUserVipGiftCenterDetailRequest() {

        DataRepository.getInstance().getVipGiftCenterDetail(
            OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onSuccess(json: String) {
                    val resultList: MutableList<UserVipGiftCenterDetailBean> = ArrayList()
                    // Defaults to 0. If several beans match, the last match wins because the loop
                    // keeps overwriting: for banner ids [3, 5, 5] and mId "5", selected ends as 2.
                    var selected = 0
                    val jsonArray = JSONArray(json)
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        val bean = JsonParser.fromJsonClass(
                            jsonArray.getJSONObject(i).toString(),
                            UserVipGiftCenterDetailBean::class.java
                        )
                        // Select the banner whose id matches the one passed in
                        mId?.let {
                            if (bean.right_banner.id == it.toInt()) {
                                selected = i
                            }
                        }
                        resultList.add(bean)
                    }
                    // Stored before `updateView` so the page listener can index the list once the
                    // banner gets its data.
                    giftCenterDetailBeanList = resultList
                    updateView(resultList, selected)
                }

                // Nothing is stored on failure, so the list stays null and page changes leave the
                // sections untouched.
                override fun onFault(errorMsg: String): Boolean {
                    return false
                }

                override fun onEnd() {
                }
            }, this@UserVipGiftCenterDetailActivity, true))
    }

    private fun initBanner() {


        // A placeholder until data arrives. `updateView` replaces it with selected+1, so the start
        // position runs one ahead of the list index.
        mBinding.banner.setStartPosition(1)
        mBinding.banner.setAdapter(imageTitleAdapter)
        mBinding.banner.setBannerGalleryEffect(10, 8, 0.8f)
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // `position` is used directly as an index into the bean list, so it must be the data
            // index, not a looped adapter position.
            override fun onPageSelected(position: Int) {
                Log.e("GalleryActivity", ""+position);
                giftCenterDetailBeanList?.let {
                    updateSingleView(it[position])
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }


        })
    }

    /**
     * Only the coupon and decision lists get the item-click listener; taps on the object, step and
     * record lists are not handled here.
     */
    private fun initRecycleView() {

        // /绑定适配器
        mBinding.rvNavigate.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvNavigate.adapter = memberLevelCouponAdapter
        memberLevelCouponAdapter.setOnItemClickListener(this)

        mBinding.rvSport.layoutManager = LinearLayoutManager(this)
        mBinding.rvSport.adapter = homePageDecisionAdapter
        homePageDecisionAdapter.setOnItemClickListener(this)

        mBinding.rvSubjectday2.layoutManager = LinearLayoutManager(this)
        mBinding.rvSubjectday2.adapter = userVipGiftCenterDetailObjectAdapter

        mBinding.rvLike.layoutManager = LinearLayoutManager(this)
        mBinding.rvLike.adapter = userVipGiftCenterDetailStepAdapter

        mBinding.rvSubjectday5.layoutManager = LinearLayoutManager(this)
        mBinding.rvSubjectday5.adapter = userVipGiftCenterDetailRecordAdapter
    }

    /**
     * Each section's visibility follows whether its field is null. Sections are refilled from the
     * given bean, so switching pages replaces what the previous bean showed.
     */
    private fun updateSingleView(bean: UserVipGiftCenterDetailBean){
        //领券
        if (bean.right_receive == null) {
            mBinding.rvNavigate.visibility = View.GONE
        } else {
            mBinding.rvNavigate.visibility = View.VISIBLE
            memberLevelCouponAdapter.setList(bean.right_receive)
        }

        mBinding.llLike.visibility = if (bean.right_detail == null) View.GONE else View.VISIBLE

        bean.right_detail?.let {
            // The renewal text is appended when it is non-empty. For example, content "Valid for
            // 30 days." with renewal " Renew" gives "Valid for 30 days. Renew", and only " Renew"
            // gets styled below.
            val content =
                if (TextUtils.isEmpty(it.renewal)) {
                    it.content
                } else {
                    it.content + it.renewal
                }
            val spannableStringBuilder = SpanTextBuilder(this, content)
            // `rangeOf` and `colorRes` only record ranges and a color. The loop below applies a
            // clickable span to each recorded range, plus a color span unless the stored color is
            // 0.
            spannableStringBuilder.rangeOf(it.renewal)
            spannableStringBuilder.colorRes(R.color._007AFF)
            mBinding.tvSport.run {
                // Each styled renewal range opens UserMemberActivity when tapped.
                val autoLinkClickListener: () -> Unit =
                    { UserMemberActivity.start(this@UserVipGiftCenterDetailActivity, this@UserVipGiftCenterDetailActivity) }
                for ((start, end) in spannableStringBuilder.ranges) {
                    spannableStringBuilder.setSpan(
                        CallbackClickableSpan(autoLinkClickListener),
                        start, end, spannableStringBuilder.spanFlags
                    )
                    if (spannableStringBuilder.color != 0) {
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(
                                spannableStringBuilder.color
                            ), start, end, spannableStringBuilder.spanFlags
                        )
                    }
                }

                // LinkMovementMethod is needed for the clickable spans to receive taps, and the
                // transparent highlight keeps a tapped link from being tinted.
                highlightColor = Color.TRANSPARENT
                movementMethod = LinkMovementMethod.getInstance()
            }
            mBinding.tvSport.text = spannableStringBuilder
        }

        // `llSport` shows when `right_explain` has no steps and `llHome` shows when it has steps,
        // so at most one of them is visible; both are hidden when `right_explain` is null.
        if (bean.right_explain != null && bean.right_explain.step ==null) {
            mBinding.llSport.visibility = View.VISIBLE
        } else {
            mBinding.llSport.visibility = View.GONE
        }

        if (bean.right_explain != null && bean.right_explain.step !=null) {
            mBinding.llHome.visibility = View.VISIBLE
        } else {
            mBinding.llHome.visibility = View.GONE
        }


        if (bean.right_explain != null) {
            // The same styled text goes to both `tvNavigate` and `tvLike`. No clickable span is
            // added here: the whole `tvNavigate` view takes the click instead.
            val spannableStringBuilder = SpanTextBuilder(this,bean.right_explain.content)
            spannableStringBuilder.rangeOf(bean.right_explain.match)
            spannableStringBuilder.colorRes(R.color._007AFF)
            if (!TextUtils.isEmpty(bean.right_explain.match)) {
                // The click listener is attached only when match is non-empty, and is cleared
                // when paging to a bean without a match.
                mBinding.tvNavigate.setOnClickListener {
                    // Notify "switchWorldCup" observers, then close every activity except MainActivity
                    val switchWorldCup = FilterLiveDataRegistry.getLiveData("switchWorldCup", String::class.java)
                    switchWorldCup.post("simple")
                    // Membership is checked by simple class name. Activities already finishing are
                    // only logged, and this activity is finished too.
                    for (item in ActivityStack.ACTIVITIES.get()!!) {
                        if (!item.isFinishing) {
                            if ("MainActivity" != item.javaClass.simpleName) {
                                item.finish()
                            }
                        } else {
                            Log.e(TAG, "finishAll:$item")
                        }
                    }
                }
            } else {
                mBinding.tvNavigate.setOnClickListener(null)
            }
            mBinding.tvNavigate.text = spannableStringBuilder
            mBinding.tvLike.text = spannableStringBuilder


            if (bean.right_explain.viplst == null) {
                mBinding.rvSport.visibility = View.GONE
            } else {
                mBinding.rvSport.visibility = View.VISIBLE
            }
            // `setList` runs even when `viplst` is null, so the adapter is refilled on every page
            // change even while the list is hidden.
            homePageDecisionAdapter.setList(bean.right_explain.viplst)

            if (bean.right_explain.step == null) {
                mBinding.rvLike.visibility = View.GONE
            } else {
                mBinding.rvLike.visibility = View.VISIBLE
            }
            // As with `viplst`, the step list is refilled whether or not it is null; only the
            // visibility above depends on it.
            userVipGiftCenterDetailStepAdapter.setList(bean.right_explain.step)
        }

        if (bean.right_object == null) {
            mBinding.llSubjectday2.visibility = View.GONE
        } else {
            mBinding.llSubjectday2.visibility = View.VISIBLE
        }


        if (bean.right_object != null) {

            // Item type 1: right, 2: one of its coupons
            val rights: MutableList<ListItem> = ArrayList()
            // Flattens the rights, putting each right before its coupons. For right A with coupons
            // c1 and c2, followed by right B with none, the list is [A(1), c1(2), c2(2), B(1)].
            for (right in bean.right_object) {
                rights.add(ListItem(false, right, 1))

                if (right.coupon != null) {
                    for (coupon in right.coupon) {
                        rights.add(ListItem(false, coupon, 2))
                    }
                }
            }

            userVipGiftCenterDetailObjectAdapter.setList(rights)
        }

        // The record list is refilled only when it is non-null; when it is null the section is
        // hidden but keeps the previous bean's records.
        mBinding.llSubjectday5.visibility = if (bean.right_record != null) View.VISIBLE else View.GONE

        if (bean.right_record != null) {
            userVipGiftCenterDetailRecordAdapter.setList(bean.right_record)
        }

    }

    /**
     * The parameter shadows the field of the same name; the field is assigned by the caller before
     * this runs.
     */
    private fun updateView(giftCenterDetailBeanList: List<UserVipGiftCenterDetailBean>, selected: Int) {

        // Set before `setDatas` so the banner opens on the chosen bean. For example, selected 2
        // gives start position 3.
        mBinding.banner.setStartPosition(selected+1)
        mBinding.banner.setDatas(giftCenterDetailBeanList)
        // An empty response has no element to show, so the detail views are left as they are.
        giftCenterDetailBeanList.getOrNull(selected)?.let { updateSingleView(it) }
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {

        // Only a non-null value replaces `mId`.
        getStringFromPrePage("VIPTYPE_TYPE")?.let {
            mId = it
        }

        mBinding.moreHot.setOnClickListener { finish() }
        mBinding.rvtTopleft.setOnClickListener { doGiftbagReceiveBirthday() }
        // The adapters and banner are set up before the request so its callback has views ready to
        // fill.
        initRecycleView()
        initBanner()
        doUserVipGiftCenterDetailRequest()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(adapter == memberLevelCouponAdapter){
            val data = adapter.getItem(position) as RightReceiveBean
            // Only coupons with status 1 send a receive request; taps on coupons with any other
            // status are ignored.
            if(data.status == 1){
                doReceiveCoupon(data.id, data.c_type, data)
            }
        }

        if(adapter === homePageDecisionAdapter){
            val bean = adapter.getItem(position) as HomePagePolicyBean
            // The tapped policy bean's type is passed on to the profile page.
            UserDecisionProfileActivity.start(this, this, bean.type)
        }
    }

    override fun setStatusColor() {
        super.setStatusColor()
        // Runs after the base call so the white status bar overrides whatever color the base class
        // set.
        window.setStatusBarColor(Color.WHITE)
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_user_vip_gift_center_detail
    }
}
