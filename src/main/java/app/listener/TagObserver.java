/*
 * LiveData observer for MatchCenterFragment whose kind chooses the reaction: kind 0 reruns
 * updateBannerVisibility, and any other kind reruns refreshCurrentTab. The changed value itself is
 * never read.
 */
package app.listener;

import androidx.lifecycle.Observer;

public final class TagObserver implements Observer {
    public final int kind;
    public final MatchCenterFragment fragment;

    public TagObserver(MatchCenterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                MatchCenterFragment fragment = this.fragment;
                fragment.updateBannerVisibility();
                break;
            }
            default: {
                MatchCenterFragment fragment2 = this.fragment;
                fragment2.refreshCurrentTab();
                break;
            }
        }
    }
}
