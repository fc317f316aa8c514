/*
 * Handles the result of the storage permission request made by the feedback screen. When every
 * requested permission is granted, it opens the picture gallery with the argument 2. When the
 * request is denied, it shows an alert whose positive button opens the permission page for the
 * same permission list.
 */
package app.comment.dialog;

import android.view.View;

import app.dialog.CommonAlertBuilder;
import app.util.PictureSelector;

import cn.belrotec.score.module.mine.model.FeedBackActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class FeedBackPermissionCallback implements OnPermissionCallback {
    public final FeedBackActivity activity;

    public FeedBackPermissionCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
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

    @Override
    public void onGranted(List<String> permissions, boolean isAll) {
        // A partial grant does nothing, so the gallery opens only when isAll is true.
        if (isAll) {
            PictureSelector.openGallery(activity, 2);
        }
    }
}
