/*
 * Turns a payment choice made in the recharge-type bottom sheet into a pay-order request on the
 * member activity. It always passes 2 as the third argument and the activity's current payChannel
 * as the fourth.
 */
package app.comment.dialog;

import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;

public class MemberPayListener implements RechargeTypeDialog.OnBottomSheetListener {
    public final UserMemberActivity activity;

    public MemberPayListener(UserMemberActivity activity) {
        this.activity = activity;
    }

    /**
     * The choice i sets the first argument: 0 gives 2, 1 gives 1, 2 gives 11 and 3 gives 10, and
     * any other i sends nothing. For example, i=2 with position=4 calls doPayOrdersRequest(11, 4,
     * 2, payChannel).
     */
    @Override
    public void setOnBottomSheetPay(int i, int position, int value) {
        switch (i) {
            case 0:
                activity.doPayOrdersRequest(2, position, 2, activity.payChannel);
                break;
            case 1:
                activity.doPayOrdersRequest(1, position, 2, activity.payChannel);
                break;
            case 2:
                activity.doPayOrdersRequest(11, position, 2, activity.payChannel);
                break;
            case 3:
                activity.doPayOrdersRequest(10, position, 2, activity.payChannel);
                break;
        }
    }
}
