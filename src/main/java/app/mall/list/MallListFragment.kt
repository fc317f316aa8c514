/*
 * Shows mall items of one type in a two-column staggered grid, with pull-to-refresh and load-more
 * paging. initView reads the type from the arguments, wires the grid, load-more and refresh
 * listeners, and then loads the first page. Refresh, load-more and the response callback all share
 * pageIndex. The callback replaces the list on page 1 or appends later pages, and it moves to the
 * next page only after a full page of 30 items arrives. A failure marks load-more as failed, and
 * the end of each request stops the refresh indicator.
 */
package app.mall.list

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.ApiClient
import app.databinding.BaseRefreshListBinding
import app.mall.adapter.MallMainShopAdapter
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.util.JsonParser
import cn.belrotec.score.module.ai.model.ItemClickDispatcher
import cn.belrotec.score.module.mall.bean.MallMainShopBean
import net.ybsm.yqds.R
import ui.page.BaseFragment

class MallListFragment : BaseFragment<BaseRefreshListBinding>() {


    /**
     * This is the 1-based page that the next request asks for.
     */
    private var pageIndex = 1

    private val adapter : MallMainShopAdapter by lazy {
        MallMainShopAdapter()
    }
    /**
     * This stays 0 when the fragment has no arguments.
     */
    private var mallType = 0

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun registerMessageReceiver() {
    }

    override fun unRegisterMessageReceiver() {
    }


    override fun setFragmentLayoutRes(): Int {
        return R.layout.common_recycle_status_view
    }

    override fun setFragmentContainerResId(): Int {
        return 0
    }

    fun initValueFromPrePage() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { mallType = it.getInt("MALLTYPE") }
        mBinding.recyclerView.setBackgroundColor(Color.parseColor("#F5F6F9"))
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // These padding values are raw pixels, not dp.
        mBinding.recyclerView.setPadding(14,0,14,0)
        mBinding.recyclerView.layoutManager = staggeredGridLayoutManager

        mBinding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMallData()
        }
        // Load-more can fire even when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true

        adapter.setOnItemClickListener(ItemClickDispatcher(this))

        mBinding.refreshLayout.setOnRefreshListener {
            // The page is reset before the list is cleared, so the coming response takes the
            // replace branch and may show the empty view.
            pageIndex = 1
            adapter.setList(listOf())
            loadMallData()
        }
        loadMallData()
    }

    private fun loadMallData() {
        ApiClient.instance.getMallData(mallType, pageIndex, OnSuccessAndFaultSub(object : ResponseCallback {
                override fun onSuccess(result: String?) {
                    val info = JsonParser.fromJsonClass(result, MallMainShopBean::class.java)
                    var showEmptyView = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // For example, page 1 returns 30 items: they replace the list and pageIndex
                    // becomes 2. Page 2 then returns 12 items: they are appended, load-more ends,
                    // and pageIndex stays 2.
                    if (pageIndex == 1) {
                        adapter.setList(info.data)
                        showEmptyView = info.data.size ==0
                        pageIndex = 1
                    } else {
                        adapter.addData(info.data)
                    }

                    // a page shorter than 30 items is the last one
                    if (info.data.size < 30) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        pageIndex += 1
                        adapter.loadMoreModule.loadMoreComplete()
                    }

                    // The empty view is set only when page 1 came back empty. Otherwise any empty
                    // view from an earlier empty result is removed, so it does not sit beside new
                    // data.
                    if(showEmptyView){
                        adapter.setEmptyView(R.layout.custom_empty_view1)
                    }
                    else if(adapter.hasEmptyView()){
                        adapter.removeEmptyView()
                    }
                }

                override fun onFault(err: String?): Boolean {
                    // pageIndex was not advanced, so the next load-more after a failure asks for
                    // the same page again.
                    adapter.loadMoreModule.loadMoreFail()
                    return false
                }

                override fun onEnd() {
                    mBinding.refreshLayout.finishRefresh()
                }

            }, requireContext()))
    }

}
