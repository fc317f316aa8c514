/*
 * Shows the raw success response as a short toast; the failure and end hooks do nothing.
 */
package app.comment.ui2

import app.net.ResponseCallback
import app.util.ToastUtil

class LogCallback :
    ResponseCallback {

    override fun onSuccess(s: String?) {
        ToastUtil.showShort(s)
    }

    override fun onFault(errorRes: String?): Boolean {
        return false
    }

    override fun onEnd() {

    }
}
