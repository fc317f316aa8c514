/*
 * Handles a dialog button on the silk bag detail screen, with the action code fixed at
 * construction. Action 0 opens the user's coupon screen, and every other code closes the activity.
 */
package app.listeners2;

import android.content.DialogInterface;

import cn.belrotec.score.module.home.model.HomeSilkBagDetailActivity;
import cn.belrotec.score.module.mine.model.UserCouponActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final HomeSilkBagDetailActivity activity;
    public final int action;

    public DialogClickListener(HomeSilkBagDetailActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored, so an instance acts the same on whichever dialog button it is attached
        // to.
        switch(action){
            case 0:
                UserCouponActivity.start(this.activity, this.activity);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
