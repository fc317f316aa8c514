/*
 * Empty class with only a public no-argument constructor and no state.
 */
package app.common;

public class Marker {
    public Marker() {
    }
}
