/*
 * Click handler for a delete confirmation dialog. It sends one notice's id to the server's
 * delete-notice call and closes the dialog at once, without waiting for the reply. On success,
 * RemoveItemsCallback drops the same bean from the fragment's adapter, so the list only changes
 * after the server accepts the delete.
 */
package app.message.notice;

import android.view.View;

import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageNoticeItemBean;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import app.api2.NoticeApi;
import app.net.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.prefs.PrefsHelper;

import app.util.JsonParser;

public class ConfirmDeleteListener implements View.OnClickListener  {
    public final MessageNoticeFragment owner;
    public final MessageNoticeItemBean message;
    public final AlertDialog dialog;

    public ConfirmDeleteListener(MessageNoticeFragment owner, MessageNoticeItemBean message, AlertDialog dialog) {
        this.owner = owner;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        deleteMessages(owner, message);
        dialog.dismiss();
    }

    /**
     * The id list is serialized to JSON as msgIds, while the parallel removedItems list holds the
     * bean itself so it can later be removed from the adapter.
     */
    private void deleteMessages(MessageNoticeFragment owner, MessageNoticeItemBean message) {
        List ids = new ArrayList<>();
        List removedItems = new ArrayList<>();
        ids.add(message.getId());
        removedItems.add(message);
        if (ids.size() == 0) {
            return;
        }

        String msgIds = JsonParser.toJson(ids);
        app.api.ApiClient.getInstance();

        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new RemoveItemsCallback(owner, removedItems), owner.getContainerActivity());
        // The sign value is read from stored preferences and falls back to a single space when
        // nothing is saved.
        String sign = (String) PrefsHelper.get("LAST_SGIN", " ");
        ApiClient apiClient = ApiClient.Holder.INSTANCE;
        apiClient.subscribe(apiClient.getApi(NoticeApi.class).deleteUserNotice(sign, msgIds), subscriber);
    }
}
