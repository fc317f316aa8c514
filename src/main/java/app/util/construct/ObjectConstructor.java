/*
 * Single-method factory contract whose construct method produces a value of type T.
 */
package app.util.construct;

public interface ObjectConstructor<T> {
    T construct();
}
