/*
 * Applies an option picked from the activity's dateOptions. The text is shown in the footer at
 * once, and the list is reset and reloaded only when the pick differs from the current one.
 */
package app.comment.dialog;

import android.view.View;

import app.databinding.ActivityCoinDetailBinding;

import app.listeners.IndexedViewCallback;

import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity;

public class SkilBagOptionSelectListener implements IndexedViewCallback {
    public final UserSkilBagDetailActivity activity;

    public SkilBagOptionSelectListener(UserSkilBagDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only f_start is used, as an index into dateOptions. For example, with selectedIndex 0,
     * picking 2 stores 2 and dateOptions[2] and then reloads; picking 2 again only sets the footer
     * text.
     */
    @Override
    public void onIndexedViewAction(int f_start, int s_start, int t_start, View v) {
        String month = activity.dateOptions.get(f_start);
        activity.mBinding.footerView.setText(month);
        if (activity.selectedIndex != f_start) {
            activity.selectedIndex = f_start;
            activity.selectedDate = month;
            activity.reset();
            activity.loadData();
        }
    }
}
