package app.listener;

import androidx.lifecycle.Observer;

/**
 * One observer class for the two live-data keys of MatchFragment; kind 0 is filterTab, kind 1 is
 * APPTYPE.
 */
public final class MatchFragmentObserver implements Observer {
    public final int kind;
    public final MatchFragment fragment;

    public MatchFragmentObserver(MatchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            fragment.restoreSelectedTab();
        } else {
            fragment.updateChildVisibility();
        }
    }
}
