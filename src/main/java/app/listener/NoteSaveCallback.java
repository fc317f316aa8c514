/*
 * Handles the reply to saving a match note: on success the new text is stored on the match object
 * and only that row is redrawn.
 */
package app.listener;

import app.net.ResponseCallback;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.MatchFocuseFragment;

public class NoteSaveCallback implements ResponseCallback {

    public final MatchFocuseFragment adapter;
    public final FootballCellInfo info;
    public final String notes;
    public final int position;

    public NoteSaveCallback(MatchFocuseFragment adapter, FootballCellInfo info, String notes, int position) {
        this.adapter = adapter;
        this.info = info;
        this.notes = notes;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        // The note changes locally only after success, so a failed save leaves the row showing the
        // old note.
        info.setNotes(notes);
        adapter.adapter.notifyItemChanged(position);
    }

    @Override
    public void onEnd() {

    }

    @Override
    public boolean onFault(String errorMsg) {
        return false;
    }
}
