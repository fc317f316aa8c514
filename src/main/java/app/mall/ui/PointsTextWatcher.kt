/*
 * Keeps the detail activity's quantity in step with the typed text, and resets an empty or "0"
 * field to 1.
 */
package app.mall.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import cn.belrotec.score.module.mall.MallPointsDetailActivity

/** 积分数量输入监听器 */
class PointsTextWatcher(
    private val activity: MallPointsDetailActivity,
    private val view: TextView
) : TextWatcher {
    /**
     * Empty text leaves quantity unchanged here. afterTextChanged then sets it to 1.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && !TextUtils.isEmpty(s)) {
            activity.quantity = s.toString().toInt()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // If this watcher is on view, writing "1" fires it again. onTextChanged then sets quantity
        // to 1 and this check fails, so it stops.
        if (s != null && (TextUtils.isEmpty(s) || s.toString() == "0")) {
            activity.quantity = 1
            view.text = "1"
        }
    }
}
