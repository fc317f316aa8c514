/*
 * Joins five strings in order into a new StringBuilder and returns the builder, so the caller can
 * append more or call toString. Through StringBuilder.append, a null argument appears as the text
 * null.
 */
package app.listeners2;

public final class StringConcatKt {
    public static StringBuilder concat(String a, String b, String c, String d, String e){
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
