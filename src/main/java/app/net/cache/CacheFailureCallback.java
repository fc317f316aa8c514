package app.net.cache;

/**
 * This type has no members. CacheSource casts it to Cache.RealCacheRequest in order to call abort.
 */
public interface CacheFailureCallback {
}
