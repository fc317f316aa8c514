/*
 * Closes the membership screen, first setting result code 100 with a PLAN_CHOOSE_ID extra of true
 * when vipPurchased is set.
 */
package app.comment.dialog;

import android.content.Intent;
import android.view.View;

import cn.belrotec.score.module.mine.model.UserMemberActivity;

public class MemberPageCloseListener implements View.OnClickListener {
	public final UserMemberActivity activity;

	public MemberPageCloseListener(UserMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.vipPurchased) {
			Intent intent = new Intent();
			intent.putExtra("PLAN_CHOOSE_ID", true);
			// Set before finish so the caller receives this result.
			activity.setResult(100, intent);
		}
		activity.finish();
	}
}
