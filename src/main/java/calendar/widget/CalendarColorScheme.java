package calendar.widget;

/**
 * Colours of the date-range picker. colorA to colorD are set by the screen that opens it
 * (accent, title text, background, day text); the day cells paint a selected day on
 * selectBackgroundColor and today's number in highlightTextColor.
 */
public class CalendarColorScheme {
    public int colorA = 0xFF007AFF;
    public int colorB = 0xFF000000;
    public int colorC = 0xFFF5F6F9;
    public int colorD = 0xFF333333;
    public int selectBackgroundColor = 0xFF007AFF;
    public int highlightTextColor = 0xFFFF3B30;
}
