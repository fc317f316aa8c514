/*
 * Dialog button listener for the user-info edit screen; its constructor keeps nothing, and a click
 * runs no code.
 */
package userinfo.listeners;

import android.content.DialogInterface;

import cn.belrotec.score.module.mine.model.userInfo.UserInfoEditActivity;

public class UserInfoEditDialogListener implements DialogInterface.OnClickListener {
public UserInfoEditDialogListener(UserInfoEditActivity activity) {
}

@Override
public void onClick(DialogInterface dialog, int which) {

}
}
