// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which no registry serves:
// one wheel per field that the options' type turns on (year, month, day, hour, minute, second), within
// startDate..endDate; confirm reports the chosen date to timeSelectListener, and each settled scroll to
// timeSelectChangeListener.
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] mWheels = new WheelView[FIELDS.length];
    private final int mFirstYear;

    public TimePickerView(PickerOptions options) {
        super(options.context, options);
        mFirstYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int lastYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        addTopBar(v -> {
            if (mPickerOptions.timeSelectListener != null) {
                mPickerOptions.timeSelectListener.onTimeSelect(selectedDate().getTime(), v);
            }
            dismiss();
        });
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // The day wheel lists 1 to 31 for every month here, and selectedDate clamps an overlong
        // day, while the library's day wheel shows only the chosen month's days. Only years are
        // bounded by startDate and endDate here; the library also limits months and days in the
        // first and last year.
        int[][] ranges = {{mFirstYear, lastYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            List<String> items = new ArrayList<>();
            for (int value = ranges[i][0]; value <= ranges[i][1]; value++) {
                items.add(String.valueOf(value));
            }
            mWheels[i] = newWheel();
            mWheels[i].setItems(items);
            mWheels[i].setCyclic(options.cyclic);
            mWheels[i].setOnItemSelectedListener(index -> {
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selectedDate().getTime());
                }
            });
            row.addView(mWheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        contentContainer.addView(row);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] != null) {
                int value = date.get(FIELDS[i]);
                mWheels[i].setCurrentItem(i == 0 ? value - mFirstYear : i == 1 || i == 2 ? value - 1 : value);
            }
        }
    }

    private Calendar selectedDate() {
        Calendar result = Calendar.getInstance();
        result.clear();
        Calendar base = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        result.set(base.get(Calendar.YEAR), base.get(Calendar.MONTH), 1);
        int day = 1;
        for (int i = 0; i < FIELDS.length; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            int item = mWheels[i].getCurrentItem();
            if (i == 0) {
                result.set(Calendar.YEAR, mFirstYear + item);
            } else if (i == 1) {
                result.set(Calendar.MONTH, item);
            } else if (i == 2) {
                day = item + 1;
            } else {
                result.set(FIELDS[i], item);
            }
        }
        result.set(Calendar.DAY_OF_MONTH, Math.min(day, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return result;
    }
}
