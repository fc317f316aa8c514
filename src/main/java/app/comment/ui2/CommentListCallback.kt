/*
 * Parses a page of comments into a two-level node list and replaces the adapter's data with it.
 * Each top-level comment becomes a main node, and its embedded child comments become its children,
 * as item nodes with no children of their own. A non-null bulletin is written to the list's
 * empty-text view, which is hidden when the bulletin is empty.
 */
package app.comment.ui2

import android.view.View
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentByCommentIdBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean
import app.databinding.TextListBinding
import com.chad.library.adapter.base.entity.node.BaseNode
import app.net.ResponseCallback
import CommentItems.CommentItemNode
import CommentItems.CommentNode as MainCommentNode
import app.util.JsonParser

class CommentListCallback(
    internal val fragment: CommentFragment
) : ResponseCallback {

    override fun onSuccess(result: String) {
        val commendBean = JsonParser.fromJsonClass(
            result, CommentByCommentIdBean::class.java
        )!!

        // 添加说明
        if (commendBean.bulletin != null) {
            val v = (fragment.mBinding as TextListBinding).emptyText
            v.setText(commendBean.bulletin)
            v.visibility = if (commendBean.bulletin.isEmpty()) View.GONE else View.VISIBLE
        }

        val commendList = mutableListOf<MainCommentNode>()
        // Main nodes keep the order of the server's list, and each main node's replies keep the
        // order of its child list.
        for (i in commendBean.list?.indices!!) {
            // 一级评论
            val commend: CommentItemBean = commendBean.list[i]
            val replies = mutableListOf<BaseNode>()
            if (commend.child != null) {
                for (j in commend.child.list.indices) {
                    // 子级评论
                    val commendChild = commend.child.list[j] as CommentItemBean
                    replies += CommentItemNode(null, commendChild)
                }
            }
            commendList += MainCommentNode(replies, commend)
        }
        // setList replaces rather than appends, so every response resets the whole list, including
        // replies added locally by the other callbacks.
        fragment.adapter.setList(commendList)
    }

    override fun onFault(errorMsg: String): Boolean {
        return false
    }

    override fun onEnd() {
    }

}
