/*
 * Click listener that finishes the activity it was built with, closing that screen.
 */
package syvevel;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashInfoActivity;

public class CashInfoBackListener implements View.OnClickListener {
    public final UserDiamoCashInfoActivity activity;
    public CashInfoBackListener(UserDiamoCashInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
