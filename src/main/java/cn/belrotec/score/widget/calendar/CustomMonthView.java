package cn.belrotec.score.widget.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import calendar.CalendarDayEntity;
import calendar.widget.CalendarColorScheme;

import com.github.gzuliyujiang.calendarpicker.core.MonthView;

import java.util.Calendar;

/**
 * One month page of the date-range picker: rows of seven CustomDayView cells, Sunday first, with
 * empty cells before the first day.
 */
public class CustomMonthView extends MonthView {

    public CustomMonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Rebuilds the page for the month that holds {@code month}; taps go to the picker. */
    public void setValue(Calendar month, CustomCalendarRangPicker picker, CalendarColorScheme scheme) {
        removeAllViews();
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int blanks = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < blanks + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            View view;
            if (cell < blanks) {
                view = new View(getContext());
            } else {
                CustomDayView dayView = new CustomDayView(getContext());
                CalendarDayEntity entity = picker.dayEntity(day.getTime());
                dayView.setValue(entity, scheme);
                dayView.setOnClickListener(v -> picker.onDayClicked(entity.date));
                view = dayView;
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            row.addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        // The last row is padded so its cells keep the width of a full week.
        while (row != null && row.getChildCount() < 7) {
            row.addView(new View(getContext()), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
