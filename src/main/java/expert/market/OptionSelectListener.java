/*
 * Applies a picker choice to ExpertMarketFragment: it labels the owner's text view with the chosen
 * group's title, and only a changed group updates subTypeIndex and reloads plans.
 */
package expert.market;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import android.view.View;

public class OptionSelectListener implements OnOptionsSelectListener {
    public final ExpertMarketFragment owner;

    public OptionSelectListener(ExpertMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionsSelect(int groupIndex, int subIndex, int index, View v) {
        // Only groupIndex is read, and it must lie within tabTitles.
        String subTypeTitles = owner.tabTitles.get(groupIndex);
        owner.mBinding.textView.setText(subTypeTitles);
        // Choosing the same group again refreshes the label but skips loadPlans.
        if (owner.subTypeIndex != groupIndex) {
            owner.subTypeIndex = groupIndex;
            owner.loadPlans();
        }
    }
}
