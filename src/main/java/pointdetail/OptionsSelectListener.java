package pointdetail;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity;

/** A month or year picked for the points history: shown in the footer; a new choice reloads. */
public class OptionsSelectListener implements OnOptionsSelectListener {
    public final UserPointDetailActivity activity;

    public OptionsSelectListener(UserPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String date = activity.monthOptions.get(options1);
        activity.mBinding.footerView.setText(date);
        if (activity.pageOffset != options1) {
            activity.pageOffset = options1;
            activity.selectedDate = date;
            activity.reset();
            activity.loadData();
        }
    }
}
