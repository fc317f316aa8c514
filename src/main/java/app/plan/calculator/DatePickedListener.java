/*
 * Responds to a date chosen in a picker dialog by asking the calculator page for that date's
 * result and then making that date the selected tab. The page keeps two parallel lists, tabKeys
 * holding date strings and tabTitles holding weekday-formatted labels, and this listener keeps
 * them in date order alongside the page's TabLayout. A date that is already present selects its
 * existing tab. Otherwise the date is inserted into both lists and a tab is added at the same
 * index. Dates after the current moment are searched from the end of the list, and other dates
 * from the start.
 */
package app.plan.calculator;

import app.ui.listeners.TabSelectTask;

import app.util.DateUtils;

import app.databinding.TabLayoutBinding;

import ai.match.adapter.FormatUtils;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.util.Log;
import android.widget.DatePicker;

import cn.belrotec.score.widget.TabLayout;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    /**
     * The fragment whose tab lists, tab layout and result fetching each date choice acts on.
     */
    public final PlanCalculatorFragment page;

    public DatePickedListener(PlanCalculatorFragment planCalculatorFragment) {
        this.page = planCalculatorFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        try {
            PlanCalculatorFragment this$0 = this.page;
            Log.e("ScheduleActivity:", "Data:" + year + ":" + month + ":" + dayOfMonth);
            // The picker's month is zero-based, so it is shifted by one before building the
            // year-month-day key passed to fetchCalcResult.
            String key = String.format("%d-%d-%d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)}, 3));
            this$0.fetchCalcResult(key);
            String mDate = FormatUtils.format(new Object[]{Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)}, 3, "%d-%d-%d", "format(format, *args)");
            // The parsed date has no time of day but is compared with the current instant, so
            // today's date is not later than now and takes the second branch.
            if (DateUtils.parseWithPattern(mDate, "yyyy-MM-dd").getTime() > new Date().getTime()) {
                try {
                    Date mTime = DateUtils.parseWithPattern(mDate, "yyyy-MM-dd");
                    int mHamefield = this$0.tabKeys.size() - 1;
                    // Walks backwards from the last key: later keys are skipped, an equal key
                    // selects its tab, and the first earlier key gets the new date inserted just
                    // after it.
                    while (mHamefield >= 0) {
                        Date tabTime = DateUtils.parseWithPattern(this$0.tabKeys.get(mHamefield), "yyyy-MM-dd");
                        if (mTime.getTime() == tabTime.getTime()) {
                            TabLayout.Tab tabAt = this$0.mBinding.tabLayout.getTabAt(mHamefield);
                            tabAt.select();
                            return;
                        }
                        if (mTime.getTime() <= tabTime.getTime()) {
                            mHamefield--;
                            continue;
                        }
                        String title = DateUtils.formatDateWithWeekday(mTime);
                        if (mHamefield == this$0.tabTitles.size() - 1) {
                            this$0.tabTitles.add(title);
                            this$0.tabKeys.add(mDate);
                        } else {
                            this$0.tabTitles.add(mHamefield + 1, title);
                            this$0.tabKeys.add(mHamefield + 1, mDate);
                        }
                        // The key list received the date string; from here mDate carries the label
                        // used as the new tab's text.
                        mDate = title;
                        break;
                    }
                    // Reached when every key is later than the picked date, or the list was empty,
                    // so the date goes first.
                    if (mHamefield < 0) {
                        String title = DateUtils.formatDateWithWeekday(mTime);
                        this$0.tabTitles.add(0, title);
                        this$0.tabKeys.add(0, mDate);
                        mDate = title;
                    }
                    // After one insertion the list is one longer, so this matches the old last
                    // index, meaning the date was appended; for an empty list mHamefield is -1 and
                    // the new size is 1, which also matches.
                    if (mHamefield == this$0.tabKeys.size() - 2) {
                        TabLayout tabLayout = this$0.mBinding.tabLayout;
                        tabLayout.addTab(this$0.mBinding.tabLayout.newTab().setText(mDate), true);
                        int posi = this$0.mBinding.tabLayout.getTabCount() - 1;
                        // The position of the appended tab is handed to a TabSelectTask run after
                        // 50 ms on this thread's Handler.
                        new Handler().postDelayed(new TabSelectTask(this$0, posi), 50);
                        return;
                    }
                    TabLayout tabLayout2 = this$0.mBinding.tabLayout;
                    // Inserts the tab at the same index used for the lists, so tab positions keep
                    // matching tabKeys.
                    tabLayout2.addTab(this$0.mBinding.tabLayout.newTab().setText(mDate), mHamefield + 1, true);
                    int posi2 = mHamefield + 1;
                    new Handler().postDelayed(new TabSelectTask(this$0, posi2), 50);
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Date mTime2 = DateUtils.parseWithPattern(mDate, "yyyy-MM-dd");
                    int tabIndex = 0;
                    // Past dates and today scan from the front; an equal key selects its tab
                    // instead of adding one.
                    while (tabIndex < this$0.tabKeys.size()) {
                        Date tabTime2 = DateUtils.parseWithPattern(this$0.tabKeys.get(tabIndex), "yyyy-MM-dd");
                        if (mTime2.getTime() == tabTime2.getTime()) {
                            TabLayout.Tab tabAt2 = this$0.mBinding.tabLayout.getTabAt(tabIndex);
                            tabAt2.select();
                            return;
                        }
                        // Moves forward while tab dates are not later; if none is later, tabIndex equals
                        // the list size and the date is appended to the lists and the tabs.
                        if (mTime2.getTime() >= tabTime2.getTime()) {
                            tabIndex++;
                            continue;
                        }
                        String title2 = DateUtils.formatDateWithWeekday(mTime2);
                        this$0.tabTitles.add(tabIndex, title2);
                        this$0.tabKeys.add(tabIndex, mDate);
                        mDate = title2;
                        break;
                    }
                    if (tabIndex == this$0.tabKeys.size()) {
                        String title2 = DateUtils.formatDateWithWeekday(mTime2);
                        this$0.tabTitles.add(title2);
                        this$0.tabKeys.add(mDate);
                        mDate = title2;
                    }
                    TabLayout tabLayout3 = this$0.mBinding.tabLayout;
                    // Whether the date was inserted mid-list or appended, tabIndex is the list
                    // index it now occupies, so the tab goes there and is selected.
                    tabLayout3.addTab(this$0.mBinding.tabLayout.newTab().setText(mDate), tabIndex, true);
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
