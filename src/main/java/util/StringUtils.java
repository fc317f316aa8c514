package util;

public class StringUtils {
    /** Appends the arguments to the label, space-separated, for log lines. */
    public static String format(String label, Object... args) {
        StringBuilder sb = new StringBuilder(label);
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }

    /** Drops every occurrence of item from text. */
    public static String removeItem(String item, String text) {
        return text.replace(item, "");
    }

    /** The parts one after another; null parts are left out. */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
