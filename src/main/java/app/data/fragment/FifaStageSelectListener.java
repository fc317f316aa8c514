/*
 * Handles a pick from the FIFA screen's area list. It shows the area name in the first label and,
 * only when the area index changes, reloads data for the time currently shown in the second label.
 */
package app.data.fragment;

import android.view.View;

import app.databinding.ItemHeaderBinding;
import app.listeners.IndexedViewCallback;
import cn.belrotec.score.module.info.model.DataFifaActivity;

public class FifaStageSelectListener implements IndexedViewCallback {
    private final DataFifaActivity fifaActivity;

    public FifaStageSelectListener(DataFifaActivity fifaActivity) {
        this.fifaActivity = fifaActivity;
    }

    @Override
    public void onIndexedViewAction(int mark, int s, int third, View v) {
        String area = fifaActivity.areaNames.get(mark);
        fifaActivity.mBinding.labelOne.setText(area);

        if (fifaActivity.areaIndex != mark) {
            fifaActivity.areaIndex = mark;
            // The time is read back from labelTwo's displayed text rather than from timeList, so
            // the reload uses whatever that label currently shows.
            String time = fifaActivity.mBinding.labelTwo.getText().toString();
            fifaActivity.loadData(time);
        }
    }
}
