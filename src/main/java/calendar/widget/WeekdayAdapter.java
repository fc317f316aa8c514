/*
 * Supplies the seven weekday labels, Sunday first, for a calendar header grid. A static block
 * picks Chinese or English abbreviations once, when the class loads, from the default locale's
 * display language. getView builds a bold, centered TextView for each position with a transparent
 * background and dark gray text.
 */
package calendar.widget;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Locale;
import java.util.Objects;

public class WeekdayAdapter extends BaseAdapter {

    public static String[] weekNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    public CalendarColorScheme style = new CalendarColorScheme();

    static {
        String language = Locale.getDefault().getDisplayLanguage();
        // The test is on the display language name, so any locale whose name lacks "中文" gets the
        // English labels, and the choice stays fixed while the class is loaded.
        if (!language.contains("中文")) {
            weekNames = new String[]{"Sun", "Mon", "Tue", "Wed", "Thur", "Fri", "Sat"};
        }
    }
    @Override
    public int getCount() {
        return weekNames.length;
    }

    @Override
    public Object getItem(int position) {
        return weekNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; every call creates a new TextView.
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(15);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Padding is 10dp in pixels; at density 2.0 that is 20px above and below.
        int paddingPx = (int) (parent.getResources().getDisplayMetrics().density * 10);
        textView.setPadding(0, paddingPx, 0, paddingPx);
        textView.setText(weekNames[position]);
        Objects.requireNonNull(style);
        textView.setBackgroundColor(Color.TRANSPARENT);
        Objects.requireNonNull(style);
        textView.setTextColor(0xFF343434);
        return textView;
    }
}
