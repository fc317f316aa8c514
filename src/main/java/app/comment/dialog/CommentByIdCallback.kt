/*
 * Handles the response that loads a page of main comments and their replies into a
 * CommentBottomSheetDialog. The JSON is parsed into a CommentByCommentIdBean, and its bulletin
 * drives the dialog subtitle. The list becomes a two-level node tree that replaces the dialog
 * adapter's data.
 */
package app.comment.dialog

import android.view.View
import app.net.ResponseCallback
import app.util.JsonParser
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentByCommentIdBean
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean
import com.chad.library.adapter.base.entity.node.BaseNode
import CommentItems.CommentItemNode
import CommentItems.CommentNode as CommentMainNode
import collection.CommentUtils

/**
 * 加载主评论及其相关回复
 */
class CommentByIdCallback(
    val holder: CommentBottomSheetDialog,
) : ResponseCallback {
    override fun onSuccess(result: String) {
        val bean = JsonParser.fromJsonClass(
            result,
            CommentByCommentIdBean::class.java
        )!!
        // 加载公告
        bean.bulletin?.let { bulletin->
            holder.binding.textSubtitle.text = bulletin
            // An empty bulletin hides the subtitle, while a null bulletin leaves it untouched.
            holder.binding.textSubtitle.visibility = if (bulletin.isEmpty()) View.GONE else View.VISIBLE
        }
        // 获取评论适配器
        val adapter = holder.adapter
        // 构建数据结构
        val specAdapterList = ArrayList<BaseNode>()
        val list = bean.list
        // Only the indices from start through end, inclusive, of the returned list become main
        // nodes, so a range of 0..9 gives ten.
        val childItemBean = CommentUtils.getItemPage(list!!)
        // 构建第一列级的评论列表
        for (i in childItemBean.start..childItemBean.end) {
            val commentNodesList = ArrayList<BaseNode>() // 构建第二级的评论列表
            val childBean = list[i]
            childBean.child?.let { it ->
                for (j in it.list.indices) {
                    // Each reply must be a CommentItemBean. Reply nodes are built with null
                    // children, so the tree stops at two levels.
                    val commentChildItemBean = it.list[j] as CommentItemBean
                    // 构建第二级的评论列表
                    commentNodesList.add(CommentItemNode(null, commentChildItemBean))
                }
            }
            val commentMainNode = CommentMainNode(commentNodesList, childBean)
            specAdapterList.add(commentMainNode)
        }
        // setList replaces any existing rows rather than appending to them.
        adapter.setList(specAdapterList)
    }

    override fun onEnd() {
    }

    override fun onFault(errorMsg: String): Boolean {
        return false
    }
}
