/*
 * Server callback for deleting notices: on success it removes the given beans from the fragment's
 * adapter data and redraws the list.
 */
package app.message.notice;

import app.net.ResponseCallback;

import java.util.List;

import org.json.JSONException;

public class RemoveItemsCallback implements ResponseCallback {
    public final MessageNoticeFragment owner;
    public final List removedItems;

    public RemoveItemsCallback(MessageNoticeFragment owner, List removedItems) {
        this.owner = owner;
        this.removedItems = removedItems;

    }

    /**
     * removeAll drops every element equal to a removed bean, so the adapter changes only after the
     * server succeeds; on fault nothing is removed.
     */
    @Override
    public void onSuccess(String result) throws JSONException {
        owner.adapter.getData().removeAll(removedItems);
        owner.adapter.notifyDataSetChanged();
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String errorMsg) throws JSONException {
        return false;
    }
}
