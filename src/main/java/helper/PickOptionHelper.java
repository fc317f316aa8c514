package helper;

/**
 * Helper of the match rows: parseOption reads the AI pick of a row, option "1", "2" or "3" (win,
 * draw, lose); anything else is 0. The group-title adapter carries the type as a marker.
 */
public interface PickOptionHelper {
    static int parseOption(String option) {
        try {
            return Integer.parseInt(option.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
