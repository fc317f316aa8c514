package app.reactive;

import app.flow.Subscriber;

import app.internal.DisposableHelper;

import rx.plugins.ObservableUtil;

import app.queue.QueueSubscription;

import disposables.CountdownTimer;

/**
 * Sits between upstream and downstream and hands itself to downstream as the subscription.
 */
public abstract class ChainedSubscriber<T, R> implements Subscriber<T>, QueueSubscription<R> {

    public final Subscriber<? super R> downstream;

    public CountdownTimer upstream;

    public QueueSubscription<T> queue;

    /**
     * Makes terminal events one-shot: a later onError is reported globally and a later onComplete
     * is dropped.
     */
    public boolean done;

    public int fusionMode;

    public ChainedSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public boolean isDisposed() {
        // Valid only after onSubscribe has set upstream.
        return upstream.isDisposed();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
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
    public final void onSubscribe(CountdownTimer subscription) {
        // Only a subscription that passes validation against the current upstream is stored and
        // forwarded.
        if (DisposableHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            // queue is set only for fusable upstreams; clear and isEmpty need it non-null.
            if (subscription instanceof QueueSubscription) {
                this.queue = (QueueSubscription<T>) subscription;
            }
            // Downstream receives this object, so its dispose and queue calls route through here.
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
