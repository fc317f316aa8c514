package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Date and time helpers. Server times are unix seconds as text; dates are "yyyy-MM-dd" and
 * times "yyyy-MM-dd HH:mm:ss" unless a pattern is given. Also holds the bean copy and the few
 * other helpers that the screens reach through this class.
 */
public class DateUtils {

    public static final String DAY = "yyyy-MM-dd";
    public static final String TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    public static final String[] CHINESE_WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** Formats unix seconds (as text) with the pattern; text that is not a number throws. */
    public static String formatTimestamp(String seconds, String pattern) throws ParseException {
        return formatDate(new Date(toMillis(seconds)), pattern);
    }

    public static long toMillis(String seconds) throws ParseException {
        try {
            return Long.parseLong(seconds == null ? "" : seconds.trim()) * 1000L;
        } catch (NumberFormatException e) {
            throw new ParseException("not a timestamp: " + seconds, 0);
        }
    }

    public static Date parseWithPattern(String text, String pattern) throws ParseException {
        if (text == null) {
            throw new ParseException("null date", 0);
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDay(Date date) {
        return formatDate(date, DAY);
    }

    public static final String[] DAY_PATTERNS = {TIME, DAY, "yyyy/MM/dd", "yyyy.MM.dd", "yyyyMMdd"};

    /** Parses a day in any of DAY_PATTERNS to its midnight; null when none fits. */
    public static Date toDate(String day) {
        for (String pattern : DAY_PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                return parseWithPattern(formatDay(format.parse(day)), DAY);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static String getToday() {
        return formatDay(new Date());
    }

    public static String getCurrentDate() {
        return getToday();
    }

    public static String getNow() {
        return formatDate(new Date(), TIME);
    }

    /** The day offset by the given number of days from today, "yyyy-MM-dd". */
    public static String getDateOffsetDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDay(calendar.getTime());
    }

    /** The weekday of the day offset from today, "今天" for today. */
    public static String getWeekdayAfterDays(int days) {
        if (days == 0) {
            return "今天";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "MM月dd日\n周X": the weekday on a second line, as the AI tab's range titles split it. */
    public static String formatDateWithWeekday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return formatDate(date, "MM月dd日") + "\n" + WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The weekday of a "yyyy-MM-dd" day, "星期X". */
    public static String getChineseWeekday(String day) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseWithPattern(day, DAY));
        return CHINESE_WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "昨天", "今天" or "明天" for a match time in unix seconds, else its weekday. */
    public static String getRelativeDayName(String seconds) throws ParseException {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(toMillis(seconds));
        long diff = dayNumber(day.getTime()) - dayNumber(new Date());
        if (diff == 0) {
            return "今天";
        } else if (diff == 1) {
            return "明天";
        } else if (diff == -1) {
            return "昨天";
        }
        return WEEKDAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Days from the second date to the first, counted by calendar day; 0 if either is no date. */
    public static long daysBetween(String first, String second) {
        try {
            return dayNumber(parseDayOrTime(first)) - dayNumber(parseDayOrTime(second));
        } catch (ParseException e) {
            return 0;
        }
    }

    public static Date parseDayOrTime(String text) throws ParseException {
        if (text != null && text.trim().length() > DAY.length()) {
            return parseWithPattern(text.trim(), TIME);
        }
        return parseWithPattern(text, DAY);
    }

    public static long dayNumber(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long local = date.getTime() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return Math.floorDiv(local, 24L * 60 * 60 * 1000);
    }

    /** A "yyyy-MM-dd" day moved by the given number of days ("-7"), same format. */
    public static String addDaysFormatted(String day, String days) {
        try {
            return addDays(day, days, DAY);
        } catch (ParseException e) {
            return day;
        }
    }

    /** A "yyyy-MM-dd" day moved by the given number of days, in the given pattern. */
    public static String addDays(String day, Object days, String pattern) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseWithPattern(day, DAY));
        calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(String.valueOf(days).trim()));
        return formatDate(calendar.getTime(), pattern);
    }

    public static boolean isSameDay(Date first, Date second) {
        return dayNumber(first) == dayNumber(second);
    }

    /** Both dates fall in the same Monday-to-Sunday week. */
    public static boolean isSameWeek(Date first, Date second) {
        return weekStart(first) == weekStart(second);
    }

    public static long weekStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        return dayNumber(date) - fromMonday;
    }

    /** The year the given number of years back, "yyyy". */
    public static String getYearBefore(int years) {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - years);
    }

    /** The month number (1-12) the given number of months back. */
    public static int getMonthBefore(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /** The month the given number of months back, "yyyy-MM". */
    public static String getYearMonthBefore(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        return formatDate(calendar.getTime(), "yyyy-MM");
    }

    /**
     * The monthly-board label of a month near the date: -2 is the month before it, -3 the one
     * before that ("M月月榜").
     */
    public static String formatWeekOfMonth(Date date, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, offset + 1);
        return (calendar.get(Calendar.MONTH) + 1) + "月月榜";
    }

    /**
     * Shortens a count: from 10,000 it is shown in 万 and from 100,000,000 in 亿, with two
     * decimals, or none when wholeOnly is set. Null or non-numbers show as "0".
     */
    public static CharSequence formatCountString(String count, boolean wholeOnly) {
        BigDecimal value;
        try {
            value = new BigDecimal(count == null ? "0" : count.trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        int scale = wholeOnly ? 0 : 2;
        if (value.abs().compareTo(new BigDecimal(100000000)) >= 0) {
            return value.divide(new BigDecimal(100000000), scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "亿";
        }
        if (value.abs().compareTo(new BigDecimal(10000)) >= 0) {
            return value.divide(new BigDecimal(10000), scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "万";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    /** first minus second as decimal text ("100.5" - "0.5" gives "100"). */
    public static String subtractDecimals(String first, String second) {
        BigDecimal a = new BigDecimal(TextUtils.isEmpty(first) ? "0" : first);
        BigDecimal b = new BigDecimal(TextUtils.isEmpty(second) ? "0" : second);
        return a.subtract(b).stripTrailingZeros().toPlainString();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The instance fields of a bean by name, its superclasses' included. */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> beanToMap(Object bean) {
        Map<String, V> map = new HashMap<>();
        if (bean == null) {
            return map;
        }
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || map.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    map.put(field.getName(), (V) field.get(bean));
                } catch (Exception ignored) {
                }
            }
        }
        return map;
    }

    /** Sets each field of the bean whose name is a key of the map and whose type fits the value. */
    public static void mapToBean(Object bean, Map<String, ?> map) {
        if (bean == null || map == null) {
            return;
        }
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || !map.containsKey(field.getName())) {
                    continue;
                }
                Object value = map.get(field.getName());
                try {
                    field.setAccessible(true);
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(bean, value);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }
}
