/*
 * Handles the save button of a note dialog. It checks the typed note, sends it to the server with
 * the match cell's id, and closes the dialog. NoteSaveCallback receives the fragment, cell, text
 * and list position to handle the response.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.api.ApiClient;

import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.MatchFocuseFragment;

import app.net.OnSuccessAndFaultSub;

import app.util.ToastUtil;

/**
 * 笔记提交监听器
 */
public class NoteSubmitListener implements View.OnClickListener {
    public final MatchFocuseFragment model;
    public final EditText noteInput;
    public final FootballCellInfo cellInfo;
    public final int position;
    public final androidx.appcompat.app.AlertDialog dialog;

    public NoteSubmitListener(MatchFocuseFragment model, EditText noteInput, FootballCellInfo cellInfo, int position, androidx.appcompat.app.AlertDialog dialog) {
        this.model = model;
        this.noteInput = noteInput;
        this.cellInfo = cellInfo;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = noteInput.getText().toString();
        // Empty input shows a toast and leaves the dialog open for another try.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showShort("请输入笔记内容");
            return;
        }

        // The id string must be numeric, or parseInt throws before any request is sent. The dialog
        // closes right after sending, without waiting for the response.
        ApiClient.getInstance().submitItem(Integer.parseInt(cellInfo.getId()), text, new OnSuccessAndFaultSub(new NoteSaveCallback(model, cellInfo, text, position), model.getContext()));
        dialog.dismiss();
    }
}
