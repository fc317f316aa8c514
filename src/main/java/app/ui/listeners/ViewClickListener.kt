/*
 * Handles clicks in one of two ways. One opens the permission screen for a report activity. The
 * other commits a quantity typed into a points-mall field and then lowers it by one.
 */
package app.ui.listeners

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportDetailActivity
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import com.hjq.permissions.XXPermissions

/**
 * One listener class serves two unrelated click actions; each constructor fixes the task code and
 * the types that onClick later casts params1 and params2 back to.
 */
class ViewClickListener : View.OnClickListener {
    // Selects the click action; fixed by the constructor that was used.
    val task: Int
    /**
     * For task 1 this is the report activity; for task 2 it is the quantity text field.
     */
    val params1: Any
    /**
     * For task 1 this is the permission list; for task 2 it is the points activity.
     */
    val params2: Any

    constructor(`params1`:CommentReportDetailActivity, `params2`:List<String>) {
        this.task = 1
        this.params1 = `params1`
        this.params2 = `params2`
    }

    constructor(`params1`:TextView, `params2`:MallPointsDetailActivity) {
        this.task = 2
        this.params1 = `params1`
        this.params2 = `params2`
    }

    override fun onClick(v: View) {
        when (task) {
            1 -> XXPermissions.startPermissionActivity(
                params1 as CommentReportDetailActivity,
                params2 as MutableList<String>
            )
            2 -> {
                var mallPointsDetailActivity = params2 as MallPointsDetailActivity
                var editText = params1 as TextView

                var editable = editText.text
                // Empty text resets quantity to 1; non-numeric text makes parseInt throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(editable)) {
                    mallPointsDetailActivity.quantity = Integer.parseInt(editable.toString())
                } else {
                    mallPointsDetailActivity.quantity = 1
                }

                // The keyboard is hidden before focus is cleared, so the typed value is already
                // stored.
                var imm = mallPointsDetailActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm?.hideSoftInputFromWindow(editText.windowToken, 0)

                // 清除焦点
                editText.clearFocus()

                // For example, "3" is stored as 3, then 2 is stored and shown. With "1", the
                // result 0 fails the check, so quantity stays 1 and the text is unchanged.
                var quantity = mallPointsDetailActivity.quantity - 1
                if (quantity >= 1) {
                    mallPointsDetailActivity.quantity = quantity
                    editText.setText(quantity.toString())
                }
            }
        }
    }
}
