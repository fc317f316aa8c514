package util.common;

/**
 * acquire hands an element out; release reports whether the element was kept.
 */
public interface Pool<T> {

    /**
     * Retrieves an element from the pool
     *
     * @return an object from the pool
     */
    T acquire();

    /**
     * Attempts to put the element into the pool
     *
     * @param element
     *          the element to add
     * @return true if the element was put into the pool
     */
    boolean release(T element);
}
