/*
 * Holds one nested marker type, Placeholder, which has no fields or behavior.
 */
package app.model;

public class ItemHolder {

    public static class Placeholder {
    }
}
