/*
 * Applies a like or unlike response to one comment row. The shared counter and bean holder are
 * updated in place, and then the row for node in the dialog adapter is redrawn.
 */
package app.comment.dialog

import app.kotlin.runtime.IntRef
import app.kotlin.runtime.ObjectRef
import app.net.ResponseCallback
import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean
import com.chad.library.adapter.base.entity.node.BaseNode
import org.json.JSONException
import org.json.JSONObject

/**
 * 点赞评论
 */
class CommentLikeCallback(
    val counter: IntRef,
    val itemHolder: ObjectRef<CommentItemBean?>,
    val adapter: CommentBottomSheetDialog,
    val node: BaseNode,
) : ResponseCallback {
    override fun onSuccess(response: String) {
        val jsonObject = try {
            JSONObject(response)
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        // Unparsable JSON or a missing isCancel key ends the callback with nothing changed.
        if (!jsonObject.has("isCancel")) return
        val isCancel = jsonObject["isCancel"].toString().toInt()
        // 更新点赞计数
        if (isCancel == 1) { // 取消点赞
            // An isCancel of 1 lowers the count and any other value raises it, so a count of 5
            // becomes 4 on cancel.
            counter.value--
        } else counter.value++
        itemHolder.value?.let {
            it.likeCount = counter.value.toString() // 更新点赞数
            // Only an isCancel of 0 marks the comment as liked by the user.
            it.isSelfLike = if (isCancel != 0) { // 更新点赞状态
                0
            } else {
                1
            }
        }
        // 通知更新
        adapter.adapter.notifyItemChanged(adapter.adapter.getItemPosition(node))
    }

    override fun onEnd() {
    }

    override fun onFault(response: String): Boolean {
        return false
    }
}
