package expert.market;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** Applies the play type picked in the market picker and reloads the plans when it changed. */
public class MarketPickerClickListener implements OnOptionsSelectListener {
    public final ExpertMarketFragment owner;

    public MarketPickerClickListener(ExpertMarketFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionsSelect(int groupIndex, int subIndex, int index, View v) {
        owner.mBinding.textView2.setText(owner.marketNames.get(groupIndex));
        if (owner.marketTabIndex != groupIndex) {
            owner.marketTabIndex = groupIndex;
            owner.loadPlans();
        }
    }
}
