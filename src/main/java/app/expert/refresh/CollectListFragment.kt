/*
 * Shows the user's favorited videos in a pull-to-refresh list that loads more pages while
 * scrolling. loadCollects requests page pageNo, and CollectLoadCallback replaces the list for page
 * 1 or appends otherwise. It advances pageNo only after a full page of 10, so pageNo decides both
 * the next page requested and how its result is applied. Row clicks toggle the favorite or open
 * sharing, and playback is released on pause or when a playing row scrolls off.
 */
package app.expert.refresh

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import app.databinding.BaseRefreshListBinding
import app.mine.adapter.VideoListAdapter
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.util.JsonParser
import cn.jzvd.Jzvd
import cn.belrotec.score.module.mine.model.bean.VideoCollectBaseBean
import cn.belrotec.score.module.mine.model.mycollect.VideoFavoriteCallback
import cn.belrotec.score.view.ShareCommentWindow
import net.ybsm.yqds.R
import org.json.JSONArray
import org.json.JSONException
import ui.page.BaseFragment

/**
 * 收藏视频列表 fragment
 */
class CollectListFragment : BaseFragment<BaseRefreshListBinding>(), OnItemChildClickListener {

    /**
     * Next page to request; it starts at 1 so the first response replaces the list, and it rises
     * by one after each full page.
     */
    @JvmField var pageNo = 1
    lateinit var nodeAdapter: VideoListAdapter

    companion object {
        const val FIRST_PAGE = 0
        /**
         * Page value at which a response replaces the adapter data instead of appending; it equals
         * the starting pageNo.
         */
        private const val REFRESH_PAGE = 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置刷新触发监听
        mBinding.refreshLayout.setOnRefreshListener(TypeRefreshDelegate(this, REFRESH_PAGE))
        //设置列表
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        nodeAdapter = VideoListAdapter(app.ui.listeners.PlayCountListener())
        // Only clicks on these child views reach onItemChildClick; video_player has no branch
        // there, so clicks on it do nothing in this fragment.
        nodeAdapter.addChildClickViewIds(
            R.id.video_player,
            R.id.cb_focus, R.id.iv_share
        )
        nodeAdapter.setOnItemChildClickListener(this)
        mBinding.recyclerView.adapter = nodeAdapter
        //设置加载更多触发监听
        nodeAdapter.loadMoreModule.setOnLoadMoreListener(TypeRefreshDelegate(this, 0))
        nodeAdapter.loadMoreModule.isAutoLoadMore = true

        //不足一屏时不自动加载更多
        nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        // Releases the playing video when its row detaches from the window while scrolling.
        mBinding.recyclerView.addOnChildAttachStateChangeListener(VideoAttachStateListener())

        loadCollects()
    }

    /**
     * 开始加载收藏的视频
     */
    fun loadCollects() {
        // pageNo is passed both as the requested page and as the callback's type, so a later
        // change to pageNo does not alter how this response is applied.
        ApiClient.getInstance().loadCollects(
            pageNo,
            OnSuccessAndFaultSub(
                CollectLoadCallback(
                    pageNo,
                    this
                ), mContext, true
            )
        )
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = nodeAdapter.data[position]
        when (view.id) {
            R.id.cb_focus -> {
                val id = bean.id
                // Maps the current is_fav to the request value: 0 sends 1, while 1 and any other
                // value send 2.
                val isCollect: Int = when (bean.is_fav) {
                    0 -> 1
                    1 -> 2
                    else -> 2
                }
                ApiClient.getInstance().collect(
                    id,
                    isCollect,
                    OnSuccessAndFaultSub(
                        VideoFavoriteCallback(bean, isCollect, view),
                        mContext
                    )
                )
            }
            R.id.iv_share -> {
                val wxshare = bean.wxshare
                // Passes the row's wxshare title, v_titleX, url and v_coverX, with null in the
                // fourth position.
                ShareCommentWindow.showWithThumb(
                    wxshare.getTitle(),
                    wxshare.getV_titleX(),
                    wxshare.getUrl(),
                    null,  wxshare.getV_coverX()
                )
            }
        }
    }

    private class CollectLoadCallback(
        private val type: Int,
        private val fragment: CollectListFragment
    ) :
        ResponseCallback {

        override fun onSuccess(result: String) {
            val list: MutableList<VideoCollectBaseBean> =
                ArrayList()
            try {
                // A malformed body or element throws JSONException, caught below, so neither the
                // list nor the load-more state changes for that response.
                val jsonArray = JSONArray(result)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val bean: VideoCollectBaseBean =
                        JsonParser.fromJsonClass(
                            jsonObject.toString(),
                            VideoCollectBaseBean::class.java
                        )
                    list.add(bean)
                }
                // Example: page 1 with 10 items replaces the list, sets pageNo to 1, then bumps it
                // to 2. Page 2 with 4 items is appended and ends load more, leaving pageNo at 2.
                if (type == REFRESH_PAGE) {
                    fragment.nodeAdapter.setList(list)
                    if (list.size == 0) {
                        fragment.nodeAdapter.setEmptyView(R.layout.empty_view)
                    }
                    fragment.pageNo = REFRESH_PAGE
                } else {
                    fragment.nodeAdapter.addData(list)
                }
                // Fewer than 10 items marks the last page; loadMoreEnd stops further load-more
                // triggers.
                if (list.size < 10) {
                    fragment.nodeAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    fragment.pageNo++
                    fragment.nodeAdapter.loadMoreModule.loadMoreComplete()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onFault(errorMsg: String): Boolean {
            return false
        }

        override fun onEnd() {
            // Finishes the pull-to-refresh indicator for every request through this callback,
            // load-more ones included.
            fragment.mBinding.refreshLayout.finishRefresh()
        }
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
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
