/*
 * Applies a pick from the skill-period list: shows the picked label from skillPeriodKeysAlt, then
 * stores the index and reloads the skill list.
 */
package expert.rank;

import android.view.View;

import app.databinding.FragmentExpertRankCommonBinding;
import app.listeners.IndexedViewCallback;

public class SkillPeriodSelectListener implements IndexedViewCallback {
    public final ExpertRankFragment3 owner;

    public SkillPeriodSelectListener(ExpertRankFragment3 fragment) {
        owner = fragment;
    }

    @Override
    public void onIndexedViewAction(int index, int direction, int position, View view) {
        owner.mBinding.tvUserScoreWan.setText(owner.skillPeriodKeysAlt.get(index));
        // Picking the current period again skips the reload.
        if (owner.skillRankIndex != index) {
            owner.skillRankIndex = index;
            owner.loadSkillList();
        }
    }
}
