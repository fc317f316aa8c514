/*
 * Abstract QueueDisposable base whose own int state comes from AtomicInteger; offer always throws,
 * so values can never be queued into it.
 */
package app.reactive;

import io.reactivex.internal.fuseable.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseSubscriber<T> extends AtomicInteger implements QueueDisposable<T> {

    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
