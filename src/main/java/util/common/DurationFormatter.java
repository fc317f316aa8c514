/*
 * Formats a millisecond duration as compact text such as "+1m1s5ms" into a shared static char
 * buffer. formatDuration splits the value into days, hours, minutes, seconds and milliseconds, and
 * uses unitWidth to measure the result so it can left-pad with spaces. It then writes the sign and
 * each unit through appendUnit and returns the count of chars written. printDuration runs that
 * under a lock and prints the chars; callers of formatDuration directly get no locking.
 */
package util.common;

import java.io.PrintWriter;

/**
 * 时间段格式化
 */

public final class DurationFormatter {

    public static final Object lock = new Object();

    /**
     * Shared output buffer of 24 chars by default; formatDuration swaps in a larger array when pad
     * exceeds its length, and its contents hold only until the next call.
     */
    public static char[] buffer = new char[24];

    /** 输出时间段，毫秒 */
    public static void printDuration(long duration, PrintWriter pw, int pad) {
        synchronized (lock) {
            int writeUpTo = formatDuration(duration, pad);
            pw.print(new String(buffer, 0, writeUpTo));
        }
    }

    public static int formatDuration(long duration, int pad) {
        if (buffer.length < pad) {
            buffer = new char[pad];
        }
        char[] tmpBuffer = buffer;
        // Zero prints just "0", right-aligned within pad: pad 4 gives three spaces then "0" and
        // returns 4, while pad 0 returns 1.
        if (duration == 0) {
            int start = pad - 1;
            int pos = 0;
            for (int i = start; i > 0; i--) {
                tmpBuffer[pos++] = ' ';
            }
            tmpBuffer[pos] = '0';
            return pos + 1;
        }

        int sign;
        if (duration > 0) {
            sign = '+';
        } else {
            sign = '-';
            duration = -duration;
        }

        // Example: 61005 ms with pad 0 splits into 1 minute, 1 second and 5 ms and is written as
        // "+1m1s5ms".
        int millis = (int) (duration % 1000);
        int rawSeconds = (int) Math.floor(duration/1000);
        int days = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;

        if (rawSeconds > 86400) {
            days = rawSeconds / 86400;
            rawSeconds = rawSeconds - (days * 86400);
        }

        if (rawSeconds > 3600) {
            hours = rawSeconds / 3600;
            rawSeconds = rawSeconds - (hours * 3600);
        }

        if (rawSeconds > 60) {
            minutes = rawSeconds / 60;
            rawSeconds = rawSeconds - (minutes * 60);
        }

        seconds = rawSeconds;

        // unitWidth mirrors appendUnit's digit rules so width equals the chars written; its units
        // argument counts suffix letters, 2 for "ms".
        int dayUnitWidth = unitWidth(days, 1, false, 0);
        int hourUnitWidth = unitWidth(hours, 1, dayUnitWidth > 0, 2);
        int minuteUnitWidth = unitWidth(minutes, 1, hourUnitWidth > 0, 2);
        int secondUnitWidth = unitWidth(seconds, 1, minuteUnitWidth > 0, 2);
        int millisUnitWidth = unitWidth(millis, 2, true, secondUnitWidth > 0 ? 3 : 0);

        int width = dayUnitWidth + hourUnitWidth
                  + minuteUnitWidth + secondUnitWidth
                  + millisUnitWidth + 1; // For the leading sign

        int start = 0;
        if (pad != 0) {
            start = 0;
            // One space is written per step while pad shrinks to width, right-aligning the text:
            // width 8 with pad 10 gives two spaces.
            while (width < pad) {
                tmpBuffer[start++] = ' ';
                pad--;
            }
        }

        tmpBuffer[start] = (char) sign;
        start++;
        // position right after the sign, used to detect whether a unit was printed
        int signEnd = start;

        boolean usePadSetting = pad != 0;

        start = appendUnit(tmpBuffer, days, 'd', start, false, 0);
        boolean printed = start != signEnd;
        start = appendUnit(tmpBuffer, hours, 'h', start, printed,
                usePadSetting ? 2 : 0);
        printed = start != signEnd;
        start = appendUnit(tmpBuffer, minutes, 'm', start, printed,
                usePadSetting ? 2 : 0);
        printed = start != signEnd;
        start = appendUnit(tmpBuffer, seconds, 's', start, printed,
                usePadSetting ? 2 : 0);
        printed = start != signEnd;
        // Milliseconds are always written; with padding on and an earlier unit printed they take
        // three digits, so 5 becomes "005ms".
        start = appendUnit(tmpBuffer, millis, 'm', start, true,
                (usePadSetting && printed) ? 3 : 0);
        tmpBuffer[start++] = 's';
        return start;
    }

    /**
     * Writes value as up to three digits plus the unit char and returns the index after it; a zero
     * value with always false writes nothing. Example: 7 with always true and zeroPadWidth 2 gives
     * "07".
     */
    public static int appendUnit(char[] buffer, int value, char unit, int start, boolean always,
            int zeroPadWidth) {
        if (!always && value <= 0) {
            return start;
        }

        int begin = start;

        // print the hundreds digit, if necessary
        if ((zeroPadWidth >= 3 && always) || (value > 99)) {
            int dig = value / 100;
            buffer[start] = (char) (dig + '0');
            start++;
            value -= dig * 100;
        }

        // print the tens digit, if necessary
        if ((zeroPadWidth >= 2 && always) || (value > 9) || (start != begin)) {
            int dig = value / 10;
            buffer[start] = (char) (dig + '0');
            start++;
            value -= dig * 10;
        }

        // print the ones digit
        int dig = value;
        buffer[start] = (char) (dig + '0');
        start++;

        // Add unit and return
        buffer[start] = unit;
        return start + 1;
    }

    /**
     * Returns how many chars appendUnit writes for the same arguments, suffix included, or 0 when
     * the unit is skipped.
     */
    public static int unitWidth(int value, int units, boolean always, int zeroPadWidth) {
        if ((zeroPadWidth >= 3 && always) || (value > 99)) {
            return units + 3;
        }

        if ((zeroPadWidth >= 2 && always) || (value > 9)) {
            return units + 2;
        }

        if (!always && value <= 0) {
            return 0;
        }

        return units + 1;
    }
}
