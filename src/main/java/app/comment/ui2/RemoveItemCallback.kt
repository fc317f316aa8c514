/*
 * Removes the adapter item at the position captured when the request was made, once the server
 * reports success; the failure and end hooks do nothing.
 */
package app.comment.ui2

import app.net.ResponseCallback

class RemoveItemCallback(
    internal val fragment: CommentFragment,
    internal val position: Int
) : ResponseCallback {

    override fun onSuccess(s: String?) {
        fragment.adapter.removeAt(position)
    }

    override fun onFault(errorRes: String?): Boolean {
        return false
    }

    override fun onEnd() {

    }
}
