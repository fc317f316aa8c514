/*
 * Returns multiplicand times multiplier plus both addends, using plain long arithmetic that wraps
 * on overflow.
 */
package app.util.math;

public final class MathUtil {
    public static long multiplyAdd(long multiplicand, long multiplier, long augend, long addend) {
        return multiplicand * multiplier + augend + addend;
    }
}
