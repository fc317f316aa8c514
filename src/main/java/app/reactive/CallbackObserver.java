/*
 * Adapts four callbacks into an Observer that is also its own Disposable, holding the upstream
 * Disposable in its atomic reference. onSubscribe stores the upstream once and hands this observer
 * to the subscribe callback. onNext forwards values until the reference holds DISPOSED, while
 * onError and onComplete set DISPOSED before running their callback, so only the first terminal
 * signal is delivered. A throwing callback turns into disposal plus onError, or is reported
 * through ObservableUtil once the observer has already terminated.
 */
package app.reactive;

import io.reactivex.Observer;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.exceptions.Exceptions;

import rx.plugins.ObservableUtil;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super T> onNextAction;

    public final Consumer<? super Throwable> onErrorAction;

    public final Action onCompleteAction;

    public final Consumer<? super Disposable> onSubscribeAction;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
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
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorAction.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Reports the original error and the callback's own failure together.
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
                Exceptions.throwIfFatal(ex);
                ObservableUtil.reportError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // The subscribe callback runs only when this is the first subscription stored.
        if (DisposableHelper.setOnce(this, subscription)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Disposing the upstream before onError stops any further emissions.
                subscription.dispose();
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
                Exceptions.throwIfFatal(e);
                get().dispose();
                // onError then marks this observer disposed and runs the error callback.
                onError(e);
            }
        }
    }
}
