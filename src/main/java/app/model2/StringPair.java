/*
 * Mutable holder for two strings, kept in public fields with no checks.
 */
package app.model2;

public class StringPair {
    public String first;
    public String second;
}
