package app.net.cache;

/**
 * This type has no members. CacheSource casts it to OkHttp's CacheRequest in order to call abort.
 */
public interface CacheFailureCallback {
}
