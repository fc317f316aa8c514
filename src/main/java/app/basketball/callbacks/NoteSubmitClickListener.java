/*
 * Handles the submit button of a note dialog on BasketBallHistroyFocuseActivity. It reads the
 * EditText and rejects empty text with a toast. Otherwise it sends the note for the cell's id with
 * a BasketBallHistoryNotesCallback that holds the activity, cell, text and list position, using
 * the activity as context, then dismisses the dialog.
 */
package app.basketball.callbacks;

import app.api.DataManager;
import app.net.OnSuccessAndFaultSub;
import app.util.ToastUtil;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;

/**
 * 历史关注页-笔记提交按钮点击监听器
 */
public class NoteSubmitClickListener implements View.OnClickListener {

    public final BasketBallHistroyFocuseActivity activity;
    public final EditText input;
    public final BasketBallCellInfo info;
    public final int position;
    public final AlertDialog dialog;

    public NoteSubmitClickListener(BasketBallHistroyFocuseActivity activity,
                                    EditText input, BasketBallCellInfo info,
                                    int position, AlertDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.info = info;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String noteContent = input.getText().toString();
        // TextUtils.isEmpty counts only null or zero-length text as empty, so whitespace-only
        // notes are sent; on rejection the dialog stays open for another try.
        if (TextUtils.isEmpty(noteContent)) {
            ToastUtil.showShort("请输入笔记内容");
            return;
        }
        // The cell id must parse as an int: a non-numeric id throws NumberFormatException here,
        // before any request is made or the dialog is closed.
        DataManager.getInstance().submitNote(Integer.parseInt(info.getId()), noteContent,
                new OnSuccessAndFaultSub(
                        new BasketBallHistoryNotesCallback(activity, info, noteContent, position),
                        activity));
        // The dialog closes as soon as the request is queued, before any result arrives; outcome
        // handling belongs to BasketBallHistoryNotesCallback.
        dialog.dismiss();
    }

}
