/*
 * Names each new thread RepeaterThread:n, with n taken from Repeater.threadCounter and incremented
 * atomically for each thread.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class RepeaterThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, String.format("RepeaterThread:%d", Repeater.threadCounter.getAndIncrement()));
    }
}
