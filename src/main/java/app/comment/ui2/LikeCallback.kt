/*
 * Applies a like or unlike that the server has confirmed to one comment row. The IntRef holds the
 * shown like count and the ObjectRef holds the comment bean, so changes made here are visible to
 * the caller that created them. The row is then redrawn at the node's adapter position.
 */
package app.comment.ui2

import cn.belrotec.score.module.main.model.datail.comment.bean.CommentItemBean
import com.chad.library.adapter.base.entity.node.BaseNode
import kotlin.jvm.internal.Ref
import app.net.ResponseCallback
import org.json.JSONException
import org.json.JSONObject

class LikeCallback(
    internal val likeState: Ref.IntRef,
    internal val itemHolder: Ref.ObjectRef<CommentItemBean>,
    internal val fragment: CommentFragment,
    internal val node: BaseNode
) : ResponseCallback {

    override fun onSuccess(s: String?) {
        val jsonObject: JSONObject
        // A response that cannot be parsed is logged and ignored, leaving the count and the row
        // unchanged.
        try {
            jsonObject = JSONObject(s)
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        // An isCancel of 1 means the like was removed: the count drops by one and isSelfLike
        // becomes 0. An isCancel of 0 adds one and sets isSelfLike to 1; for example, a count of 5
        // with isCancel 0 becomes 6.
        if (jsonObject.has("isCancel")) {
            val isSelfLike = jsonObject["isCancel"].toString().toInt()
            if (isSelfLike == 1) likeState.element--
            else likeState.element++
            itemHolder.element?.apply {
                setLikeCount(likeState.element.toString())
                setIsSelfLike (if (isSelfLike == 0) 1 else 0)

            }
            fragment.adapter.notifyItemChanged(
                fragment.adapter.getItemPosition(node)
            )
        }

    }

    override fun onFault(errorRes: String?): Boolean {
        return false
    }

    override fun onEnd() {

    }
}
