package app.comment.ui2;

import android.view.View;

import app.callback.PairedDecoration;
import app.callback.DialogCallback;

/**
 * Holds a fragment and child click listener pair for a dialog callback: the fragment's title bar
 * (its rootLayout) is the sticky copy of the plan list's title row.
 */
public class PairedDialogCallback implements DialogCallback {
    public final ExpertDistributeFragment owner;
    public final PairedDecoration callback;

    public PairedDialogCallback(ExpertDistributeFragment fragment, PairedDecoration value) {
        this.owner = fragment;
        this.callback = value;
    }

    @Override
    public void showStickyTitle(boolean show) {
        View bar = owner.mBinding.rootLayout;
        int visibility = show ? View.VISIBLE : View.GONE;
        if (bar.getVisibility() != visibility) bar.post(() -> bar.setVisibility(visibility));
    }
}
