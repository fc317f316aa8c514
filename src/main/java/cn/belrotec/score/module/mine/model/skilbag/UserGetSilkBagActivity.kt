/*
 * Shows ways to earn points: an activity with the user's current points, tappable entries and a
 * paged points-detail list. On start it wires the entries, creates the list adapter once, then
 * fetches share config, and only when that request succeeds is the first detail page requested.
 * Later pages come from the adapter's load-more listener, which calls the same request, while
 * UserCoinDetailCallback fills the list and advances page. The five share entries do nothing until
 * the config has arrived, and the other entries open other screens.
 */
package cn.belrotec.score.module.mine.model.skilbag

import app.mine.adapter.CoinDetailAdapter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import app.cache.basket.UserInfoCache
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.extend.HotExpertPlanActivity
import cn.belrotec.score.module.mall.MallPointsActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.bean.UserGetSilkBagBean
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity
import cn.belrotec.score.view.ShareCommentWindow
import app.databinding.ListLayoutBindingBase
import app.util.JsonParser
import net.ybsm.yqds.R
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.prefs.PrefsHelper

/**
 * 获取积分
 */
class UserGetSilkBagActivity : RBaseActivity<ListLayoutBindingBase>(), View.OnClickListener {

    /**
     * Share config from getConfigData; it is null until that request succeeds, and onClick's share
     * entries check it before use.
     */
    var silkBagBean: UserGetSilkBagBean? = null

