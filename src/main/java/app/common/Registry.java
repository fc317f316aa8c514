/*
 * Holds an empty public static nested Slot class; neither type has members.
 */
package app.common;

public class Registry {
    public static class Slot {
    }
}
