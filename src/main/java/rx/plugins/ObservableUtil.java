/*
 * Static helpers for RxJava 2 plugin hooks: one turns a Callable into a Scheduler, one reports
 * errors that cannot be delivered, and one returns an Observable unchanged. reportError sorts the
 * error with isBug, prints its stack trace and passes it to the current thread's
 * uncaught-exception handler. The three public methods share no state.
 */
package rx.plugins;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ObservableUtil {
    /**
     * Runs the callable once; a null result becomes a NullPointerException, and that or any other
     * throwable is passed through ExceptionHelper.wrapOrThrow before being rethrown.
     */
    public static Scheduler callScheduler(Callable<Scheduler> run) {
        try {
            Object scheduledValue = run.call();
            return (Scheduler) Objects.requireNonNull(scheduledValue, "Scheduler Callable result can't be null");
        } catch (
                Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
    /**
     * A null error becomes a NullPointerException, and anything isBug rejects is wrapped in
     * UndeliverableException, so a bug type such as IllegalStateException reaches the handler as
     * it is.
     */
    public static void reportError(Throwable invalidError) {
        if (invalidError == null) {
            invalidError = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!isBug(invalidError)) {
            invalidError = new UndeliverableException(invalidError);
        }
        invalidError.printStackTrace();
        final Thread thread = Thread.currentThread();
        // When the thread has no handler of its own, this returns its thread group, which then
        // receives the error.
        final Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        handler.uncaughtException(thread, invalidError);
    }
    /** Finds out if the given exception is a plain bug. */
    private static boolean isBug(Throwable invalidError) {
        return invalidError instanceof OnErrorNotImplementedException
                || invalidError instanceof IllegalStateException
                || invalidError instanceof NullPointerException
                || invalidError instanceof IllegalArgumentException
                || invalidError instanceof CompositeException;

    }
    /**
     * Identity hook: returns the same Observable instance, so assembly is left untouched.
     */
    public static <T> Observable<T> passThrough(Observable<T> onAssemble) {
        return onAssemble;
    }
}
