package app.reactive;

import app.flow.Subscriber;

import app.error.CompositeException;

import app.functions.Action;
import app.functions.Consumer;

import app.internal.DisposableHelper;

import app.log.CommentUtils;

import rx.plugins.ObservableUtil;

import disposables.CountdownTimer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The upstream subscription lives in this AtomicReference itself; the DISPOSED marker there means
 * terminated or disposed.
 */
public final class CallbackObserver<T> extends AtomicReference<CountdownTimer> implements Subscriber<T>, CountdownTimer {

    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super T> onNextAction;

    public final Consumer<? super Throwable> onErrorAction;

    public final Action onCompleteAction;

    public final Consumer<? super CountdownTimer> onSubscribeAction;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super CountdownTimer> onSubscribe) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = onSubscribe;
    }


    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            // Marks the observer terminated before running the callback, so reentrant or later
            // events are ignored.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorAction.accept(e);
            } catch (Throwable ex) {
                CommentUtils.logError(ex);
                // Reports the original error together with the callback's own failure.
                ObservableUtil.reportError(new CompositeException(e, ex));
            }
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable ex) {
                CommentUtils.logError(ex);
                // A failing completion callback is reported, not rethrown.
                ObservableUtil.reportError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(CountdownTimer subscription) {
        // The callback runs only when this is the first subscription set.
        if (DisposableHelper.setOnce(this, subscription)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable e) {
                CommentUtils.logError(e);
                // A failing onSubscribe callback becomes an error delivered through onError.
                onError(e);
            }
        }
    }

    @Override
    public void onNext(T value) {
        if (!isDisposed()) {
            try {
                onNextAction.accept(value);
            } catch (Throwable e) {
                CommentUtils.logError(e);
                // A failing onNext callback terminates the observer through onError, so later
                // values are dropped.
                onError(e);
            }
        }
    }
}
