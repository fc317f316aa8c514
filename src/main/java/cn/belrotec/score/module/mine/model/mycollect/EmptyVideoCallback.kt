/*
 * A ResponseCallback that ignores every outcome: success and end do nothing, and onFault returns
 * false.
 */
package cn.belrotec.score.module.mine.model.mycollect

import app.net.ResponseCallback

class EmptyVideoCallback :ResponseCallback {
    override fun onSuccess(s: String) {
    }

    override fun onFault(s: String): Boolean {
        return false
    }

    override fun onEnd() {
    }
}
