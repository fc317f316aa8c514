/*
 * Reads the chosen label from activity.filterItems at the first wheel's index. options2 and
 * options3 are never read, so only one wheel counts.
 */
package app.listeners;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity;

/** A month or year picked for the ticket ledger: shown in the footer; a new choice reloads. */
public class ContrastDataCallback implements OnOptionsSelectListener {
    public final UserTicketDetailActivity activity;

    public ContrastDataCallback(UserTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String date = activity.filterItems.get(options1);
        activity.mBinding.footerView.setText(date);
        // Picking the index already selected only rewrites the footer. Otherwise the index and
        // date are stored first, so they are in place when reset and loadCoinDetails run.
        if (activity.filterIndex != options1) {
            activity.filterIndex = options1;
            activity.selectedDate = date;
            activity.reset();
            activity.loadCoinDetails();
        }
    }
}
