/*
 * Response handler for a notes update. On success it stores the new notes on the given
 * FootballCellInfo and redraws only that row, by position, in the activity's list adapter. onFault
 * returns false and onEnd does nothing, so a failure leaves the row unchanged.
 */
package app.listener;

import app.net.ResponseCallback;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.HistroyFocuseActivity;

public class NotesCallback implements ResponseCallback {

    public final HistroyFocuseActivity activity;
    public final FootballCellInfo info;
    public final String notes;
    public final int position;

    public NotesCallback(HistroyFocuseActivity activity, FootballCellInfo info, String notes, int position) {
        this.activity = activity;
        this.info = info;
        this.notes = notes;
        this.position = position;
    }

    @Override
    public void onSuccess(String responseBody) {
        info.setNotes(notes);
        activity.listAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean onFault(String text) {
        return false;
    }

    @Override
    public void onEnd() {
    }

}
