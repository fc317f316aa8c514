/*
 * Touch handler that clears every selected option in the activity's pointAdapter and reports each
 * one through selectPriceItem.
 */
package expert.plan.listener;

import android.view.MotionEvent;
import android.view.View;

import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;

import app.purchase.PurchaseOption;

public class PointCreateTouchListener implements View.OnTouchListener {
    public final PointCreatePlanActivity activity;

    public PointCreateTouchListener(PointCreatePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        for (int i = 0; i < activity.pointAdapter.getData().size(); i++) {
            final PurchaseOption option = (PurchaseOption) activity.pointAdapter.getItem(i);
            if (option.selected) {
                option.selected = false;
                // This runs only for options that were selected, after their flag is cleared.
                activity.selectPriceItem(i, false, activity.pointAdapter);
            }
        }
        // Returning false leaves the touch unconsumed, so normal handling continues.
        return false;
    }
}
