/*
 * One observer class serves three live data streams, chosen by kind. Kind 0 turns a selected VIP
 * title into its tab key and index, kind 1 reacts to a login state, and any other kind asks the
 * fragment for member info. Kinds 0 and 1 both set the fragment's pendingBuyAfterLogin flag.
 */
package app.comment.ui2;

import cn.belrotec.score.module.main.model.datail.LiveMemberFragment;

public final class DetailLiveDataObserver implements androidx.lifecycle.Observer {
    /**
     * Picks the branch in onChanged; any value other than 0 or 1 goes to the default branch.
     */
    public final int kind;
    public final LiveMemberFragment model;

    public DetailLiveDataObserver(LiveMemberFragment model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                LiveMemberFragment fragment = this.model;
                String title = (String) value;
                String key = (String) fragment.findKeyByValue(fragment.vipTitleToKey, title);
                // With tab names [a, b, c] and key b, the index becomes 1. If no name matches,
                // including when the key is null, the first tab is chosen.
                int newIdx = 0;
                for (int i = 0; i < fragment.mTabNames.size(); i++) {
                    if (fragment.mTabNames.get(i).equals(key)) {
                        newIdx = i;
                        break;
                    }
                }
                fragment.mTabIndex = newIdx;
                fragment.pendingBuyAfterLogin = true;
                return;
            case 1:
                LiveMemberFragment loginFragment = this.model;
                Boolean isLoggedIn = (Boolean) value;
                // On a logged-out value nothing changes. On login the current tab becomes the
                // target and member info is requested.
                if (isLoggedIn) {
                    loginFragment.pendingBuyAfterLogin = true;
                    loginFragment.mTabIndex = loginFragment.currentTab;
                    loginFragment.requestMemberInfo();
                    return;
                }
                return;
            default:
                LiveMemberFragment refreshFragment = this.model;
                Boolean isLogin = (Boolean) value;
                // Every change, true or false, requests member info again.
                refreshFragment.requestMemberInfo();
                return;
        }
    }
}
