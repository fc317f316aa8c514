/*
 * Handles a pick from the FIFA screen's time list. It shows the chosen entry in the second label,
 * and reloads data for that entry only when the pick differs from the stored time index.
 */
package app.data.fragment;

import android.view.View;

import app.databinding.ItemHeaderBinding;
import app.listeners.IndexedViewCallback;
import cn.belrotec.score.module.info.model.DataFifaActivity;

public class FifaOptionSelectListener implements IndexedViewCallback {
    private final DataFifaActivity fifaActivity;

    public FifaOptionSelectListener(DataFifaActivity fifaActivity) {
        this.fifaActivity = fifaActivity;
    }

    @Override
    public void onIndexedViewAction(int mark, int s, int third, View v) {
        // mark must be a valid index into timeList; the label is refreshed even when the same
        // entry is picked again.
        String time = fifaActivity.timeList.get(mark);

        fifaActivity.mBinding.labelTwo.setText(time);
        if (fifaActivity.timeIndex != mark) {
            fifaActivity.timeIndex = mark;
            fifaActivity.loadData(time);
        }
    }
}
