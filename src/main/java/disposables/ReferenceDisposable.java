package disposables;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A base container that, when disposed, runs the contained value.
 * @param <T> the contained value type
 */
public abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    public ReferenceDisposable(T value) {
        // Null is rejected because a null reference is what marks this as disposed.
        super(Objects.requireNonNull(value, "value is null"));
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        // The plain read skips the atomic swap when already disposed. getAndSet lets only one
        // caller obtain the value and run it.
        if (get() != null) {
            T value = getAndSet(null);
            if (value != null) {
                ((Runnable) value).run();
            }
        }
    }
}
