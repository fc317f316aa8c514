/*
 * Closes the UserDiamoCashDetailActivity given at construction by calling finish on any click of
 * its view.
 */
package syvevel;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashDetailActivity;

public class CashDetailClickListener implements View.OnClickListener {

    public final UserDiamoCashDetailActivity activity;

    public CashDetailClickListener(UserDiamoCashDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        activity.finish();
    }
}
