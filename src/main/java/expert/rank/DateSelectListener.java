/*
 * Shows the picked date as year-month text on the owning rank fragment, and reloads rank data only
 * when that month differs from the fragment's dateFilter.
 */
package expert.rank;

import android.util.Log;
import android.view.View;

import app.util.DateUtils;
import app.listeners.DateViewCallback;

import java.util.Date;

/**
 * 日期选择回调
 */
public class DateSelectListener implements DateViewCallback {

    public final ExpertRankFragment3 owner;

    public DateSelectListener(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSelected(Date date, View view) {
        String dateCorrent = DateUtils.formatDate(date, "yyyy-MM");
        owner.mBinding.tvName.setText(dateCorrent);
        // The label is set before this check, so it shows the picked month even when no reload
        // follows.
        if (owner.dateFilter.equals(dateCorrent))
            return;
        owner.loadRankData();
        Log.i("pvTime", "onTimeSelect");
    }

}
