/*
 * Touch handler that clears every selected option in the activity's planAdapter and reports each
 * one through selectGridItem.
 */
package expert.plan.listener;

import android.view.MotionEvent;
import android.view.View;

import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;

import app.purchase.PurchaseOption;

public class RopeSaishiTouchListener implements View.OnTouchListener {
    public final RopeSaishiChooseActivity activity;

    public RopeSaishiTouchListener(RopeSaishiChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        for (int i = 0; i < activity.planAdapter.getData().size(); i++) {
            PurchaseOption priceOption = (PurchaseOption) activity.planAdapter.getItem(i);
            if (priceOption.selected) {
                priceOption.selected = false;
                // This runs only for options that were selected, after their flag is cleared.
                activity.selectGridItem(i, false, activity.planAdapter);
            }
        }
        // Returning false leaves the touch unconsumed, so normal handling continues.
        return false;
    }
}
