/*
 * Handles the server's reply to the birthday gift bag request: success does nothing, while a fault
 * toasts the server message and, for code 2010, offers to open ID card recognition.
 */
package cn.belrotec.score.module.mine.model.member.gift

import android.app.AlertDialog
import android.content.DialogInterface
import cn.belrotec.score.common.RBaseActivity
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity
import app.net.ResponseCallback
import org.json.JSONException
import org.json.JSONObject
import app.util.ToastUtil

/**
 * Handles the birthday gift bag response; only the failure path does work, and a fault whose
 * message is not JSON is left to the default handling.
 */
class UserVipGiftCenterDetailActivityDoGiftbagReceiveBirthdayClosure(val activity: UserVipGiftCenterDetailActivity) : ResponseCallback {
    override fun onSuccess(result: String) {}
    /**
     * Returns true once the fault is shown here. A missing code key throws only after the toast
     * has appeared, so false can follow a visible message.
     */
    public override fun onFault(errorMsg: String): Boolean {
        try {
            val jsonObject = JSONObject(errorMsg)
            val msg = jsonObject.getString("msg")
            ToastUtil.showShort(msg)
            val code = jsonObject.getString("code")
            // Only code 2010 opens the dialog, whose text appends a prompt to the same server
            // message.
            if ("2010" == code) {
                val builder = AlertDialog.Builder(activity).setMessage(msg + "，是否跳转到实名认证")
                builder.setPositiveButton("确定") { dialog: DialogInterface?, which: Int ->
                    val permissions = IDCardRecognitionActivity.PERMISSIONS
                    RBaseActivity.toNextActivity(activity, IDCardRecognitionActivity::class.java, activity)
                }.setNegativeButton("取消") { dialog: DialogInterface?, which: Int -> }.show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            return false
        }
        return true
    }

    public override fun onEnd() {}
}
