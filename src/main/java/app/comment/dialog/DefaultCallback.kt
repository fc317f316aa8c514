/*
 * Shows the success response text as a short toast. onEnd does nothing and onFault returns false.
 */
package app.comment.dialog

import app.net.ResponseCallback
import app.util.ToastUtil

/**
 * 默认回调，成功时提示返回内容
 */
class DefaultCallback : ResponseCallback {
    override fun onSuccess(response: String) {
        ToastUtil.showShort(response)
    }

    override fun onEnd() {
    }

    override fun onFault(errorMsg: String): Boolean {
        return false
    }
}
