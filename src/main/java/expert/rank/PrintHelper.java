package expert.rank;

import java.io.PrintStream;

/** Prints two concatenated strings on a stream. */
public final class PrintHelper {

    /** Concatenate {@code a} and {@code b} and print the result on {@code printStream}. */
    public static void printLine(String a, String b, PrintStream printStream) {
        // Concatenation turns null parts into "null" in the printed line.
        printStream.println(a + b);
    }
}
