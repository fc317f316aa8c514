/*
 * Exposes a single readiness check, isReady, for implementers to answer.
 */
package app.state;

public interface ViewSource {
    boolean isReady();
}
