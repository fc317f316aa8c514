/*
 * Base for an operator sitting between an upstream source and a downstream Observer, which sees it
 * as a QueueDisposable of R. onSubscribe must run first: it stores the upstream, keeps it as the
 * queue when the upstream supports fusion, and then passes itself downstream. The done flag lets
 * only the first terminal signal through.
 */
package app.reactive;

import io.reactivex.Observer;

import io.reactivex.internal.disposables.DisposableHelper;

import rx.plugins.ObservableUtil;

import io.reactivex.internal.fuseable.QueueDisposable;

import io.reactivex.disposables.Disposable;

public abstract class ChainedSubscriber<T, R> implements Observer<T>, QueueDisposable<R> {

    public final Observer<? super R> downstream;

    public Disposable upstream;

    public QueueDisposable<T> queue;

    public boolean done;

    public int fusionMode;

    public ChainedSubscriber(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            // An error arriving after termination cannot go downstream, so it is reported
            // globally.
            ObservableUtil.reportError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        if (DisposableHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof QueueDisposable) {
                // clear and isEmpty delegate to this queue, so they need an upstream that supports
                // fusion.
                this.queue = (QueueDisposable<T>) subscription;
            }
            downstream.onSubscribe(this);
        }
    }


    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
