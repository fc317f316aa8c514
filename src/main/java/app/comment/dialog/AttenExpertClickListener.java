/*
 * Sends a follow-expert request for the stored position when the view is clicked, handing the
 * result to an OnSuccessAndFaultSub that wraps an AttenNoopCallback bound to the same activity.
 */
package app.comment.dialog;

import android.view.View;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;

import cn.belrotec.score.module.mine.model.AttenNoopCallback;
import cn.belrotec.score.module.mine.model.UserAttenExpertActivity;

/**
 * 关注专家点击
 */
public class AttenExpertClickListener implements View.OnClickListener {

    public final UserAttenExpertActivity activity;
    /**
     * Sent unchanged as the argument of attenExpert.
     */
    public final int position;

    public AttenExpertClickListener(UserAttenExpertActivity act, int pos) {
        this.activity = act;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        int code = UserAttenExpertActivity.DEFAULT_CODE;
        ApiClient.getInstance().attenExpert(position,
                new OnSuccessAndFaultSub(new AttenNoopCallback(activity), activity));
    }
}
