/*
 * Handles a page of replies loaded under a "more comments" node. The parsed CommentChildBean is
 * stored on the dialog, and the main comment whose parsed id equals position is found in the
 * adapter data. Replies not already under that comment are inserted after its existing rows. Then
 * the MoreCommentNode's paging state and row are updated.
 */
package app.comment.dialog

import app.net.ResponseCallback
import app.util.JsonParser
import cn.belrotec.score.module.ai.model.CommentIds
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentChildBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean
import com.chad.library.adapter.base.entity.node.BaseNode
import CommentItems.CommentItemNode
import CommentItems.CommentNode as CommentMainNode
import CommentItems.MoreCommentNode
import collection.CommentUtils

/**
 * 加载更多评论
 */
class LoadMoreChildCallback(
    val adapter: CommentBottomSheetDialog,
    val node: MoreCommentNode,
    val position: Int,
) : ResponseCallback {
    override fun onSuccess(result: String) {
        // 解析数据
        adapter.childBean = JsonParser.fromJsonClass(
            result, CommentChildBean::class.java
        )
        // 查找commentMainNode
        node.commendBean.let { moreBean ->
            val child = adapter.childBean
            val addChildList = ArrayList<CommentItemNode>()
            // A null parse result still overwrites childBean but changes nothing in the list.
            if (child != null) {
                val data = adapter.adapter.data
                for (i in data.indices) { // 查找到对应的父node
                    // This local node shadows the constructor's MoreCommentNode, which is why the
                    // later refresh uses this.node.
                    val node = data[i]
                    if (node is CommentMainNode && CommentIds.parseCommentId(
                            node.commentBean,
                            "commentMainNode.commentItemBean.commentId"
                        ) == position
                    ) {
                        // 获取展开的评论的列表
                        for (j in child.list.indices) { // 遍历评论列表加载的数据
                            val commentChildItemBean = child.list[j] as CommentItemBean
                            // Duplicates are checked only against the parent's children inside the
                            // range that getItemPage reports, and that range is recomputed for
                            // each reply.
                            val childCommentItemBean = CommentUtils.getItemPage(node.children!!)
                            var isBreak = false // 是否代表该评论以及在
                            for (k in childCommentItemBean.start..
                                    childCommentItemBean.end) { // 遍历表中数据
                                // Every child of a main node in that range must be a
                                // CommentItemNode.
                                val childCommentBean = (node.children!![k] as CommentItemNode).commentBean
                                if (CommentIds.parseCommentId(
                                        commentChildItemBean,
                                        "commentChildItemBean.commentId"
                                    ) == CommentIds.parseCommentId(
                                        childCommentBean,
                                        "childCommentBean.commentId"
                                    )
                                ) { // 原评论已经存在
                                    isBreak = true
                                    break
                                }
                            }
                            // 不存在原评论中,添加到对应的级别下
                            if (!isBreak) {
                                // New reply nodes have null children, so they stay leaves of the
                                // tree.
                                addChildList.add(CommentItemNode(null, commentChildItemBean))
                            }
                        }
                        // 找到notifyItem
                        var targetAddPosition = adapter.adapter.getItemPosition(node)
                        // 获取更多数据评论引导判断
                        targetAddPosition += moreBean.subList.size
                        // 预览更多评论条目也占据一个位置
                        targetAddPosition += moreBean.addList.size
                        // This step moves past the parent row itself, so a parent at 4 with 3 sub
                        // rows and 2 added rows inserts at 10.
                        targetAddPosition += 1
                        adapter.adapter.addData(targetAddPosition, addChildList)
                        // Recording the inserted nodes in subList moves the next page's insert
                        // point past them.
                        moreBean.subList.addAll(addChildList)
                        // 返回条数不足10条时结束分页
                        if (child.count < 10) {
                            // 结束分页
                            moreBean.isZheDie = false
                            // A page with fewer than 10 replies ends paging. Otherwise the next
                            // request uses page plus one, so page 2 leads to page 3.
                            moreBean.isLoaded = true // 不再加载
                        } else {
                            // 递增分页计数
                            moreBean.currentPage = child.page + 1
                        }
                        // 更新moreNode的状态
                        adapter.adapter.notifyItemChanged(adapter.adapter.getItemPosition(this.node))
                        // Only the first matching parent receives the replies.
                        break
                    }
                }
            }
        }
    }

    override fun onEnd() {
    }

    override fun onFault(errorMsg: String): Boolean {
        return false
    }
}
