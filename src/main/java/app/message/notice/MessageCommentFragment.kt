package app.message.notice

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import app.cache.basket.UserInfoCache
import app.databinding.MessageRecycleViewBinding
import app.mine.adapter.MultiTypeUserAdapter
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.util.AppUtils
import app.util.JsonParser
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.module.mine.model.MessageCenterActivity
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageCommentBean
import cn.belrotec.score.module.mine.model.messagecenter.bean.NoticeCommentItemBean
import net.ybsm.yqds.R
import org.json.JSONException
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.mall.ui.ActionClickListener as RemoveNoticeClickListener
import ui.page.BaseFragment

class MessageCommentFragment : BaseFragment<MessageRecycleViewBinding>(), OnItemChildClickListener {
    @JvmField var page =1
    lateinit var nodeAdapter: MultiTypeUserAdapter

    fun updateUnreadCount(newRead: Int) {
        val cache = getBaseData("user_infoData", UserInfoCache::class.java)
        val info = cache.userInfo
        // Only a positive delta is subtracted; zero or negative resets the count to "0". Example:
        // comments_unread 5 and newRead 1 stores "4". Nothing stops the stored count going below
        // zero.
        if (newRead > 0) {
            info.setComments_unread((info.comments_unread - newRead).toString())
        } else {
            info.setComments_unread("0")
        }
        // The cast throws if this fragment sits in any activity other than MessageCenterActivity.
        val activity = containerActivity as MessageCenterActivity
        activity.updateUnreadBadges()
    }

    fun markAsRead(item: NoticeCommentItemBean): Boolean {
        val unreadItems = mutableListOf(item)
        val allItems = nodeAdapter.data as List<NoticeCommentItemBean>
        // markAsRead always returns true, whatever the request outcome.
        ApiClient.getInstance().listOrders(item.noticeId.toInt(), 1, OnSuccessAndFaultSub(
            MarkReadCallback(item, this, allItems, unreadItems), containerActivity))
        return true
    }

    class MarkReadCallback(
        private val currentItem: NoticeCommentItemBean,
        private val fragment: MessageCommentFragment,
        private val allItems: List<NoticeCommentItemBean>,
        private val unreadItems: List<NoticeCommentItemBean>
    ) : ResponseCallback {

        override fun onSuccess(result: String) {
            // Reads isRead before the loop below sets it to "1", so the badge count drops by one
            // only for an item that was still unread.
            if ("0" == currentItem.isRead) {
                fragment.updateUnreadCount(1)
            }
            for (item in allItems) {
                for (unread in unreadItems) {
                    // notice ids are compared by reference
                    if (item.noticeId === unread.noticeId) {
                        item.isRead = "1"
                        item.isSpace = false
                        break
                    }
                }
            }
            fragment.nodeAdapter.notifyDataSetChanged()
        }

        override fun onEnd() {}

        override fun onFault(errorMsg: String): Boolean = false
    }

    override fun setFragmentLayoutRes(): Int = R.layout.message_recycle_view

