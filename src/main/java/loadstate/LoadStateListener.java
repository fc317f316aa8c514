package loadstate;

/**
 * Marks a listener of a list's loading state. The app's listeners take their calls through the
 * load-more and refresh interfaces they also implement, so this one declares nothing.
 */
public interface LoadStateListener {
}
