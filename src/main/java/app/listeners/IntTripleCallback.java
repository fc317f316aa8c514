package app.listeners;

/**
 * Delivers three int values together in a single change notification.
 */
public interface IntTripleCallback {
    void onValuesChanged(int i, int i2, int i3);
}
