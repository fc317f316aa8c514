/*
 * Handles the server's answer after a comment is sent by inserting the new comment into the
 * fragment's node adapter. A top-level comment (sendType and replyType both 0) becomes a new main
 * node at position 0, and the list scrolls to the top. Any non-zero replyType instead nests the
 * reply under the main comment that owns parentNode. Any other combination of types, or a null
 * parentNode, leaves the list unchanged, and the failure and end hooks do nothing.
 */
package app.comment.ui2

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean
import app.databinding.TextListBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import app.net.ResponseCallback
import CommentItems.CommentItemNode
import CommentItems.CommentNode as MainCommentNode
import CommentItems.MoreCommentNode
import app.util.JsonParser

class AddCommentCallback(
    internal val sendType: Int,
    internal val replyType: Int,
    internal val fragment: CommentFragment,
    internal val parentNode: BaseNode?
) : ResponseCallback {

    override fun onSuccess(result: String) {
        if (sendType == 0 && replyType == 0) {
            // 回复文章的
            val mainCommendBean = JsonParser.fromJsonClass(
                result, CommentItemBean::class.java
            )

            val mainCommentNode = MainCommentNode(
                mutableListOf<BaseNode>(), mainCommendBean
            )
            fragment.adapter.addData(0, mainCommentNode)
            (fragment.mBinding as TextListBinding).listView.smoothScrollToPosition(0)
        } else if (replyType != 0) {
            // 回复的子楼
            val replyBean = JsonParser.fromJsonClass(
                result, CommentItemBean::class.java
            )

            // The reply may target either a main comment or one of its sub-comments. In the
            // flattened adapter list a sub-comment sits after its main comment, so the loop walks
            // backward from the sub-comment's position to the nearest main node.
            var parentNode = parentNode
            if (parentNode != null) {
                if (parentNode is CommentItemNode) {

                    // 向上查找所属的一级评论
                    var commentNodePosition: Int =
                        fragment.adapter.getItemPosition(parentNode)
                    while (commentNodePosition >= 0) {
                        parentNode = fragment.adapter.getItem(
                            --commentNodePosition
                        )
                        if (parentNode is MainCommentNode) {
                            break
                        }
                    }
                }
                val parentCommentNode = parentNode as MainCommentNode
                val replyNode = CommentItemNode(
                    null, replyBean
                )
                // The reply goes in as the main node's first child. If the main node is followed
                // by a "more" footer, the reply is also recorded in that footer's addList, which
                // MoreRepliesCallback counts when it works out where loaded replies are inserted.
                fragment.adapter.nodeAddData(
                    parentCommentNode,
                    0, replyNode
                )
                val nextNode: BaseNode? = parentCommentNode.next
                if (nextNode != null) {
                    (nextNode as MoreCommentNode).commendBean.addList.add(replyNode)
                }
            }
        }
    }

    override fun onFault(errorMsg: String): Boolean {
        return false
    }

    override fun onEnd() {

    }
}