    fun loadComments(pageIndex: Int) {
        val itemCount = nodeAdapter.data.size
        ApiClient.getInstance().listHistory(1,pageIndex, OnSuccessAndFaultSub(object :
            ResponseCallback {
            override fun onSuccess(json: String) {
                val responseBean = JsonParser.fromJsonClass(json, MessageCommentBean::class.java)

                val items = mutableListOf<NoticeCommentItemBean>()
                // Only JSONException is caught; any other exception while filling the list reaches
                // the callback unhandled.
                try {
                    // Reset the selection state of each notice before showing it
                    responseBean.notice.forEach { notice ->
                        notice.isSpace = false
                        notice.isSelect = false
                        items.add(notice)
                    }

                    // Load-more is re-enabled on every success so a finished list can page again
                    // after a refresh.
                    nodeAdapter.loadMoreModule.isEnableLoadMore = true
                    // The page field decides between replacing and appending, not the pageIndex
                    // argument, so callers must pass page for the two to agree.
                    if (page == FIRST_PAGE) {
                        nodeAdapter.setList(items)
                        page = FIRST_PAGE
                    } else {
                        nodeAdapter.addData(items)
                    }

                    // Fewer than 10 items marks the end of the list; only a full batch advances
                    // page, so a short last page is never requested twice.
                    if (items.size < 10) {
                        nodeAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        page++
                        nodeAdapter.loadMoreModule.loadMoreComplete()
                    }

                    updateEmptyState()

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFault(errMsg: String): Boolean {
                nodeAdapter.loadMoreModule.isEnableLoadMore = true
                nodeAdapter.loadMoreModule.loadMoreFail()
                return false
            }

            // Runs after both success and fault, so the header or footer spinner closes either
            // way.
            override fun onEnd() {
                mBinding.refreshLayout.closeHeaderOrFooter()
            }
        }, activity))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.mRefreshListener = PagingListener(this, 0)
        // Initialize RecyclerView
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.setBackgroundResource(R.color.live_zq_hy_jqyj_bottom_bg_color)

        nodeAdapter = MultiTypeUserAdapter(2)
        nodeAdapter.addChildClickViewIds(R.id.content, R.id.tv_mark, R.id.tv_delect)
        nodeAdapter.setOnItemChildClickListener(this)
        mBinding.recyclerView.adapter = nodeAdapter
        // The first request starts before the load-more listener is set; its reply lands on the
        // network callback, after initView has finished.
        loadComments(page)
        nodeAdapter.loadMoreModule.setOnLoadMoreListener(PagingListener(this, 1))
        nodeAdapter.loadMoreModule.isEnableLoadMore = true
        nodeAdapter.loadMoreModule.isAutoLoadMore = true
        // With these set, load-more can fire as soon as the first page is shown, even when it does
        // not fill the screen.
        nodeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true

    }

    private fun updateEmptyState() {
        if (nodeAdapter.data.isEmpty()) {
            mBinding.expandableRow.titleText.text = "还没有收到任何消息"
            mBinding.expandableRow.containerLayout.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.expandableRow.containerLayout.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val msg = nodeAdapter.getItem(position) as NoticeCommentItemBean
        if (view.id == R.id.content) {
            // An item with isSpace set only toggles its selection and does not open the match.
            if (msg.isSpace) {
                msg.isSelect = !msg.isSelect
                nodeAdapter.notifyDataSetChanged()
            } else {
                // Only unread items send a mark-read request; the page opens without waiting for
                // it to finish.
                if ("0" == msg.isRead) {
                    markAsRead(msg)
                }
                nodeAdapter.notifyItemChanged(position)
                val context = containerActivity
                val parent = containerActivity
                val scheduleId = msg.scheduleId
                val noticeId = msg.noticeId
                Log.e("MatchDetailActivity", "start: 1")
                RBaseActivity.putParmToNextPage("LIVE_MATCH_ID", scheduleId)
                RBaseActivity.putParmToNextPage("LIVE_MATCH_TYPE", "1")
                // An empty noticeId is passed on as "".
                RBaseActivity.putParmToNextPage("MATCH_FROM_TYPE", if (TextUtils.isEmpty(noticeId)) "" else noticeId)
                RBaseActivity.toNextActivity(context, MatchDetailActivity::class.java, parent)
            }
        }
        // The mark button sends the request even for an item already read; the count drops only if
        // isRead was "0".
        if (view.id == R.id.tv_mark) {
            markAsRead(msg)
        }
        if (view.id == R.id.tv_delect) {
            // Both the context and the dialog views are force-unwrapped, so this throws if the
            // fragment is detached or the layout lacks bt_cancel or bt_delect.
            val dialog = AlertDialog.Builder(context!!).create()
            dialog.setView(View.inflate(context, R.layout.dialog_remove_layout, null))
            val attributes = dialog.window!!.attributes
            dialog.window!!.attributes = attributes
            dialog.show()
            dialog.findViewById<View>(R.id.bt_cancel)!!.setOnClickListener {
                dialog.dismiss()
            }
            dialog.findViewById<View>(R.id.bt_delect)!!.setOnClickListener(
                RemoveNoticeClickListener(this, msg, dialog))
        }
    }

    companion object {
        const val FIRST_PAGE = 1
    }

    override fun registerMessageReceiver() {

    }

    override fun unRegisterMessageReceiver() {

    }

    override fun setFragmentContainerResId(): Int = 0
}
