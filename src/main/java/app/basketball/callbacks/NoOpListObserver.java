/*
 * Implements a LiveData observer that ignores every value, shared through one static instance.
 */
package app.basketball.callbacks;

/**
 * 不做任何处理的 LiveData 观察者。
 */
public final class NoOpListObserver implements androidx.lifecycle.Observer {


    public static final NoOpListObserver instance = new NoOpListObserver();

    @Override
    public final void onChanged(Object p) {
    }
}
