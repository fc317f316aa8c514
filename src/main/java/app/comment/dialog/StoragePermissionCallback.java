/*
 * Reacts to the result of a storage permission request on the complaint screen. If the request is
 * granted, the photo gallery opens. If it is denied, an alert explains that choosing photos needs
 * storage access and offers to open the permission settings.
 */
package app.comment.dialog;

import android.view.View;

import app.dialog.CommonAlertBuilder;
import app.util.PictureSelector;

import cn.belrotec.score.module.mine.model.ComplaintsReportActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class StoragePermissionCallback implements OnPermissionCallback {
    public final ComplaintsReportActivity activity;

    public StoragePermissionCallback(ComplaintsReportActivity activity) {
        this.activity = activity;
    }

    /**
     * The gallery opens only when every requested permission was granted; a partial grant does
     * nothing. The value 2 is passed to PictureSelector.openGallery as given.
     */
    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            PictureSelector.openGallery(activity, 2);
        }
    }

    /**
     * The alert is shown for any denial, whether or not the user chose never to be asked again.
     * Its positive button uses XXPermissions to send the user to the system screen for the denied
     * permissions.
     */
    @Override
    public void onDenied(List<String> permissions, boolean never) {
        CommonAlertBuilder builder = new CommonAlertBuilder(activity);
        builder.create();
        builder.setTitle("权限申请");
        builder.setMessage("选择照片需要获取存储权限,请允许");
        builder.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XXPermissions.startPermissionActivity(activity, permissions);
            }
        });
        builder.show();
    }
}
