/*
 * Click listener that ignores both the activity passed in and every click it receives.
 */
package syvevel;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashSettingActivity;

public class CancelClickListener implements View.OnClickListener {


    public CancelClickListener(UserDiamoCashSettingActivity activity) {
    }

    @Override
    public void onClick(View v) {
    }
}
