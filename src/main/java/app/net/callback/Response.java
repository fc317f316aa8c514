/*
 * Empty type that ProgressCallback.onProgress receives as its first argument.
 */
package app.net.callback;

public interface Response {

}
