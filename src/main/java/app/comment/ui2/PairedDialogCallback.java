package app.comment.ui2;

import app.callback.ChildClickListener;
import app.callback.DialogCallback;

/**
 * Holds a fragment and child click listener pair for a dialog callback; it defines no methods of
 * its own.
 */
public class PairedDialogCallback implements DialogCallback {
    public final ExpertDistributeFragment owner;
    public final ChildClickListener callback;

    public PairedDialogCallback(ExpertDistributeFragment fragment, ChildClickListener value) {
        this.owner = fragment;
        this.callback = value;
    }
}
