/*
 * Wraps androidx SimplePool so that acquire and release each run under one private lock, letting
 * several threads share a pool holding at most maxPoolSize objects.
 */
package util.common;

import androidx.core.util.Pools.SimplePool;

public class SynchronizedPool<T> extends SimplePool {
    
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }

    @Override
    public boolean release(Object element) {
        synchronized (lock) {
            return super.release(element);
        }
    }
}
