/*
 * Dialog click listener that ignores which item or button was chosen and asks the system for the
 * permissions in options, using index as the request code.
 */
package userinfo.listeners;

import androidx.core.app.ActivityCompat;

import android.content.DialogInterface;

import cn.belrotec.score.module.mine.model.userInfo.UserInfoEditActivity;

/**
 * Listener for a single-choice dialog. It requests the permissions it was built with.
 */
public class SingleChoiceDialogListener implements DialogInterface.OnClickListener {
public SingleChoiceDialogListener(UserInfoEditActivity activity,
    String[] values, int currentIndex) {
    this.activity = activity;
    this.options = values;
    this.index = currentIndex;
}

/**
 * 处理单选对话框中的选择事件
 */
@Override
public void onClick(DialogInterface dialog, int which) {
    // The result comes back through the activity's onRequestPermissionsResult with this same
    // request code.
    ActivityCompat.requestPermissions(activity, options, index);
}
public final UserInfoEditActivity activity;
public final String[] options;
public final int index;
}
