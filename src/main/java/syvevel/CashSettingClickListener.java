/*
 * Click listener that keeps no reference to the activity passed in and does nothing on click.
 */
package syvevel;

import android.view.View;

import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashSettingActivity;

public class CashSettingClickListener implements View.OnClickListener {
    public CashSettingClickListener(UserDiamoCashSettingActivity activity){
    }

    @Override
    public void onClick(View v) {
    }
}
