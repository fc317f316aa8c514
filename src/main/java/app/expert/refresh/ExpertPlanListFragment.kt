/*
 * Shows expert plans in a pull-to-refresh list with automatic paging, using the same pageNo scheme
 * as the favorites list. loadPlans requests page pageNo, and PlanLoadCallback flags each parsed
 * plan as a user plan. It replaces the list for page 1 or appends otherwise, advancing pageNo only
 * after a full page of 10. Tapping a row opens one of two detail screens chosen by play_type and
 * bumps the row's read count once.
 */
package app.expert.refresh

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.ExpertPlanAdapter
import app.api.ApiClient
import app.databinding.BaseRefreshListBinding
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.util.JsonParser
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean
import net.ybsm.yqds.R
import org.json.JSONArray
import org.json.JSONException
import ui.page.BaseFragment

/**
 * 专家方案列表 fragment
 */
class ExpertPlanListFragment : BaseFragment<BaseRefreshListBinding>(),
    OnItemClickListener {

    /**
     * Next page to request; 1 means the response replaces the list, and it rises by one after each
     * page of 10.
     */
    @JvmField var pageNo = 1
    lateinit var nodeAdapter: ExpertPlanAdapter

    companion object {
        const val FIRST_PAGE = 0
        private const val REFRESH_PAGE = 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置刷新触发监听
        mBinding.refreshLayout.setOnRefreshListener(ExpertRefreshDelegate(this, FIRST_PAGE))
        //设置列表
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        nodeAdapter = ExpertPlanAdapter()
        nodeAdapter.setOnItemClickListener(this)
        mBinding.recyclerView.adapter = nodeAdapter
        //设置加载更多触发监听
        nodeAdapter.loadMoreModule.setOnLoadMoreListener(ExpertRefreshDelegate(this, 1))
        nodeAdapter.loadMoreModule.isAutoLoadMore = true

        //不足一屏时不自动加载更多
        nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        loadPlans()
    }

    /**
     * 开始加载专家方案信息
     */
    fun loadPlans() {
        // pageNo is sent as the page and also fixed in the callback as its type, deciding replace
        // versus append.
        ApiClient.getInstance().loadExpertPlans(
            pageNo,
            OnSuccessAndFaultSub(
                PlanLoadCallback(
                    pageNo,
                    this
                ), mContext, true
            )
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as ExpertPersonPlansBean
        val id = bean.id
        // Rows without an id open no detail screen, but the read-count update below still runs for
        // them.
        if (!TextUtils.isEmpty(id)) {
            var type = 0
            val playe_type = bean.play_type
            try {
                // A play_type that is not an integer leaves type at 0, which opens the normal plan
                // detail.
                type = playe_type.toInt()
            } catch (e: NumberFormatException) {
            }
            // Example: play_type "6" opens the rope plan detail; "3" or "abc" opens the standard
            // plan detail.
            if (type > 5) {
                ExpertRopePlanDetailActivity.openRopePlanDetail(mContext, activity, id, "0")
            } else {
                ExpertPlanDetailActivity.openPlanDetail(mContext, activity, id, "0")
            }
        }
        // is_self guards the bump so the count rises only on the first tap: total_read "12"
        // becomes "13", and later taps leave it.
        if (!bean.isIs_self) {
            bean.isIs_self = true
            //更新
            bean.total_read =
                (bean.total_read.toInt() + 1).toString()
            // Redraws every row so the new read count appears.
            adapter.notifyDataSetChanged()
        }
    }

    private class PlanLoadCallback(
        private val type: Int,
        private val fragment: ExpertPlanListFragment
    ) :
        ResponseCallback {

        override fun onSuccess(result: String) {
            val list: MutableList<ExpertPersonPlansBean> =
                ArrayList()
            try {
                val jsonArray = JSONArray(result)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val bean: ExpertPersonPlansBean =
                        JsonParser.fromJsonClass(
                            jsonObject.toString(),
                            ExpertPersonPlansBean::class.java
                        )
                    // Set on every plan from this list before it reaches the adapter.
                    bean.isUser_plan = true
                    list.add(bean)
                }
                // Example: page 1 with 10 plans replaces the list, resets pageNo to 1 and then
                // bumps it to 2. A later page with 3 plans is appended and ends load more.
                if (type == REFRESH_PAGE) {
                    fragment.nodeAdapter.setList(list)
                    if (list.size == 0) {
                        fragment.nodeAdapter.setEmptyView(R.layout.empty_view)
                    }
                    fragment.pageNo = REFRESH_PAGE
                } else {
                    fragment.nodeAdapter.addData(list)
                }
                // A short page is treated as the end, and loadMoreEnd stops further loading.
                if (list.size < 10) {
                    fragment.nodeAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    fragment.pageNo++
                    fragment.nodeAdapter.loadMoreModule.loadMoreComplete()
                }
            } catch (e: JSONException) {
                // On a parse failure nothing reaches the adapter and load-more state is left as it
                // was.
                e.printStackTrace()
            }
        }

        override fun onFault(errorMsg: String): Boolean {
            return false
        }

        override fun onEnd() {
            // Stops the refresh indicator after both refresh and load-more requests.
            fragment.mBinding.refreshLayout.finishRefresh()
        }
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
}
