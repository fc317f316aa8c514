/*
 * Routes one adapter item click to one of five handlers, chosen by which constructor built the
 * listener. Each constructor stores a fixed kind code together with its target. onItemClick
 * switches on that code, casts target back to the type the code implies, and then calls into it or
 * opens a page. Both fields are val and are set together, so a code always comes with a target of
 * its matching type.
 */
package cn.belrotec.score.module.ai.model

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import android.view.View

import app.comment.dialog.CommentBottomSheetDialog
import CommentItems.CommentNode as CommentEntryNode
import CommentItems.CommentItemNode
import CommentItems.MoreCommentNode
import com.chad.library.adapter.base.entity.node.BaseNode
import app.mall.list.MallListFragment
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import cn.belrotec.score.module.mall.detail.MallOrderDetailActivity
import cn.belrotec.score.module.mall.exchange.PointsMallExchangeActivity
import cn.belrotec.score.widget.SuspendSwitchView

// One item-click listener shared by several screens; kind picks the target and its handling.
class ItemClickDispatcher : OnItemClickListener {
    /**
     * Codes are 0 for AIPredictionCommonFragment, 1 for PointsMallExchangeActivity, 2 for
     * MallListFragment, 3 for CommentBottomSheetDialog and 4 for SuspendSwitchView.
     */
    @JvmField
    val kind: Int
    @JvmField
    val target: Any

    constructor(activity: PointsMallExchangeActivity) {
        this.kind = 1
        this.target = activity
    }

    constructor(view: SuspendSwitchView) {
        this.kind = 4
        this.target = view
    }

    constructor(fragment: AIPredictionCommonFragment) {
        this.kind = 0
        this.target = fragment
    }

    constructor(fragment: MallListFragment) {
        this.kind = 2
        this.target = fragment
    }

    constructor(dialog: CommentBottomSheetDialog) {
        this.kind = 3
        this.target = dialog
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (this.kind) {
            0 -> {
                AIPredictionCommonFragment.onItemClick(
                    this.target as AIPredictionCommonFragment, adapter, view, position
                )
                return
            }
            1 -> {
                val exchangeActivity = this.target as PointsMallExchangeActivity
                // The clicked item must be a MallMainShopBaseBean, or the cast throws
                // ClassCastException. Its orderId is put under MALLORDERID before
                // MallOrderDetailActivity is started.
                RBaseActivity.putParmToNextPage(
                    "MALLORDERID", (adapter.getItem(position) as MallMainShopBaseBean).orderId
                )
                RBaseActivity.toNextActivity(
                    exchangeActivity, MallOrderDetailActivity::class.java, exchangeActivity
                )
                return
            }
            2 -> {
                val mallListFragment = this.target as MallListFragment
                MallListFragment.DEFAULT_INDEX
                // This reads adapter.data directly, so a position out of range throws
                // IndexOutOfBoundsException. requireContext and requireActivity throw
                // IllegalStateException if the fragment is not attached.
                val bean = adapter.data[position] as MallMainShopBaseBean
                MallPointsDetailActivity.PageLauncher.launch(mallListFragment.requireContext(), mallListFragment.requireActivity(), bean.shopId)
                return
            }
            3 -> {
                val dialog = this.target as CommentBottomSheetDialog
                CommentBottomSheetDialog.DEFAULT_ID
                val item = adapter.getItem(position)
                // A null item is ignored.
                if (item != null) {
                    // A MoreCommentNode click ends here without opening a reply dialog.
                    if (item is MoreCommentNode) {
                        val moreNode = item
                    } else {
                        // For the nick abc, the prefix becomes "回复 @abc:". A node of neither
                        // comment type keeps the empty string.
                        var content = ""
                        if (item is CommentEntryNode) {
                            content = String.format("回复 @%s:", item.commentBean.userNick)
                        }
                        if (item is CommentItemNode) {
                            content = String.format("回复 @%s:", item.commentBean.userNick)
                        }
                        // Any other item, a comment or a reply, is handed on as the node it is.
                        dialog.showReplyDialog(item as BaseNode, content)
                    }
                }
                return
            }
            else -> {
                (this.target as SuspendSwitchView).onItemClick(adapter, view, position)
                return
            }
        }
    }
}
