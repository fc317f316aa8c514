/*
 * Progress callback receiving a Response and an untyped context object.
 */
package app.net.callback;


public interface ProgressCallback extends BaseCallback {
    void onProgress(Response response, Object context);
}
