/*
 * Dismisses the AlertDialog given at construction when the bound view is clicked.
 */
package app.comment.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.belrotec.score.module.mine.model.UserMemoPointActivity;

/**
 * 关闭对话框点击
 */
public class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    /**
     * The activity argument is accepted but not stored; only the dialog is kept.
     */
    public DismissDialogClickListener(UserMemoPointActivity act, AlertDialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
