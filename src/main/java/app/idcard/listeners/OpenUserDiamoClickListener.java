/*
 * Click handler that navigates from the confirm activity to UserDiamoActivity through
 * RBaseActivity.toNextActivity, passing that same activity as both the first and the third
 * argument.
 */
package app.idcard.listeners;

import android.view.View;

import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.UserDiamoActivity;
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardConfirmActivity;

public class OpenUserDiamoClickListener implements View.OnClickListener {
    public final IDCardConfirmActivity activity;
    public OpenUserDiamoClickListener(IDCardConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RBaseActivity.toNextActivity(activity, UserDiamoActivity.class, activity);
    }
}
