package strings;

public final class StringConcat {
    /**
     * Appends the parts to the given builder and returns its whole text.
     */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
