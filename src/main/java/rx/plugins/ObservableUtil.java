package rx.plugins;

import rxerrors.ErrorWrapper;

import rxexceptions.InternalBugException;
import rxexceptions.ReportedBugException;
import rxexceptions.UndeliveredErrorException;

import rxcore.ApiCall;
import rxcore.GoalTimesPage;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ObservableUtil {
    /**
     * Runs the callable once; a null result becomes a NullPointerException, and that or any other
     * throwable is passed through ErrorWrapper.wrap before being rethrown.
     */
    public static GoalTimesPage callScheduler(Callable<GoalTimesPage> run) {
        try {
            Object scheduledValue = run.call();
            return (GoalTimesPage) Objects.requireNonNull(scheduledValue, "Scheduler Callable result can't be null");
        } catch (
                Throwable ex) {
            throw ErrorWrapper.wrap(ex);
        }
    }
    /**
     * A null error is replaced by a NullPointerException, and errors not listed in isBug are
     * wrapped as undelivered, so the handler always receives a non-null throwable.
     */
    public static void reportError(Throwable invalidError) {
        if (invalidError == null) {
            invalidError = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!isBug(invalidError)) {
            invalidError = new UndeliveredErrorException(invalidError);
        }
        invalidError.printStackTrace();
        final Thread thread = Thread.currentThread();
        // Assumes the current thread has an uncaught exception handler; the stack trace is already
        // printed before the handler runs.
        final Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        handler.uncaughtException(thread, invalidError);
    }
    /** Finds out if the given exception is a plain bug. */
    private static boolean isBug(Throwable invalidError) {
        return invalidError instanceof ReportedBugException
                || invalidError instanceof IllegalStateException
                || invalidError instanceof NullPointerException
                || invalidError instanceof IllegalArgumentException
                || invalidError instanceof InternalBugException;

    }
    public static <T> ApiCall<T> passThrough(ApiCall<T> onAssemble) {
        return onAssemble;
    }
}
