package expert.rank;

import android.util.Log;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;

import java.util.Date;

/** Wheel-change callback of the month picker; the month is applied only on confirm (DateSelectListener). */
public class DateRangeListener implements OnTimeSelectChangeListener {
    public final ExpertRankFragment3 owner;

    public DateRangeListener(ExpertRankFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSelectChanged(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
    }
}
