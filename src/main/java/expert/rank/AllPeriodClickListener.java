/*
 * Click handler that sets the host's name label to the all-period text, reloads the ranking
 * through the host, and then closes the host's date picker.
 */
package expert.rank;

import android.view.View;

public class AllPeriodClickListener implements View.OnClickListener {
    public final ExpertRankFragment3 host;

    public AllPeriodClickListener(ExpertRankFragment3 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.mBinding.tvName.setText("全周期");
        // reload ranking after all-period selection
        host.loadRankData();
        host.dataPickerView.dismiss();
    }
}
