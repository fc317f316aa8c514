/*
 * RxJava function that maps a value to Boolean true when it is null or a String and to false
 * otherwise, returned as Object.
 */
package app.security;

public final class NullOrStringFilter implements io.reactivex.functions.Function<Object, Object> {
    @Override
    public Object apply(Object value) {
        return value == null || (value instanceof String);
    }
}
