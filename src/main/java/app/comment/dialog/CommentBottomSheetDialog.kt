/*
 * A bottom-sheet dialog that lists comments, posts new comments and replies, and offers shield,
 * delete and report actions on a comment. openNotice picks the mode: with an empty noticeId it
 * pages through the comment list via loadComments, otherwise it fetches a single thread by id. A
 * successful post resets pageNum to 1 and reloads in whichever mode is active, so the new comment
 * replaces the shown list rather than being appended. Reply and action sub-dialogs are created
 * lazily, kept in fields and reused, and every request sends the stored sign and tabChecked.
 */
package app.comment.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CommentAdapter
import app.api2.VideoApi
import store.DataStore
import app.databinding.RecyclerPanelBinding
import app.listeners2.TaggedCallback
import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.net.RetrofitManager
import CommentItems.CommentItemNode
import CommentItems.CommentNode as CommentMainNode
import app.prefs.PrefsHelper
import app.api2.ApiService
import comment.dialog.CommentActionDialog
import comment.dialog.ReplyDialogFragment
import com.chad.library.adapter.base.entity.node.BaseNode as CommentNode
import app.util.JsonParser
import app.util.ToastUtil
import app.widget.BehaviorClickListener
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.ai.model.ChildClickDispatcher
import cn.belrotec.score.module.ai.model.ItemClickDispatcher
import app.cache.basket.UserInfoCache
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentChildBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentMainBean
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportActivity
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean
import cn.belrotec.score.module.mine.model.login.LoginActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.ybsm.yqds.R

