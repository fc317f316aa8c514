/*
 * Handles the reply to a note-save request on the history-focus list. On success it writes the
 * note onto the match cell and redraws only that row.
 */
package app.basketball.callbacks;

import app.net.ResponseCallback;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.BasketBallHistroyFocuseActivity;

public class BasketBallHistoryNotesCallback implements ResponseCallback {
    public final BasketBallHistroyFocuseActivity activity;
    public final BasketBallCellInfo info;
    public final String notes;
    public final int position;

    public BasketBallHistoryNotesCallback(BasketBallHistroyFocuseActivity activity, BasketBallCellInfo info, String notes, int position) {
        this.activity = activity;
        this.info = info;
        this.notes = notes;
        this.position = position;
    }

    @Override
    public void onSuccess(String result) {
        // The note reaches the cell only after success. A failed request leaves the old note
        // showing.
        info.setNotes(notes);
        activity.adapter.notifyItemChanged(position);
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String errMsg) {
        // A fault changes neither the cell nor the list.
        return false;
    }
}
