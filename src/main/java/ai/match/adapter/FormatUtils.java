package ai.match.adapter;

import java.util.Arrays;

/** String formatting as Kotlin's String.format(format, *args) does it. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** Formats the first count args with format; the last argument only names the call. */
    public static String format(Object[] args, int count, String format, String call) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
