/*
 * Wraps a Runnable so that the first dispose runs it once and clears it; later dispose calls do
 * nothing.
 */
package disposables;

/**
 * A Disposable container that manages a Runnable action.
 */
public final class RunnableDisposable extends ReferenceDisposable<Runnable> {

    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
