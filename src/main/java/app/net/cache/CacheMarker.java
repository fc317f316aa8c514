/*
 * An empty marker interface; it declares no methods or constants.
 */
package app.net.cache;

public interface CacheMarker {
}