class CommentBottomSheetDialog(val mContext: Context) :
    BottomSheetDialog(mContext, R.style.BottomSheetDialog) {

    /**
     * Starts empty; items arrive through setList or addData once a response is parsed.
     */
    val adapter by lazy {
        CommentAdapter(mutableListOf())
    }
    /**
     * An empty value selects paged list mode; a non-empty value is parsed as an integer comment id
     * and selects single-thread mode.
     */
    var noticeId = ""
    /**
     * The next page to request. It is 1 for a fresh load and advances only after a full page
     * arrives.
     */
    var pageNum = 1

    companion object {
        const val DEFAULT_ID = 0
    }

    var actionDialog: CommentActionDialog? = null
    var replyDialog: ReplyDialogFragment? = null
    var commentMainBean: CommentMainBean? = null
    /**
     * Inflated with no parent, so the root view gets its layout params only when setContentView
     * attaches it.
     */
    @JvmField val binding: RecyclerPanelBinding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext), R.layout.dialog_comment_bottomsheet, null, false
    )
    /**
     * Sent with every request and reused as the match id when a report is opened.
     */
    var tabChecked: Int = 0
    var childBean: CommentChildBean? = null

    init {
        setContentView(binding.getRoot())
        setCanceledOnTouchOutside(true)
        binding.buttonConfirm.setOnClickListener(CommentSubmitClickListener(this, 0))
        binding.textTitle.setOnClickListener(CommentSubmitClickListener(this, 1))
        binding.recyclerList.layoutManager = LinearLayoutManager(mContext)
        // Row clicks, long clicks and clicks on the child views listed below are all routed back
        // to this dialog through small listener objects.
        adapter.setOnItemClickListener(ItemClickDispatcher(this))
        adapter.setOnItemLongClickListener(CommentItemLongClickListener(this))
        adapter.addChildClickViewIds(
            R.id.ll_like,
            R.id.iv_like,
            R.id.tvExpandNum,
            R.id.tv_stow,
            R.id.iv_avatar
        )
        adapter.setOnItemChildClickListener(ChildClickDispatcher(this))
        binding.recyclerList.adapter = adapter
        // commentMainBean is still null here, so this installs an empty list.
        adapter.setList(buildCommentItems())
        // The content root's parent exists only after setContentView above, so this must stay
        // after that call.
        BottomSheetBehavior.from(binding.root.parent as View).apply {
            // -1 lets the behavior pick the peek height automatically
            peekHeight = -1
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Reads the input text and posts it, choosing ids from the node type. A null node posts a
     * top-level comment (0, 0). A main node uses its own commentId as both parent and target. An
     * item node sends its parentId and commentId. Empty input shows a toast and posts nothing.
     * Non-numeric ids make Integer.parseInt throw. The input is cleared right after the request is
     * dispatched, before any response arrives.
     */
    fun submitComment(node: CommentNode?) {
        val comment = binding.textTitle.text.toString()
        if (TextUtils.isEmpty(comment)) {
            Toast.makeText(context, "数据不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        when (node) {
            null -> {
                postComment(comment, 0, 0, node)
            }
            is CommentMainNode -> {
                val dataBean = node.commentBean
                postComment(comment, Integer.parseInt(dataBean.commentId), Integer.parseInt(dataBean.commentId), node)
            }
            is CommentItemNode -> {
                val dataBean = node.commentBean
                val dataBeanParentId = Integer.parseInt(dataBean.parentId)
                val dataBeanId = Integer.parseInt(dataBean.commentId)
                postComment(comment, dataBeanParentId, dataBeanId, node)
            }
        }
        binding.textTitle.setText("")
    }

    /**
     * Wraps each entry of commentMainBean.list in a main node with an empty child list. When no
     * bean has been loaded, the early return inside apply yields an empty list.
     */
    fun buildCommentItems(): Collection<CommentNode> {
        return mutableListOf<CommentNode>().apply {
            if (commentMainBean == null) {
                return this
            }
            val indices = commentMainBean?.list?.indices
            for (i in indices!!) {
                add(CommentMainNode(ArrayList(), commentMainBean!!.list[i]))
            }
        }
    }

    /**
     * In paged mode, the load-more listener and auto-loading are wired here, and the first page is
     * requested. In single-thread mode, CommentByIdCallback receives the response, and load-more
     * is never enabled. The dialog is shown in both modes, without waiting for the response.
     */
    fun openNotice(cTab: Int, noticeId: String) {
        this.tabChecked = cTab
        this.noticeId = noticeId
        if (TextUtils.isEmpty(noticeId)) {
            adapter.loadMoreModule.setOnLoadMoreListener(TaggedCallback(this))
            adapter.loadMoreModule.isAutoLoadMore = true
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadComments()
        } else {
            val id = Integer.parseInt(noticeId)
            val observer = OnSuccessAndFaultSub(CommentByIdCallback(this), mContext)
            val sign = PrefsHelper.get("LAST_SGIN", " ") as String?
            val client = RetrofitManager.Holder.INSTANCE
            client.subscribe(client.create(VideoApi::class.java).getCommentsByCommentId(sign, tabChecked, id), observer)
        }
        show()
    }

    /**
     * Replies are refused silently when replyStatus is "1" or "2", the same values that
     * loadComments uses to lock the input. After that, the user must be logged in (otherwise the
     * login screen opens) and not muted (otherwise the mute message is shown).
     */
    fun showReplyDialog(node: CommentNode?, hitStr: String?) {
        val isReply = commentMainBean?.replyStatus
        if ("1" == isReply || "2" == isReply) return

        // Assumes the store holds a UserInfoCache under this key; the cast fails otherwise.
        val userInfo: UserInfoDataBean? =
            (DataStore.getInstance().get("user_infoData") as UserInfoCache).userInfo
        var canReply = false
        if (userInfo == null) {
            ToastUtil.showShort("用户未登录，请登录")
            LoginActivity.startLogin(mContext, getOwnerActivity(), "0", "", "")
        } else if ("1" == userInfo.is_mute) {
            ToastUtil.showShort(userInfo.mute_expire_str)
        } else {
            canReply = true
        }
        if (!canReply) return

        // The existing reply dialog is reused while it lives. Its onDismiss clears the field, so
        // the next open builds a fresh one seeded with the current input text and hint.
        if (replyDialog == null) {
            val content = binding.textTitle.text.toString()
            val arg = Bundle().apply {
                putString("content", content)
                putString("HITSTR", hitStr)
            }
            replyDialog = ReplyDialogFragment().apply {
                arguments = arg
                listener = object : ReplyDialogFragment.OnCommentSendListener {
                    // The reply text is copied into the main input so submitComment can read, post
                    // and clear it. The node is the one captured when this reply dialog was built.
                    override fun onSend(reply: String?) {
                        binding.textTitle.setText(reply)
                        submitComment(node)
                    }

                    override fun onDismiss() {
                        replyDialog = null
                    }
                }
            }
        }
        val activity: FragmentActivity? = mContext as AppCompatActivity?
        if (activity != null) {
            replyDialog!!.show(activity.supportFragmentManager, replyDialog!!.tag)
        }
    }

    /**
     * Sends the comment with the given ids. Only a successful response triggers a reload, and that
     * reload follows the mode chosen by noticeId.
     */
    fun postComment(comment: String, parentId: Int, commentId: Int, node: CommentNode?) {
        val observer = OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onSuccess(result: String) {
                // After a successful post, the list is reloaded from page 1 (or the single thread
                // is fetched again), which replaces the current items rather than appending to
                // them. This is how the new comment appears in its place.
                pageNum = 1
                if (TextUtils.isEmpty(noticeId)) {
                    loadComments()
                } else {
                    val client = RetrofitManager.Holder.INSTANCE
                    client.subscribe(
                        client.create(VideoApi::class.java).getCommentsByCommentId(PrefsHelper.get("LAST_SGIN", " ") as String?, tabChecked, Integer.parseInt(noticeId)),
                        OnSuccessAndFaultSub(CommentByIdCallback(this@CommentBottomSheetDialog), mContext)
                    )
                }
            }

            override fun onFault(errorMsg: String) = false

            override fun onEnd() {
            }

        }, mContext, true)
        val sign = PrefsHelper.get("LAST_SGIN", " ") as String?
        val client = RetrofitManager.Holder.INSTANCE
        client.subscribe(
            client.create(VideoApi::class.java).addComment(sign, tabChecked, comment, parentId, commentId),
            observer
        )
    }

    /**
     * In single-thread mode there is nothing to page, so the load-more state is closed and no
     * request is made.
     */
    fun loadComments() {
        if (!TextUtils.isEmpty(noticeId)) {
            adapter.loadMoreModule.loadMoreEnd(false)
            adapter.loadMoreModule.loadMoreComplete()
            return
        }
        val observer = OnSuccessAndFaultSub(object : ResponseCallback {
            override fun onSuccess(result: String) {
                // Each response replaces commentMainBean, so buildCommentItems below wraps only
                // this page's entries.
                commentMainBean = JsonParser.fromJson(result, CommentMainBean::class.java)
                // A null bulletin leaves the subtitle as it was; an empty one hides it.
                if (commentMainBean!!.bulletin != null) {
                    binding.textSubtitle.text = commentMainBean!!.bulletin
                    binding.textSubtitle.visibility = if (commentMainBean!!.bulletin!!.isNotEmpty()) View.VISIBLE else View.GONE
                }
                // Page 1 replaces the list, and later pages append to it. The empty view is set
                // only when a first page reports a count of 0.
                if (pageNum == 1) {
                    adapter.setList(buildCommentItems())
                    if (commentMainBean!!.count == 0) {
                        adapter.setEmptyView(R.layout.empty_view)
                    }
                    pageNum = 1
                } else {
                    adapter.addData(buildCommentItems())
                }
                // A count under 10 is treated as the last page. For example, with pageNum 1 and a
                // count of 10, pageNum becomes 2 and the next load-more call appends page 2.
                if (commentMainBean!!.count < 10) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    pageNum++
                    adapter.loadMoreModule.loadMoreComplete()
                }

                // Status "1" and status "2" both disable the input and the send button and rewrite
                // the empty-view text, each with its own message. Any other value leaves the
                // controls as they are.
                commentMainBean?.let {
                    if ("1" == it.replyStatus) {
                        binding.textTitle.hint = "该评论区禁止评论"
                        binding.textTitle.isEnabled = false
                        binding.buttonConfirm.isEnabled = false
                        val emptyLayout = adapter.emptyLayout
                        if (emptyLayout != null) {
                            val emptyTv = emptyLayout.findViewById<View>(R.id.empty_view_tv) as TextView
                            emptyTv.text = "该评论区禁止评论"
                        }
                    } else if ("2" == it.replyStatus) {
                        binding.textTitle.hint = "评论区已关闭"
                        binding.textTitle.isEnabled = false
                        binding.buttonConfirm.isEnabled = false
                        val emptyLayout = adapter.emptyLayout
                        if (emptyLayout != null) {
                            val emptyTv = emptyLayout.findViewById<View>(R.id.empty_view_tv) as TextView
                            emptyTv.text = "评论区已关闭"
                        }
                    }
                }
            }
            override fun onFault(errorMsg: String) = false
            override fun onEnd() {}
        }, mContext)
        val sign = PrefsHelper.get("LAST_SGIN", " ") as String?
        val client = RetrofitManager.Holder.INSTANCE
        client.subscribe(client.create(VideoApi::class.java).getComments(sign, tabChecked, pageNum), observer)
    }

    /**
     * The action dialog and its listener are built once. On every call, the position, comment and
     * view mode are applied and visibility is refreshed. These values are set after show() is
     * called on the same instance.
     */
    fun showReportDialog(position: Int, dataBean: CommentItemBean?, type: Int) {
        if (actionDialog == null) {
            actionDialog = CommentActionDialog()
            actionDialog!!.listener = object : CommentActionDialog.CommentActionListener {
                override fun onShieldUser(pid: String?) {
                    // Sends a blacklist request for the given user id; the result is handled only
                    // by DefaultCallback.
                    val id = Integer.parseInt(pid!!)
                    val client = RetrofitManager.Holder.INSTANCE
                    client.subscribe(client.create(ApiService::class.java).setBlackList(PrefsHelper.get("LAST_SGIN", " ") as String?, id),
                        OnSuccessAndFaultSub(DefaultCallback(), mContext))
                }

                override fun onDeleteComment(pid: String?, position: Int) {
                    val id = Integer.parseInt(pid!!)
                    // The position is handed to DeleteCommentCallback together with this dialog,
                    // so that callback works on the list after the server responds.
                    val observer = OnSuccessAndFaultSub(DeleteCommentCallback(this@CommentBottomSheetDialog, position), mContext)
                    val sign = PrefsHelper.get("LAST_SGIN", " ") as String?
                    val client = RetrofitManager.Holder.INSTANCE
                    client.subscribe(client.create(VideoApi::class.java).deleteComment(sign, tabChecked, id), observer)
                }

                override fun onReportComment(pid: String?) {
                    val context = mContext
                    val activity: Activity? = getOwnerActivity()
                    val matchId = tabChecked.toString()
                    // Passes the comment id, the tab value as match id and a source marker through
                    // RBaseActivity to the report screen.
                    RBaseActivity.putParmToNextPage("COMMENTID", pid)
                    RBaseActivity.putParmToNextPage("MATCHID", matchId)
                    RBaseActivity.putParmToNextPage("FROMVIDEO", "video")
                    RBaseActivity.toNextActivity(context, CommentReportActivity::class.java, activity)
                }
            }
        }
        val activity: FragmentActivity = mContext as AppCompatActivity
        actionDialog!!.show(activity.supportFragmentManager, "bottomSheet")
        actionDialog!!.run {
            this.position = position
            this.comment = dataBean
            this.viewMode = type
            this.updateVisibility()
        }
    }

    /**
     * Resetting pageNum means the next paged load starts from page 1 again. The adapter's items
     * are not cleared here.
     */
    override fun dismiss() {
        super.dismiss()
        this.pageNum = 1
    }

    /**
     * Runs each time the dialog starts and sizes the sheet to popupHeight. The container wraps its
     * content, the peek height equals popupHeight, and the window spans the full width (-1) at
     * that height, anchored to the bottom.
     */
    override fun onStart() {
        super.onStart()
        val sheetContainer = findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (sheetContainer != null) {
            (sheetContainer.layoutParams as CoordinatorLayout.LayoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                sheetContainer.layoutParams = this
            }
            val behavior = BottomSheetBehavior.from(sheetContainer).apply {
                peekHeight = popupHeight
            }
            // The image view controls the sheet through BehaviorClickListener, which is handed
            // this behavior.
            binding.imageView.setOnClickListener(BehaviorClickListener(behavior))
        }
        window?.setLayout(-1, popupHeight)
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Recomputed on every read as 70% of the current screen height, truncated toward zero. For
     * example, a 2000 px screen gives 1400 px, and a 1999 px screen gives 1399 px.
     */
    val popupHeight: Int
        get() {
            val screenHeight = mContext.getResources().displayMetrics.heightPixels
            return (0.7 * screenHeight).toInt()
        }
}
