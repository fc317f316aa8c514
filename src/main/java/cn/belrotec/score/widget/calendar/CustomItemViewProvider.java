/*
 * Supplies the calendar's views: each month is drawn by a CustomMonthView, and each month title is
 * a bold, left-aligned 15 sp TextView. Title padding is 10 dp on every side, taken from the
 * application's resources, so BaseApplication.instance must be set before provideTitleView is
 * called.
 */
package cn.belrotec.score.widget.calendar;

import calendar.widget.CalendarViewProvider;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import cn.belrotec.score.app.BaseApplication;

import com.github.gzuliyujiang.calendarpicker.core.MonthView;

public class CustomItemViewProvider implements CalendarViewProvider {

    @Override
    public MonthView provideMonthView(Context context) {
        CustomMonthView calendarView = new CustomMonthView(context);
        return calendarView;
    }

    @Override
    public TextView provideTitleView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(15);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        int padding = (int) (10 * BaseApplication.instance.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
