/*
 * Opens the member level detail screen when clicked, starting it from the member screen held here.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;

public class MemberDetailClickListener implements View.OnClickListener {
    private final UserMemberActivity activity;

    public MemberDetailClickListener(UserMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The same member screen instance is passed as both arguments.
        MemberLevelDetailActivity.start(activity, activity);
    }
}
