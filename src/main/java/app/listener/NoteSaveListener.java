/*
 * Saves a typed note for a football item. It rejects empty text, sends the note to the server with
 * the item ID, and closes the dialog.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiClient;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.HistroyFocuseActivity;
import app.net.OnSuccessAndFaultSub;
import app.util.ToastUtil;

public class NoteSaveListener implements View.OnClickListener {
    public final HistroyFocuseActivity activity;
    public final EditText text;
    public final FootballCellInfo info;
    public final int index;
    public final AlertDialog dialog;

    public NoteSaveListener(HistroyFocuseActivity historyFocuseActivity, EditText editText, FootballCellInfo footballCellInfo, int index, AlertDialog noteDialog) {
        activity = historyFocuseActivity;
        text = editText;
        info = footballCellInfo;
        this.index = index;
        dialog = noteDialog;
    }

    @Override
    public void onClick(View view) {
        String note = text.getText().toString();
        // An empty note shows a short toast and returns, so no request is sent and the dialog
        // stays open for input.
        if (TextUtils.isEmpty(note)) {
            ToastUtil.showShort("请输入笔记内容");
            return;
        }
        // Integer.parseInt throws NumberFormatException if info.getId() is not numeric.
        // NotesCallback gets the activity, the item, the note and the list index so it can handle
        // the result.
        ApiClient.getInstance().submitItem(Integer.parseInt(info.getId()), note,
                new OnSuccessAndFaultSub(new NotesCallback(activity, info, note, index), activity));
        // The dialog is dismissed as soon as the request is sent, without waiting for the server's
        // reply.
        dialog.dismiss();
    }
}
