/*
 * Closes the recharge help screen when the bound view is clicked, by calling finish on the stored
 * activity.
 */
package app.comment.dialog;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserReChangeHelpActivity;

/**
 * 充值帮助完成点击
 */
public class RechangeHelpFinishListener implements View.OnClickListener {

    public final UserReChangeHelpActivity activity;

    public RechangeHelpFinishListener(UserReChangeHelpActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
