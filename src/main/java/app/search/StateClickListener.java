/*
 * Sends a cart request for the given state when its view is tapped, with the fragment's context
 * used for the request and a no-op callback.
 */
package app.search;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;

import android.view.View;

import cn.belrotec.score.module.main.model.search.NoOpCallback;
import cn.belrotec.score.module.main.model.search.UserSearchFragment;

public class StateClickListener implements View.OnClickListener {
    public final UserSearchFragment activity;
    public final int state;

    public StateClickListener(UserSearchFragment userSearchFragment, int i) {
        this.activity = userSearchFragment;
        this.state = i;
    }

    @Override
    public void onClick(View v) {
        UserSearchFragment userSearchFragment = activity;
        // The state captured at construction is sent as-is, with no check of its value.
        ApiClient.getInstance().getCart(state, new OnSuccessAndFaultSub(new NoOpCallback(userSearchFragment), userSearchFragment.getContext()));
    }
}
