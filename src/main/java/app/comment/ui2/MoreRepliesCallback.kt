/*
 * Merges a page of further replies, fetched for one main comment, into the flattened adapter list.
 * The parsed page is stored on the fragment, and the main node whose commentId equals
 * parentPosition is looked up. Replies already among that node's children are dropped, and the
 * rest are inserted after the replies already shown. The "more" node's bean then records the new
 * replies, and either stops offering more or advances its page, and that node is redrawn.
 */
package app.comment.ui2

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentChildBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean
import app.net.ResponseCallback
import CommentItems.CommentItemNode
import CommentItems.CommentNode as MainCommentNode
import CommentItems.MoreCommentNode
import app.util.JsonParser

/**
 * @using ：更多回复
 */
class MoreRepliesCallback(
    internal val fragment: CommentFragment,
    internal val moreBean: MoreCommentNode,
    internal val parentPosition: Int
) : ResponseCallback {

    override fun onSuccess(result: String) {
        // The page is stored on the fragment rather than locally, so a failed parse also replaces
        // whatever page was kept there with null.
        this.fragment.childCommentBean = JsonParser.fromJsonClass(
            result, CommentChildBean::class.java
        )

        val commendBean = this.moreBean.commendBean
        val subList1 = mutableListOf<CommentItemNode>()
        if (fragment.childCommentBean != null) {
            for (parentNode in fragment.adapter.data) {
                if (parentNode is MainCommentNode) {

                    if (parentNode.commentBean.commentId.toInt() == parentPosition) {
                        // 找到摘要的父评论的id
                        var i = 0
                        val size =
                            fragment.childCommentBean!!.list.size
                        while (i < size) {
                            // 子评论列表
                            val commendChildBean =
                                fragment.childCommentBean!!.list[i] as CommentItemBean

                            // 父评论中的子评论列表 与 本地的子评论列表进行对比
                            var match = false

                            // Deduplication is by commentId against the main node's children. For
                            // example, children with ids 5 and 7 plus a page with 7 and 9 adds
                            // only 9.
                            for (j in parentNode.children?.indices!!) {

                                val childCommentBean = (parentNode.children?.get(j) as CommentItemNode).commentBean
                                if (commendChildBean.commentId.toInt() == childCommentBean.commentId.toInt()) {
                                    // 如果本地有这个id 则不添加
                                    match = true
                                    break
                                }
                            }

                            if(!match) {
                                // 如果本地列表没有此评论id 则假定为增加
                                subList1.add(CommentItemNode(null, commendChildBean))
                            }

                            i++
                        }

                        // The insertion index is the main node's position, plus the replies loaded
                        // earlier (subList), plus the replies posted locally (addList), plus one
                        // to step past the main node. For example, a main node at 3 with 2 loaded
                        // and 1 posted inserts at 7.
                        val position: Int = fragment.adapter.getItemPosition(parentNode)
                        // 计算插入位置
                        fragment.adapter.addData(
                            position + commendBean.subList.size + commendBean.addList.size + 1,
                            subList1
                        )

                        // 更新数据
                        commendBean.subList.addAll(subList1)

                        // A page count under 10 is treated as the last page, so the bean is marked
                        // loaded and not folded. Otherwise the next request asks for page + 1.
                        if (fragment.childCommentBean!!.count < 10) {
                            commendBean.setZheDie(false)
                            commendBean.setLoaded(true)
                        } else {
                            commendBean.setCurrentPage(fragment.childCommentBean!!.page + 1)
                        }
                        this.fragment.adapter.notifyItemChanged(
                            this.fragment.adapter.getItemPosition(moreBean)
                        )

                        // Only the first main node with a matching id is processed.
                        break
                    }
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
