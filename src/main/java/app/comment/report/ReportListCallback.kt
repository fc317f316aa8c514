/*
 * Turns a successful response into the report-reason list: the body is parsed as a JSON array,
 * each element is read as a string, and the list replaces the contents of the activity's
 * nodeAdapter; onFault returns false and onEnd does nothing.
 */
package app.comment.report

import app.net.OnSuccessAndFaultSub
import app.net.ResponseCallback
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportActivity
import org.json.JSONArray
import org.json.JSONException

class ReportListCallback(val activity: CommentReportActivity) : ResponseCallback {
    override fun onSuccess(msg: String?) {
        val mStringList:MutableList<String> = mutableListOf()
        try {
            val array = JSONArray(msg)
            val size = array.length()
            for (i in 0 until size) {
                // getString also converts non-string elements, such as numbers, into their text.
                val bean = array.getString(i)
                mStringList.add(bean)
            }
            activity.nodeAdapter.setList(mStringList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onFault(errMsg: String?): Boolean {
        return false
    }

    override fun onEnd() {

    }
}
