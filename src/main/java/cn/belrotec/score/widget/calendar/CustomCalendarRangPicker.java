package cn.belrotec.score.widget.calendar;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import calendar.CalendarDayEntity;
import calendar.widget.CalendarColorScheme;
import calendar.widget.CalendarViewProvider;
import calendar.widget.WeekdayAdapter;

import java.util.Calendar;
import java.util.Date;

/**
 * Date-range picker dialog: one page per month from the earliest to the latest allowed date. The
 * first tap sets the start, the second the end (a day before the start moves the start instead);
 * a range longer than the maximum number of days is refused with a toast, otherwise the listener
 * gets both dates and the dialog closes. Tapping one day twice picks that single day.
 */
public class CustomCalendarRangPicker extends Dialog {

    public interface OnRangeDatePickListener {
        void onRangeDatePicked(Date startDate, Date endDate);
    }

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private Date minDate;
    private Date maxDate;
    private long startMillis;
    private long endMillis;
    private boolean pickingEnd;
    private int maxRangDay = Integer.MAX_VALUE;
    private String startNote = "";
    private String endNote = "";
    private CalendarColorScheme colorScheme = new CalendarColorScheme();
    private CalendarViewProvider itemViewProvider = new CustomItemViewProvider();
    private OnRangeDatePickListener onRangeDatePickListener;
    private LinearLayout monthsLayout;

    public CustomCalendarRangPicker(Activity activity) {
        super(activity);
    }

    public void setRangeDate(Date min, Date max) {
        minDate = startOfDay(min.getTime());
        maxDate = startOfDay(max.getTime());
    }

    public void setSelectedDate(long start, long end) {
        startMillis = startOfDay(start).getTime();
        endMillis = startOfDay(end).getTime();
    }

    public void setColorScheme(CalendarColorScheme scheme) {
        colorScheme = scheme;
    }

    public void setItemViewProvider(CalendarViewProvider provider) {
        itemViewProvider = provider;
    }

    public void setMaxRangDay(int days) {
        maxRangDay = days;
    }

    public void setIntervalNotes(String start, String end) {
        startNote = start;
        endNote = end;
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        onRangeDatePickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(colorScheme.colorC);
        GridView weekdays = new GridView(getContext());
        weekdays.setNumColumns(7);
        weekdays.setAdapter(new WeekdayAdapter());
        root.addView(weekdays);
        ScrollView scrollView = new ScrollView(getContext());
        monthsLayout = new LinearLayout(getContext());
        monthsLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(monthsLayout);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDisplayMetrics().heightPixels * 2 / 3));
        showMonths();
    }

    private void showMonths() {
        monthsLayout.removeAllViews();
        Calendar month = Calendar.getInstance();
        month.setTime(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = Calendar.getInstance();
        last.setTime(maxDate);
        while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH) <= last.get(Calendar.YEAR) * 12 + last.get(Calendar.MONTH)) {
            TextView title = itemViewProvider.provideTitleView(getContext());
            title.setTextColor(colorScheme.colorB);
            title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            monthsLayout.addView(title);
            CustomMonthView monthView = (CustomMonthView) itemViewProvider.provideMonthView(getContext());
            monthView.setValue(month, this, colorScheme);
            monthsLayout.addView(monthView);
            month.add(Calendar.MONTH, 1);
        }
    }

    /** The cell state of one day for the current selection. */
    CalendarDayEntity dayEntity(Date day) {
        CalendarDayEntity entity = new CalendarDayEntity();
        entity.date = day;
        long time = day.getTime();
        int status;
        if (time < minDate.getTime() || time > maxDate.getTime()) {
            status = 1;
        } else if (time == startMillis && time == endMillis) {
            status = 5;
            entity.note = startNote;
        } else if (time == startMillis) {
            status = 3;
            entity.note = startNote;
        } else if (time == endMillis && !pickingEnd) {
            status = 4;
            entity.note = endNote;
        } else if (!pickingEnd && time > startMillis && time < endMillis) {
            status = 2;
        } else if (time == startOfDay(System.currentTimeMillis()).getTime()) {
            status = 6;
        } else {
            status = 0;
        }
        entity.backgroundStatus = status;
        entity.valueStatus = status;
        entity.descStatus = status;
        return entity;
    }

    void onDayClicked(Date day) {
        long time = day.getTime();
        if (time < minDate.getTime() || time > maxDate.getTime()) return;
        if (!pickingEnd || time < startMillis) {
            startMillis = time;
            endMillis = 0;
            pickingEnd = true;
        } else if ((time - startMillis) / DAY_MILLIS + 1 > maxRangDay) {
            Toast.makeText(getContext(), "最多只能选择" + maxRangDay + "天", Toast.LENGTH_SHORT).show();
            return;
        } else {
            endMillis = time;
            pickingEnd = false;
            if (onRangeDatePickListener != null) {
                onRangeDatePickListener.onRangeDatePicked(new Date(startMillis), new Date(endMillis));
            }
            dismiss();
            return;
        }
        showMonths();
    }

    private static Date startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
