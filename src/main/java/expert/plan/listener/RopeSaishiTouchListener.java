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
        // Clears every selected option and notifies the activity for each index cleared.
        for (int i = 0; i < activity.adapter.getData().size(); i++) {
            PurchaseOption priceOption = (PurchaseOption) activity.adapter.getItem(i);
            if (priceOption.selected) {
                priceOption.selected = false;
                activity.selectItem(i, false, activity.adapter);
            }
        }
        // Returning false leaves the touch unconsumed, so the view still receives it.
        return false;
    }
}
