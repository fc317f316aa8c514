/*
 * Sends a follow request for the user id captured at construction when the bound view is clicked,
 * passing the response to OnSuccessAndFaultSub with a FansNoopCallback tied to the activity.
 */
package app.comment.dialog;

import android.view.View;

import app.api.ApiClient;
import app.net.OnSuccessAndFaultSub;
import app.net.ResponseCallback;
import cn.belrotec.score.module.mine.model.FansNoopCallback;
import cn.belrotec.score.module.mine.model.UserFansActivity;

public class FansFollowClickListener implements View.OnClickListener {
	public final UserFansActivity activity;
	public final int userId;

	public FansFollowClickListener(UserFansActivity activity, int userId) {
		this.activity = activity;
		this.userId = userId;
	}

	@Override
	public void onClick(View v) {
		// Each click sends a new request.
		ApiClient.getInstance().followUser(userId, new OnSuccessAndFaultSub(new FansNoopCallback(activity), activity));
	}
}
