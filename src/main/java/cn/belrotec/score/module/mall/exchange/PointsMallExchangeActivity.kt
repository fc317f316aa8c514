/*
 * Shows a paged list of mall exchange records. loadData asks MallService.getOrderList for one
 * page, and its callback either replaces or extends the adapter's rows depending on the current
 * page. The page counter is the only state kept between calls: it starts at FIRST_PAGE and moves
 * on only when a full page arrives. initEventAndData sets up the toolbar, starts the first load,
 * then attaches the adapter, load-more handling, the refresh listener and item clicks, handing
 * this activity to each listener object.
 */
package cn.belrotec.score.module.mall.exchange

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import app.dialog2.ClickHandler
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.ai.model.ItemClickDispatcher
import cn.belrotec.score.module.mall.bean.MallMainShopBean
import app.databinding.BaseRefreshListBinding
import exchange.ExchangeAdapter
import app.mall.exchange.PointsMallListener
import net.ybsm.yqds.R
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.net.RetrofitManager
import app.prefs.PrefsHelper
import app.api2.MallService
import app.util.JsonParser

class PointsMallExchangeActivity : RBaseActivity<BaseRefreshListBinding>() {

    /**
     * Page number sent with the next request. Page 1 means the response replaces the list, and any
     * other value appends to it. It is a public field, so a caller can set it back to FIRST_PAGE
     * before calling loadData to start over.
     */
    @JvmField var page = FIRST_PAGE
    val adapter by lazy { ExchangeAdapter() }

    fun loadData() {
        ApiClient.getInstance()
        val subscriber = OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onSuccess(json: String?) {
                val info = JsonParser.fromJsonClass(json, MallMainShopBean::class.java)
                adapter.loadMoreModule.isEnableLoadMore = true
                var isEmpty = false
                // Example: a first response of 30 items replaces the rows, page becomes 2 and
                // load-more stays open. A second response of 12 items is appended, load-more ends
                // and page stays at 2.
                if (page == 1) {
                    adapter.setList(info.data)
                    isEmpty = info.data.size == 0
                    page = 1
                } else {
                    adapter.addData(info.data)
                }
                // A short page means there is nothing more to load
                if (info.data.size < 30) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    page++
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // The empty view is set only after an empty first page. A non-empty or later page
                // removes one left over from before.
                if (isEmpty) {
                    adapter.setEmptyView(R.layout.custom_empty_view1)
                } else {
                    if (adapter.hasEmptyView()) {
                        adapter.removeEmptyView()
                    }
                }
            }

            // Stops the pull-to-refresh indicator; no other place in this class does so.
            override fun onEnd() {
                mBinding.refreshLayout.finishRefresh()
            }

            override fun onFault(quickMsg: String?): Boolean {
                return false
            }

        }, this)
        // Each request carries the sign stored in preferences and the current page, so page must
        // already hold the wanted value when loadData is called.
        val lastSign = PrefsHelper.get("LAST_SGIN", " ") as String
        val serviceCache = RetrofitManager.serviceCache
        val retrofitManager = RetrofitManager.Holder.INSTANCE
        retrofitManager.subscribe(retrofitManager.create(MallService::class.java).getOrderList(lastSign, page), subscriber)
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        toolBar.backView.setOnClickListener(ClickHandler(this))
        toolBar.titleView.text = "全部"
        toolBar.rightView.visibility = View.GONE
        loadData()
        mBinding.apply {
            recyclerView.setBackgroundColor(Color.parseColor("#F5F6F9"))
            recyclerView.layoutManager = LinearLayoutManager(this@PointsMallExchangeActivity)
            recyclerView.adapter = adapter
            adapter.loadMoreModule.setOnLoadMoreListener(PointsMallListener(this@PointsMallExchangeActivity, 1))
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.isAutoLoadMore = true
            refreshLayout.mRefreshListener = PointsMallListener(this@PointsMallExchangeActivity, 0)
            adapter.setOnItemClickListener(ItemClickDispatcher(this@PointsMallExchangeActivity))
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.common_recycle_status_view
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    companion object {
        const val FIRST_PAGE = 1
    }
}
