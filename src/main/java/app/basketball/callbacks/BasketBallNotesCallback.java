/*
 * Handles the reply to a note-save request in the live fragment. On success it stores the note on
 * the cell and tells the live adapter that the row at the captured position changed.
 */
package app.basketball.callbacks;

import app.net.ResponseCallback;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.BasketBallLiveFragment;

public class BasketBallNotesCallback implements ResponseCallback {
    public final BasketBallLiveFragment owner;
    public final BasketBallCellInfo info;
    public final String notes;
    public final int position;

    public BasketBallNotesCallback(BasketBallLiveFragment owner, BasketBallCellInfo info, String notes, int position) {
        this.owner = owner;
        this.info = info;
        this.notes = notes;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        // The cell object itself is updated, so the adapter shows the new note when it rebinds
        // that position.
        info.setNotes(notes);
        owner.liveAdapter.notifyItemChanged(position);
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean onFault(String errMsg) {
        // On failure the cell keeps its old note.
        return false;
    }
}
