/*
 * Applies a pick from an indexed filter dialog to the order list: it always shows the chosen
 * option's text, and reloads orders only when the pick differs from the stored one.
 */
package app.comment.dialog;

import app.databinding.CheckFilterBinding;
import app.listeners.IndexedViewCallback;

import android.view.View;

import cn.belrotec.score.module.mine.model.UserOrderActivity;

public class OrderTypePickListener implements IndexedViewCallback {

    private final UserOrderActivity activity;

    public OrderTypePickListener(UserOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexedViewAction(int index,
                                    int clickedId,
                                    int selectedId,
                                    View dialogView) {
        String timeChoose = activity.filterOptions[index];
        activity.mBinding.labelFour.setText(timeChoose);
        //选项变化时重置并重新加载数据
        if (activity.selectedMonthIndex != index) {
            activity.reset();
            activity.selectedMonthIndex = index;
            activity.requestOrders();
        }
    }
}
