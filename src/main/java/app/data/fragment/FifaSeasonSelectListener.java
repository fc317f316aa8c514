/*
 * Handles a pick from a seasons list on the FIFA screen and stores the position as genderIndex. On
 * a change, it retitles the fourth label from genderOptions, clears the time selection and reloads
 * data with an empty time.
 */
package app.data.fragment;

import android.view.View;

import app.databinding.ItemHeaderBinding;
import app.listeners.IndexedViewCallback;
import cn.belrotec.score.module.info.model.DataFifaActivity;

import java.util.List;

public class FifaSeasonSelectListener implements IndexedViewCallback {
    private final DataFifaActivity fifaActivity;
    private final List seasons;

    public FifaSeasonSelectListener(DataFifaActivity fifaActivity, List seasons) {
        this.fifaActivity = fifaActivity;

        this.seasons = seasons;
    }

    @Override
    public void onIndexedViewAction(int mark, int s, int third, View v) {
        // The list is raw, so each element is cast to String.
        String season = (String) seasons.get(mark);
        fifaActivity.mBinding.labelThree.setText(season);
        if (fifaActivity.genderIndex != mark) {
            fifaActivity.genderIndex = mark;
            // A mark of -1 maps to option 0 before genderOptions is indexed. For example, mark 2
            // formats genderOptions[2] into the "%s世界排名" pattern.
            int index = mark == -1 ? 0 : mark;
            fifaActivity.mBinding.labelFour
                    .setText(String.format("%s世界排名", fifaActivity.genderOptions[index]));

            // Setting timeIndex to -1 makes the next time-list pick differ from the stored index,
            // so that pick always reloads. loadData here receives an empty string instead of a
            // time.
            fifaActivity.timeIndex = -1;
            fifaActivity.loadData("");
        }
    }
}
