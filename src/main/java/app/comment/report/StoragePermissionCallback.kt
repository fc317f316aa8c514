/*
 * Handles the result of a storage permission request. If every requested permission is granted, it
 * opens the gallery with the activity's imagePickerRequestCode. On denial it shows an explanatory
 * alert.
 */
package app.comment.report

import app.dialog.CommonAlertBuilder
import app.ui.listeners.ViewClickListener
import app.util.PictureSelector
import cn.belrotec.score.module.main.model.datail.comment.report.CommentReportDetailActivity
import com.hjq.permissions.OnPermissionCallback

class StoragePermissionCallback(val activity: CommentReportDetailActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // A partial grant falls through here and does nothing, because onDenied is the only path
        // that shows the alert.
        if (allGranted) {
            PictureSelector.openGallery(activity, activity.imagePickerRequestCode)
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        val storageTip = CommonAlertBuilder(activity)
        storageTip.create()
        storageTip.setTitle("权限申请")
        storageTip.setMessage("选择照片需要获取存储权限,请允许")
        // The listener receives the denied permission list from this callback.
        storageTip.setPositiveButton("是", ViewClickListener(activity, permissions))
        storageTip.show()
    }
}
