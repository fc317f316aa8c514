/*
 * Sends a follow request for one expert when the attached view is clicked. The expert id and
 * activity are fixed at construction. The click passes the id to the shared API client's
 * followExpert call, with a subscriber that routes the result to an ExpertPersonDetailCallback
 * bound to the same activity.
 */
package app.expert2;

import app.net.OnSuccessAndFaultSub;

import android.view.View;

import app.api.ApiClient;

import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPersonDetailCallback;

import java.util.Objects;

public class ExpertFollowClickListener implements View.OnClickListener {
    public final int expertId;
    public final ExpertPersonDetailActivity activity;

    public ExpertFollowClickListener(ExpertPersonDetailActivity activity, int expertId) {
        this.expertId = expertId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = expertId;
        ExpertPersonDetailActivity activity = this.activity;
        int zero = ExpertPersonDetailActivity.zeroValue;
        // A listener built with a null activity throws NullPointerException here, before any
        // request is sent.
        Objects.requireNonNull(activity);
        ApiClient.getInstance()
                        .followExpert(id, new OnSuccessAndFaultSub(
                                        new ExpertPersonDetailCallback(activity), activity)
                        );
    }
}