    override fun initEventAndData(savedInstanceState: Bundle?) {
        toolBar.backView.setOnClickListener { finish() }
        toolBar.titleView.text = "获取积分"
        toolBar.apply {
            rightView.text = "明细"
            // The detail label gets text but stays hidden.
            rightView.visibility = View.GONE
        }

        // Points text comes from the cached user info and is left as it is when there is no
        // userInfo.
        val userInfoData = getBaseData(
            "user_infoData",
            UserInfoCache::class.java
        ) as UserInfoCache
        userInfoData.userInfo?.let {
            mBinding.subtitleText.text = it.points
        }

        // All ten entries and the title go to onClick, which tells them apart by view identity.
        mBinding.containerLayout1.setOnClickListener(this)
        mBinding.containerLayout3.setOnClickListener(this)
        mBinding.containerLayout4.setOnClickListener(this)
        mBinding.containerLayout5.setOnClickListener(this)
        mBinding.containerLayout6.setOnClickListener(this)
        mBinding.containerLayout7.setOnClickListener(this)
        mBinding.containerLayout8.setOnClickListener(this)
        mBinding.containerLayout9.setOnClickListener(this)
        mBinding.containerLayout10.setOnClickListener(this)
        mBinding.containerLayout2.setOnClickListener(this)
        mBinding.titleText.setOnClickListener(this)
        mBinding.itemList.layoutManager = LinearLayoutManager(this)
        // The guard keeps a single adapter and a single load-more listener if this setup runs
        // again.
        if (adapter == null) {
            adapter = CoinDetailAdapter()
            mBinding.itemList.adapter = adapter
            // Each load-more request reuses getUserCoinDetail with the current page, which the
            // callback moved on after a full page.
            adapter!!.loadMoreModule.setOnLoadMoreListener {
                getUserCoinDetail()
            }
            adapter!!.loadMoreModule.isEnableLoadMore = true
            adapter!!.loadMoreModule.isAutoLoadMore = true
            // Load-more does not trigger while the list is shorter than the screen, so a short
            // first page does not cause an extra request.
            adapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
        // Config is fetched before any detail page, since getUserCoinDetail is first called from
        // its success handler.
        getConfigData()
    }

    private fun getConfigData() {
        ApiClient.getInstance().getShare(OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onSuccess(result: String) {
                silkBagBean = JsonParser.fromJsonClass(result, UserGetSilkBagBean::class.java)
                // Because of this chaining, a config failure also leaves the detail list empty.
                getUserCoinDetail()
            }

            override fun onFault(errorMsg: String): Boolean {
                // A failure leaves silkBagBean null, so the share entries stay inactive and no
                // detail page is requested.
                return false
            }

            override fun onEnd() {
            }

        }, this, true))
    }

    /**
     * Next page to request, starting at 1; UserCoinDetailCallback reads it to choose between
     * replacing and appending, and increments it.
     */
    @JvmField var page = 1
    var adapter: CoinDetailAdapter? = null
    private fun getUserCoinDetail() {
        // An empty stored value ends here with no request, so no callback runs and page is
        // unchanged.
        var sgin = PrefsHelper.get("LAST_SGIN", " ") as String
        if (TextUtils.isEmpty(sgin)) {
            return
        }
        ApiClient.getInstance().postPointsDetail(sgin, page, OnSuccessAndFaultSub(UserCoinDetailCallback(this)))
    }

    override fun getLayoutID(): Int = R.layout.activity_user_get_skil_bag

    override fun setFragmentContainerResId(): Int = 0

    override fun onClick(v: View) {
        // Entries 1 and 3 to 6 share the matching config item's title, description, url and cover;
        // a tap before the config arrives does nothing.
        if (v == mBinding.containerLayout1) {
            silkBagBean?.let {
                val title = it.king.title
                val content = it.king.desc
                val url = it.king.url
                Log.d(TAG, url)
                ShareCommentWindow.showWithThumb(
                    title,
                    content,
                    url,
                    null,
                    silkBagBean!!.king.cover
                )
            }
        }
        if (v == mBinding.containerLayout3) {
            // 大转盘
            silkBagBean?.let {
                val title = it.turn.title
                val content = it.turn.desc
                val url = it.turn.url
                Log.d(TAG, url)
                ShareCommentWindow.showWithThumb(
                    title,
                    content,
                    url,
                    null,
                    silkBagBean!!.turn.cover
                )
            }
        }
        if (v == mBinding.containerLayout4) {
            //在线竞猜
            silkBagBean?.let {
                val title = it.guess.title
                val content = it.guess.desc
                val url = it.guess.url
                Log.d(TAG, url)
                ShareCommentWindow.showWithThumb(
                    title,
                    content,
                    url,
                    null,
                    silkBagBean!!.guess.cover
                )
            }
        }
        if (v == mBinding.containerLayout5) {
            silkBagBean?.let {
                val title = it.expert.title
                val content = it.expert.desc
                val url = it.expert.url
                Log.d(TAG, url)
                ShareCommentWindow.showWithThumb(
                    title,
                    content,
                    url,
                    null,
                    silkBagBean!!.expert.cover
                )
            }
        }
        if (v == mBinding.containerLayout6) {
            silkBagBean?.let {
                val title = it.live.title
                val content = it.live.desc
                val url = it.live.url
                Log.d(TAG, url)
                ShareCommentWindow.showWithThumb(
                    title,
                    content,
                    url,
                    null,
                    silkBagBean!!.live.cover
                )
            }
        }
        // Entries 7 and 10 both open UserReChargeMainActivity.
        if (v == mBinding.containerLayout7) {
            toNextActivity(this, UserReChargeMainActivity::class.java, this)
        }
        if (v == mBinding.containerLayout8) {
            toNextActivity(
                this,
                HotExpertPlanActivity::class.java,
                this
            )
        }
        if (v == mBinding.containerLayout9) {
            putParmToNextPage("MALLTYPE", "-1")
            toNextActivity(
                this,
                MallPointsActivity::class.java,
                this
            )
        }
        if (v == mBinding.containerLayout10) {
            toNextActivity(
                this,
                UserReChargeMainActivity::class.java,
                this
            )
        }
        if (v == mBinding.containerLayout2) {
            UserMemberActivity.start(this, this)
        }
        if (v == mBinding.titleText) {
            // The title opens the rule article in UserUniversityDetailActivity, passing the rule
            // text resource as the second string.
            UserUniversityDetailActivity.open(
                this, this, "https://app.example/University/article.html?id=78&v=20210426&sign=", resources.getString(R.string.skilbag_rule_text), ""
            )
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
