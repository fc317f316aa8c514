/*
 * On a successful submission, shows a toast and starts the activity's countDownTimer, which closes
 * both pages after 3000 ms; onFault returns false and onEnd does nothing.
 */
package app.comment.report

import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import app.util.ToastUtil
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportDetailActivity

class ReportSubmitCallback(val activity: CommentReportDetailActivity) :
    ResponseCallback {
    override fun onSuccess(result: String) {
        ToastUtil.showShort("举报成功，3秒后自动关闭")
        // The timer is created once and kept on the activity, so a later success restarts it.
        if (null == activity.countDownTimer) {
            activity.countDownTimer = AutoCloseTimer(3000, activity)
        }
        activity.countDownTimer!!.start()
    }

    override fun onFault(errorMsg: String): Boolean {
        return false
    }

    override fun onEnd() {

    }

}
