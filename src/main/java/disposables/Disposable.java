package disposables;

/**
 * Contract for anything that can be disposed: a state query plus idempotent disposal.
 */
public interface Disposable {

    /**
     * Returns true if this Disposable has been disposed.
     *
     * @return true if this Disposable has been disposed
     */
    boolean isDisposed();

    /**
     * Dispose the resource, the operation should be idempotent.
     */
    void dispose();
}
