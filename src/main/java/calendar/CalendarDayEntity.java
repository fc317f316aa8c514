package calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * One day cell of the date-range picker: its date, the statuses that pick its colours (see
 * CustomDayView: 0 normal, 1 out of range, 2 inside the range, 3 start, 4 end, 5 start and end,
 * 6 today) and the texts under its number.
 */
public class CalendarDayEntity {
    public Date date;
    public int backgroundStatus;
    public int valueStatus;
    public int descStatus;
    public String note;
    public String desc;

    public String getDayText() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Drops the references of a cell that is being rebound to another day. */
    public void release() {
        date = null;
        note = null;
        desc = null;
    }
}
