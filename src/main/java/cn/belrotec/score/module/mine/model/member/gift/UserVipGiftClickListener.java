/*
 * Routes clicks from views of the gift center detail screen to static handlers on
 * UserVipGiftCenterDetailActivity, with the handler picked by the action code given at
 * construction.
 */
package cn.belrotec.score.module.mine.model.member.gift;

import android.view.View;

public final class UserVipGiftClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final cn.belrotec.score.module.mine.model.member.gift.UserVipGiftCenterDetailActivity activity;

    public UserVipGiftClickListener(UserVipGiftCenterDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls finishAllExceptMain, 1 calls onBackClick, and every other value, e.g. 2 or -1,
        // falls to onReceiveBirthdayClick.
        switch (action) {
            case 0:
                UserVipGiftCenterDetailActivity.finishAllExceptMain(activity, view);
                break;
            case 1:
                UserVipGiftCenterDetailActivity.onBackClick(activity, view);
                break;
            default:
                UserVipGiftCenterDetailActivity.onReceiveBirthdayClick(activity, view);
                break;
        }
    }
}
