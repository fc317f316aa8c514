package datepicker;

import android.graphics.Color;

import java.util.Calendar;
import java.util.Date;

/** Colour and date helpers of the date-range picker. */
public class ColorUtils {
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    /** Moves each channel of the colour the given percent of the way to white. */
    public static int lighten(int color, int percent) {
        int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        return Color.argb(Color.alpha(color), r + (255 - r) * percent / 100, g + (255 - g) * percent / 100, b + (255 - b) * percent / 100);
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** The day of the month (1-based) of the date. */
    public static int getDayIndexInMonth(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_MONTH);
    }
}
