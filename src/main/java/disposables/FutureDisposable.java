/*
 * Lets a Future be cancelled through the Disposable interface. It counts as disposed once the
 * reference is cleared or the Future is done.
 */
package disposables;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    private static final long serialVersionUID = 6545242830671168775L;

    /** If true, Future.cancel is called with mayInterruptIfRunning = true. */
    public final boolean interruptOnDispose;

    public FutureDisposable(Future<?> future, boolean interruptOnDispose) {
        super(future);
        this.interruptOnDispose = interruptOnDispose;
    }

    @Override
    public boolean isDisposed() {
        Future<?> f = get();
        return f == null || f.isDone();
    }

    @Override
    public void dispose() {
        // getAndSet(null) lets only one of several concurrent dispose calls reach cancel.
        Future<?> f = getAndSet(null);
        if (f != null) {
            f.cancel(interruptOnDispose);
        }
    }
}
