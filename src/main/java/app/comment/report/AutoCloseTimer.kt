package app.comment.report

import android.os.CountDownTimer
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportDetailActivity

class AutoCloseTimer(millisInFuture: Long,val activity:CommentReportDetailActivity) : CountDownTimer(millisInFuture, 1000){
    /**
     * Only the finish matters; ticks fire every second but are ignored.
     */
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        // Closes the page the report was opened from, then the report page itself.
        val source = CommentReportDetailActivity.sourceActivity!!
        source.finish()
        activity.finish()

    }
}
